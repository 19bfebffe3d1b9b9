/*
 * Lets a caller set a view's background from a drawable resource id.
 */
package org.soldalio.dictionary.adapter.holder;

public interface BackgroundHolder {
    void updateBackground(int resId);
}
