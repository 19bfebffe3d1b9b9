/*
 * Immutable wrapper for one text string shown under a word.
 */
package org.soldalio.dictionary.dao.model;

public class Text {

    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
