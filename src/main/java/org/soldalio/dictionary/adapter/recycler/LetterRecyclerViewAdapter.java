/*
 * Lists letters from a list kept by reference, whose size is the item count. Each row's view type
 * is its layout resource id, which doCreateViewHolder inflates directly, so every row uses
 * item_content_sub_chapter.
 */
package org.soldalio.dictionary.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import islamic.dream.interpretation.R;

import java.util.List;

import org.soldalio.dictionary.adapter.holder.LetterViewHolder;
import org.soldalio.dictionary.dao.model.Letter;

public class LetterRecyclerViewAdapter extends BaseRecyclerViewAdapter<LetterViewHolder> {

    private List<Letter> models;

    public LetterRecyclerViewAdapter(List<Letter> models, OnItemClickListener listener) {
        super(listener);
        this.models = models;
    }

    @Override
    protected LetterViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new LetterViewHolder(view);
    }

    @Override
    public Letter getModel(int position) {
        // Indexes the list directly, so a position outside it throws.
        return models.get(position);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_content_sub_chapter;
    }

}
