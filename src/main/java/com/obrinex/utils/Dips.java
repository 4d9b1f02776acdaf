/*
 * Converts density-independent pixels to whole pixels, rounding half up: 3 dips at density 1.5 is
 * 4.5, which becomes 5.
 */
package com.obrinex.utils;

import android.content.Context;

public class Dips {

    public static int dipsToIntPixels(float dips, Context context) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
