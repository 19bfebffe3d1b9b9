/*
 * Lists text items from a list kept by reference. It inflates item_text for every row by using
 * that layout id as the view type.
 */
package org.soldalio.dictionary.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import islamic.dream.interpretation.R;

import java.util.List;

import org.soldalio.dictionary.adapter.holder.TextViewHolder;
import org.soldalio.dictionary.dao.model.Text;

public class TextRecyclerViewAdapter extends BaseRecyclerViewAdapter<TextViewHolder> {

    private List<Text> models;

    public TextRecyclerViewAdapter(List<Text> models) {
        // Passing a null listener, with no getOnItemClickListener override, leaves clicks
        // unhandled because the base click handler returns early.
        super(null);
        this.models = models;
    }

    @Override
    protected TextViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public Text getModel(int position) {
        return models.get(position);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_text;
    }


}
