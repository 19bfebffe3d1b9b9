package org.soldalio.dictionary.util;

import android.content.Context;

import org.soldalio.dictionary.BaseApplication;

/**
 * The app's stored settings, read from SharedPreferences at each call.
 */
public class Settings {

    private static final Settings INSTANCE = new Settings();

    public static Settings instance() {
        return INSTANCE;
    }

    /**
     * "1" when non-personalised ads are on, "0" when they are off or were never set.
     */
    public String getNonPersonalizedAdsStr() {
        boolean on = BaseApplication.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("non_personalized_ads", false);
        return on ? "1" : "0";
    }
}
