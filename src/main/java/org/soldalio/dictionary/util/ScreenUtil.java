package org.soldalio.dictionary.util;

import org.soldalio.dictionary.BaseApplication;

public class ScreenUtil {

    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    /**
     * True on a device whose smallest width is 600dp or more.
     */
    public boolean isTablet() {
        return BaseApplication.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
