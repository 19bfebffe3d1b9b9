/*
 * Immutable letter row as built by DictionaryDao.getLetters: its position-based id, its name, and
 * whether any words exist under it.
 */
package org.soldalio.dictionary.dao.model;

public class Letter {

    private final int id;
    private final String name;
    private final boolean existWords;

    public Letter(int id, String name, boolean existWords) {
        this.id = id;
        this.name = name;
        this.existWords = existWords;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isExistWords() {
        return existWords;
    }
}
