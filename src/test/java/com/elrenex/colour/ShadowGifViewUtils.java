/*
 * Robolectric shadow that replaces only setResource of the GIF library's GifViewUtils; its other
 * methods keep the library's code.
 */
package com.elrenex.colour;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric cannot load the GIF library's native decoder, which GifImageView tries on its
 * drawable src. A device's decoder refuses a picture that is no GIF, and GifImageView then keeps
 * it as a plain drawable; this refuses every resource in the same way.
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils")
public class ShadowGifViewUtils {

    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        // Ignores view, isSrc and resId alike.
        return false;
    }
}
