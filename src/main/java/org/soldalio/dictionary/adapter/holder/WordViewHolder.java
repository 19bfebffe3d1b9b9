/*
 * Shows one word row with a favourites star. The star's filled state comes from the shared
 * WordFavorites store, and tapping it sends the bound word's letter id, word id and row position
 * to the listener. A flag that the adapter sets before each bind chooses between showing the star
 * area and showing a divider.
 */
package org.soldalio.dictionary.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import islamic.dream.interpretation.R;

import org.soldalio.dictionary.adapter.recycler.BaseRecyclerViewAdapter;
import org.soldalio.dictionary.dao.model.Word;
import org.soldalio.dictionary.fragment.dictionary.listener.OnFavoriteListener;
import org.soldalio.dictionary.service.WordFavorites;
import org.soldalio.dictionary.util.ColorUtil;

public class WordViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder implements BackgroundHolder {

    /**
     * Holds the word from the last bind, so a star tap always acts on the row's current word.
     */
    private Word word;

    @BindView(R.id.nameTextView)TextView nameTextView;
    @BindView(R.id.favoritesImageView)ImageView favoritesImageView;
    @BindView(R.id.favoritesRelativeLayout)View favoritesRelativeLayout;
    @BindView(R.id.divider)View divider;

    private boolean showFavoritesButton;


    public void setShowFavoritesButton(boolean showFavoritesButton) {
        this.showFavoritesButton = showFavoritesButton;
    }

    public WordViewHolder(View view, OnFavoriteListener onFavoriteListener) {
        super(view);
        // Runs after super, which has already bound the views it colours.
        prepareMode();
        favoritesImageView.setOnClickListener(v -> {
            if(onFavoriteListener != null && word != null){
                onFavoriteListener.onFavoriteClick(word.getLetterId(),word.getId(),getLayoutPosition());
            }
        });
    }

    private void prepareMode() {
         ColorUtil.getInstance().setTextColor(nameTextView, R.color.content_button_text);
         divider.setBackgroundResource(R.color.content_button_text);
    }

    @Override
    public void updateView(Object model) {
        word = (Word) model;
        // Reset before the null check, so a reused holder bound to a null word shows no name and
        // an empty star.
        nameTextView.setText("");
        favoritesImageView.setImageResource(R.drawable.ic_star_border_24dp);
        if(word == null) {
            return;
        }
        if (isFavorites()) {
            favoritesImageView.setImageResource(R.drawable.ic_star_24dp);
        }
        ColorUtil.getInstance().setIconColorState(favoritesImageView, R.color.content_button_text);
        // With the flag on, the star area shows and the divider hides; with it off, the reverse.
        divider.setVisibility(showFavoritesButton ? View.GONE : View.VISIBLE);
        favoritesRelativeLayout.setVisibility(showFavoritesButton ? View.VISIBLE : View.GONE);
        nameTextView.setText(word.getName());
    }

    @Override
    public void updateBackground(int resId) {
        itemView.setBackgroundResource(resId);
    }

    private boolean isFavorites() {
        return WordFavorites.instance().isInFavorites(word.getLetterId(),word.getId());
    }
}
