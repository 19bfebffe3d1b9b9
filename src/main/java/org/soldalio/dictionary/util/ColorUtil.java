/*
 * Tints icons, backgrounds and text with color resources resolved against the application context
 * from BaseApplication, through one shared instance returned by getInstance. The one-argument icon
 * overload defaults to the toolbar icon color and passes the view's drawable to setColorState,
 * which does the tinting. Calls with a null view or drawable, or made while that context is null,
 * do nothing; setTextColor does not check its view.
 */
package org.soldalio.dictionary.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import islamic.dream.interpretation.R;

import org.soldalio.dictionary.BaseApplication;

public class ColorUtil {

    private ColorUtil() {
    }

    public static ColorUtil getInstance() {
        return SingletonHelper.INSTANCE;
    }

    public void setIconColorState(ImageView view) {
        if (view == null) {
            return;
        }
        setIconColorState(view, R.color.toolbar_icon_color);
    }


    public void setIconColorState(ImageView view, int colorID) {
        if (view == null) {
            return;
        }
        setColorState(view.getDrawable(), colorID);
    }

    public void setIconColorStateBg(View view) {
        if (view == null) {
            return;
        }
        // Replaces the whole background with the color rather than tinting the existing one.
        view.setBackgroundResource(R.color.toolbar_icon_color);
    }


    public void setColorState(Drawable drawable, int colorID) {
        if (drawable == null) {
            return;
        }
        if (BaseApplication.getContext() == null) {
            return;
        }
        // mutate() keeps the tint off the state shared with other drawables loaded from the same
        // resource.
        DrawableCompat.setTint(drawable.mutate(), ContextCompat.getColor(BaseApplication.getContext(), colorID));
    }

    public void setTextColor(TextView view, int colorID) {
        if (BaseApplication.getContext() == null) {
            return;
        }
        view.setTextColor(ContextCompat.getColor(BaseApplication.getContext(), colorID));
    }

    /**
     * INSTANCE is built when this holder class is first loaded, on the first getInstance call.
     */
    private static class SingletonHelper {
        private static final ColorUtil INSTANCE = new ColorUtil();
    }
}
