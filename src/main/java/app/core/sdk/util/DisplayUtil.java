/*
 * Reads the screen's pixel width and height and its density from the display metrics of the given
 * context's resources, freshly at each call, so the values follow whichever context is passed in.
 */
package app.core.sdk.util;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * The screen's size and density, from the device's display metrics.
 */
public final class DisplayUtil {

    @NotNull
    public static final DisplayUtil INSTANCE = new DisplayUtil();

    public int getScreenWidth(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getDensityDpi(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * This is the scale factor, densityDpi divided by 160: a 480 dpi screen gives 3.0 here and 480
     * from getDensityDpi.
     */
    public float getDensity(@NotNull Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
