/*
 * Shows one letter row: the letter name, with its text colour and clickability chosen by whether
 * the letter has any words.
 */
package org.soldalio.dictionary.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import islamic.dream.interpretation.R;

import org.soldalio.dictionary.adapter.recycler.BaseRecyclerViewAdapter;
import org.soldalio.dictionary.dao.model.Letter;
import org.soldalio.dictionary.util.ColorUtil;

public class LetterViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {

    @BindView(R.id.subChapterTextView) TextView subChapterTextView;
    /**
     * Also returned by getBackgroundView, so the base holder gives it its default background
     * during construction.
     */
    @BindView(R.id.backgroundView) View backgroundView;

    public LetterViewHolder(View view) {
        super(view);
    }

    @Override
    public void updateView(Object model) {
        Letter letter = (Letter) model;
        if(letter == null){
            return;
        }
        // Both branches run on every bind because holders are reused. The else branch applies the
        // same background resource the base constructor already set.
        if(letter.isExistWords()) {
            ColorUtil.getInstance().setTextColor(subChapterTextView, R.color.content_button_text);
        } else {
            backgroundView.setBackgroundResource(R.drawable.common_note_item_bg);
            ColorUtil.getInstance().setTextColor(subChapterTextView, R.color.content_button_text_last);
        }
        // Turns taps off for letters without words and back on for letters with words.
        itemView.setClickable(letter.isExistWords());
        subChapterTextView.setText(letter.getName());
    }
    @Override
    public View getBackgroundView(){
        return backgroundView;
    }
}
