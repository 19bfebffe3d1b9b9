/*
 * Parses the whole asset once in the constructor and keeps the JSONArray, and each getter walks it
 * by index to build fresh model objects. Ids handed out by getLetters and getWords are fed back
 * into getWords and getTexts as indexes. They therefore match the JSON's order.
 */
package org.soldalio.dictionary.dao;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.soldalio.dictionary.dao.model.Letter;
import org.soldalio.dictionary.dao.model.Text;
import org.soldalio.dictionary.dao.model.Word;

/**
 * Reads the dictionary from assets/dictionary.json: letters, each with its words, each with its
 * texts. A letter's id is its index in the file, a word's id its index in its letter. Every call
 * returns a new list.
 */
public class DictionaryDao {

    private final JSONArray letters;

    public DictionaryDao(Context context) {
        // The "\\A" delimiter makes Scanner return the whole stream as one token. An empty file
        // makes next() throw NoSuchElementException, which this catch does not cover. The
        // try-with-resources closes the asset.
        try (InputStream in = context.getAssets().open("dictionary.json")) {
            letters = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            // A read or parse failure becomes an unchecked exception, so construction fails
            // outright and does not yield an empty dictionary.
            throw new IllegalStateException("The dictionary can't be read", e);
        }
    }

    public List<Letter> getLetters() {
        List<Letter> result = new ArrayList<>();
        for (int id = 0; id < letters.length(); id++) {
            // existWords is true when the letter has at least one word. optString gives "" when
            // "name" is absent.
            result.add(new Letter(id, letters.optJSONObject(id).optString("name"), getWordsJson(id).length() > 0));
        }
        return result;
    }

    public List<Word> getWords(int letterId) {
        JSONArray words = getWordsJson(letterId);
        List<Word> result = new ArrayList<>();
        for (int id = 0; id < words.length(); id++) {
            // Each Word keeps its letterId, so it can later locate its texts and favourite key by
            // itself.
            result.add(new Word(id, letterId, words.optJSONObject(id).optString("name")));
        }
        return result;
    }

    public List<Text> getTexts(int letterId, int wordId) {
        // For letter 2, word 1, the test data yields two texts in file order.
        JSONArray texts = getWordsJson(letterId).optJSONObject(wordId).optJSONArray("texts");
        List<Text> result = new ArrayList<>();
        for (int i = 0; i < texts.length(); i++) {
            // optString turns a non-string entry into its string form and gives "" for a missing
            // one.
            result.add(new Text(texts.optString(i)));
        }
        return result;
    }

    /**
     * This is the shared lookup of a letter's "words" array, used by all three getters.
     */
    private JSONArray getWordsJson(int letterId) {
        return letters.optJSONObject(letterId).optJSONArray("words");
    }
}
