/*
 * Turns position strings from banner options into RelativeLayout rules, Gravity flags and layout
 * params for the banner and its cross. Every parser goes through part, so view and cross positions
 * follow the same rules. The apply methods add the chosen rules to new or given params.
 */
package com.obrinex.standardbannerbase;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Positions of a banner and its cross. A position reads vertical-horizontal, as "bottom-center" or
 * "top-right"; a part that is missing or unknown means center.
 */
class ViewUtils {

    /**
     * A null position gives no parts, so every lookup falls back to center; "top" alone gives
     * "top" at index 0 and center at index 1.
     */
    private static String part(String position, int index) {
        String[] parts = position == null ? new String[0] : position.split("-");
        return parts.length > index ? parts[index] : "center";
    }

    static int parseCrossHorizontalPosition(String position) {
        return horizontalRule(part(position, 1));
    }

    static int parseCrossVerticalPosition(String position) {
        return verticalRule(part(position, 0));
    }

    static int parseViewHorizontalPosition(String position) {
        return horizontalRule(part(position, 1));
    }

    static int parseViewVerticalPosition(String position) {
        return verticalRule(part(position, 0));
    }

    private static int horizontalRule(String side) {
        // Matching is exact and case-sensitive, so "Left" or "left " reaches the default and
        // centres.
        switch (side) {
            case "left":
                return RelativeLayout.ALIGN_PARENT_LEFT;
            case "right":
                return RelativeLayout.ALIGN_PARENT_RIGHT;
            default:
                return RelativeLayout.CENTER_HORIZONTAL;
        }
    }

    private static int verticalRule(String side) {
        switch (side) {
            case "top":
                return RelativeLayout.ALIGN_PARENT_TOP;
            case "bottom":
                return RelativeLayout.ALIGN_PARENT_BOTTOM;
            default:
                return RelativeLayout.CENTER_VERTICAL;
        }
    }

    /** The PopupWindow gravity of the position's horizontal part. */
    static int parseHorizontalGravity(String position) {
        // A Gravity flag, not a layout rule: "bottom-right" gives Gravity.RIGHT here and
        // Gravity.BOTTOM from parseVerticalGravity, and the two can be or-ed together.
        switch (part(position, 1)) {
            case "left":
                return Gravity.LEFT;
            case "right":
                return Gravity.RIGHT;
            default:
                return Gravity.CENTER_HORIZONTAL;
        }
    }

    /** The PopupWindow gravity of the position's vertical part. */
    static int parseVerticalGravity(String position) {
        switch (part(position, 0)) {
            case "top":
                return Gravity.TOP;
            case "bottom":
                return Gravity.BOTTOM;
            default:
                return Gravity.CENTER_VERTICAL;
        }
    }

    static int applyCrossIsActive(boolean isActive) {
        // GONE rather than INVISIBLE, so an inactive cross takes no layout space.
        return isActive ? View.VISIBLE : View.GONE;
    }

    static RelativeLayout.LayoutParams applyCrossPosition(RelativeLayout.LayoutParams params, int horizontal, int vertical) {
        // One-argument addRule sets the rule on; rules already on params stay, and the same object
        // is changed and returned.
        params.addRule(horizontal);
        params.addRule(vertical);
        return params;
    }

    /** By default the cross sits at the top right corner of its area. */
    static void applyCrossDefaultPosition(RelativeLayout crossButtonArea, View banner, boolean isDefault,
                                          RelativeLayout substrate, View cross) {
        if (!isDefault) {
            return;
        }
        // The constructor picked for a ViewGroup.LayoutParams argument copies only width and
        // height, so rules the old params held are dropped before the cross is pinned top and
        // right.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cross.getLayoutParams());
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        cross.setLayoutParams(params);
    }

    static ViewGroup.LayoutParams applyViewPositionParams(int horizontal, int vertical, ViewGroup.LayoutParams params) {
        // With no params the view wraps its content; with params only their width and height carry
        // over.
        RelativeLayout.LayoutParams positioned = params == null
                ? new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RelativeLayout.LayoutParams(params);
        positioned.addRule(horizontal);
        positioned.addRule(vertical);
        return positioned;
    }

    /** The cross area covers the substrate, placed as the banner is. */
    static RelativeLayout.LayoutParams applyViewCrossParams(int horizontal, int vertical,
                                                            RelativeLayout.LayoutParams bannerParams,
                                                            RelativeLayout.LayoutParams areaParams) {
        // Always a new params object, MATCH_PARENT in both directions whatever the banner's size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(horizontal);
        params.addRule(vertical);
        return params;
    }

    /** Hides the cross when it shares the banner's position and the space given is narrower than it. */
    static void setCrossInvisibleIfNotFits(Context context, View cross, int width, boolean samePosition) {
        ViewGroup.LayoutParams params = cross.getLayoutParams();
        // A negative width never hides, and neither do absent params; a cross sized MATCH_PARENT
        // or WRAP_CONTENT has a negative width, so it stays visible. For example a 30-pixel space
        // with a 40-pixel cross at the same position hides it, and INVISIBLE keeps its layout
        // space.
        if (samePosition && width >= 0 && params != null && width < params.width) {
            cross.setVisibility(View.INVISIBLE);
        }
    }
}
