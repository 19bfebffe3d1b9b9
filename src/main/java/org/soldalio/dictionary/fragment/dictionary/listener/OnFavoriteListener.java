/*
 * Called when a word row's star is tapped, with the word's two ids and the row's adapter position.
 */
package org.soldalio.dictionary.fragment.dictionary.listener;

public interface OnFavoriteListener {
    void onFavoriteClick(int letterId, int wordId, int position);
}
