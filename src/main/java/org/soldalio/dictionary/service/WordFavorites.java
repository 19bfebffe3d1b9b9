/*
 * One shared instance serves all callers. Every call reads the preferences again through
 * BaseApplication's context, so it works only after the application's onCreate. Both isInFavorites
 * and toggleFavorite identify a word by the key built from its two ids.
 */
package org.soldalio.dictionary.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import org.soldalio.dictionary.BaseApplication;

/**
 * The favourite words, kept in SharedPreferences as "letterId:wordId" entries.
 */
public class WordFavorites {

    private static final String WORDS = "words";
    private static final WordFavorites INSTANCE = new WordFavorites();

    public static WordFavorites instance() {
        return INSTANCE;
    }

    public boolean isInFavorites(int letterId, int wordId) {
        return getPreferences().getStringSet(WORDS, new HashSet<>()).contains(key(letterId, wordId));
    }

    /**
     * Adds the word to the favourites, or takes it out when it is there.
     */
    public void toggleFavorite(int letterId, int wordId) {
        // The set is copied because the one getStringSet returns must not be modified, and saving
        // a new set instance makes the change stick.
        Set<String> words = new HashSet<>(getPreferences().getStringSet(WORDS, new HashSet<>()));
        String key = key(letterId, wordId);
        // remove returns true when the key was present, so a present key is removed and an absent
        // one is added. Toggling 2:1 twice leaves it absent.
        if (!words.remove(key)) {
            words.add(key);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an isInFavorites call right after sees the change.
        getPreferences().edit().putStringSet(WORDS, words).apply();
    }

    private static String key(int letterId, int wordId) {
        // For example, letter 2, word 1 gives "2:1".
        return letterId + ":" + wordId;
    }

    private SharedPreferences getPreferences() {
        return BaseApplication.getContext().getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }
}
