/*
 * Builds RelativeLayout parameters for a child view: the position helpers map text to alignment
 * verbs, and setSizeAndPosition converts dp to pixels, adds two verbs and installs the result.
 */
package com.obrinex.crosspromonative;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.obrinex.utils.Dips;

/** Places the native view's cross, timer and progress bar; positions read "top|bottom-left|right". */
class ViewUtils {

    static int horizontalPosition(String position) {
        // Only a "left" suffix aligns left; null or any other text, such as "top-right", falls
        // back to the right.
        return position != null && position.endsWith("left") ? RelativeLayout.ALIGN_PARENT_LEFT : RelativeLayout.ALIGN_PARENT_RIGHT;
    }

    static int verticalPosition(String position) {
        // Only a "bottom" prefix aligns to the bottom; null or anything else goes to the top.
        return position != null && position.startsWith("bottom") ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP;
    }

    static int visible(boolean visible) {
        // GONE, not INVISIBLE, so a hidden view also gives up its space.
        return visible ? View.VISIBLE : View.GONE;
    }

    static void setSizeAndPosition(View view, int widthDp, int heightDp, int ruleHorizontal, int ruleVertical) {
        setSizeAndPosition(view, widthDp, heightDp, ruleHorizontal, ruleVertical, 0);
    }

    /** A size of -1 fills the parent; the margin is in dp. */
    static void setSizeAndPosition(View view, int widthDp, int heightDp, int rule1, int rule2, int marginDp) {
        Context context = view.getContext();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pixels(widthDp, context), pixels(heightDp, context));
        params.addRule(rule1);
        params.addRule(rule2);
        int margin = Dips.dipsToIntPixels(marginDp, context);
        params.setMargins(margin, margin, margin, margin);
        // The new params replace the old ones outright, so rules or margins set earlier are
        // dropped.
        view.setLayoutParams(params);
    }

    private static int pixels(int dp, Context context) {
        // Any negative size, not only -1, becomes MATCH_PARENT; zero stays zero pixels.
        return dp < 0 ? RelativeLayout.LayoutParams.MATCH_PARENT : Dips.dipsToIntPixels(dp, context);
    }
}
