/*
 * Banner lifecycle: createAd with a Context, initAD with a listener, then pause, resume and
 * destroy.
 */
package org.soldalio.dictionary.ad;

import android.content.Context;

public interface AdHolder {
    void createAd(Context context);
    void rebuildRequest();
    void showAdView();
    void hideAdView();
    void destroyAd();
    void pauseAd();
    void resumeAd();
    void initAD(AdHolderListener adListener);
}
