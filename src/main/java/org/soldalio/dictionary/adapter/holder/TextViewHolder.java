/*
 * Shows one Text as a list row. contentTextView is marked for ButterKnife binding by its id, and
 * updateView writes the model's string into it.
 */
package org.soldalio.dictionary.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import islamic.dream.interpretation.R;

import org.soldalio.dictionary.adapter.recycler.BaseRecyclerViewAdapter;
import org.soldalio.dictionary.dao.model.Text;

public class TextViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

    @BindView(R.id.contentTextView) TextView contentTextView;

    public TextViewHolder(View view) {
        super(view);
    }

    @Override
    public void updateView(Object model) {
        // The cast expects a Text, so any other model type throws ClassCastException.
        contentTextView.setText(((Text) model).getText());
    }
}
