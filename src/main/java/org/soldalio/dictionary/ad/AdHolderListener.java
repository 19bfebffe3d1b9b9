/*
 * Callbacks from an AdHolder: the load outcome, and the banner view to place.
 */
package org.soldalio.dictionary.ad;

import android.view.View;

public interface AdHolderListener {
    void onAdLoaded();
    void onAdFailedToLoad();
    void addView(View view);
}
