/*
 * Lists words through the dynamic adapter, starting with an item count of 0. Every holder gets the
 * favourites listener and, before each bind, the show-favourites flag, which is true until set
 * otherwise.
 */
package org.soldalio.dictionary.adapter.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import islamic.dream.interpretation.R;

import java.util.List;

import org.soldalio.dictionary.adapter.holder.WordViewHolder;
import org.soldalio.dictionary.dao.model.Word;
import org.soldalio.dictionary.fragment.dictionary.listener.OnFavoriteListener;

public class WordRecyclerViewAdapter extends DictionaryDynamicRecyclerViewAdapter<Word, WordViewHolder> {

    private OnFavoriteListener onFavoriteListener;
    private boolean showFavoritesButton;

    public void setShowFavoritesButton(boolean showFavoritesButton) {
        this.showFavoritesButton = showFavoritesButton;
    }

    public WordRecyclerViewAdapter(OnItemClickListener onItemClickListener, OnFavoriteListener onFavoriteListener){
        super(0, onItemClickListener);
        this.onFavoriteListener = onFavoriteListener;
        this.showFavoritesButton = true;
    }

    @Override
    protected WordViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row inflates item_word.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        return new WordViewHolder(view, onFavoriteListener);
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position, List<Object> payloads) {
        // Set before super, which goes on to the two-argument onBindViewHolder, so updateView sees
        // the current flag.
        holder.setShowFavoritesButton(showFavoritesButton);
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Uses the same alternation as the parent's getBackgroundResId. Position 0 gives (0+1)%2 =
        // 1, so word_selector; position 1 gives 0, so word_selector2. This call runs last, so its
        // choice is the one that shows.
        boolean changeBackground = ((position + 1) % 2) == 0;
        holder.updateBackground(changeBackground ? R.drawable.word_selector2 : R.drawable.word_selector);
    }

    private int getLayoutResId() {
        return R.layout.item_word;
    }

}
