/*
 * Reorders config colour strings for Android's parser.
 */
package com.obrinex.utils;

public class Color {

    /**
     * The configs give colours as "#RRGGBBAA"; Android parses "#AARRGGBB". Any other form is
     * returned unchanged, so that android.graphics.Color.parseColor judges it.
     */
    public static String rgbaToArgb(String rgba) {
        if (rgba != null && rgba.length() == 9 && rgba.charAt(0) == '#') {
            // The alpha pair moves to the front: "#11223344" becomes "#44112233".
            return "#" + rgba.substring(7, 9) + rgba.substring(1, 7);
        }
        return rgba;
    }
}
