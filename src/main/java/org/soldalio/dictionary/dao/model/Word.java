/*
 * Immutable word: its index within its letter, that letter's index, and its name. The two ids
 * together locate its texts and its favourite entry.
 */
package org.soldalio.dictionary.dao.model;

public class Word {

    private final int id;
    private final int letterId;
    private final String name;

    public Word(int id, int letterId, String name) {
        this.id = id;
        this.letterId = letterId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getLetterId() {
        return letterId;
    }

    public String getName() {
        return name;
    }
}
