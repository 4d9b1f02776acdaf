/*
 * A RelativeLayout that holds a banner's view and a cross area, reading its settings from an
 * untyped options map given at construction. Each setter both stores a view and attaches it as a
 * child, so calling one again adds another child instead of replacing the first. The cross is
 * added inside the area, so setCrossButtonArea must run before setCrossButton or the area is still
 * null.
 */
package com.obrinex.standardbannerbase;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Map;

/**
 * The layout a standard banner is shown in: the banner view and the area of its cross, with the
 * banner's ids, kind, refresh interval and analytics data.
 */
public class SubstrateLayout extends RelativeLayout {

    /**
     * Kept by reference; the getters cast its values on every call, so a value of the wrong type
     * fails as ClassCastException only when read.
     */
    private final Map<String, Object> options;
    private final Map<String, String> analyticData;
    private View bannerView;
    private RelativeLayout crossButtonArea;
    private View crossButton;

    public SubstrateLayout(Context context, Map<String, Object> options, Map<String, String> analyticData) {
        super(context);
        this.options = options;
        this.analyticData = analyticData;
    }

    public String getBannerId() {
        return (String) options.get("banner_id");
    }

    public String getType() {
        return (String) options.get("type");
    }

    public String getAdKind() {
        return (String) options.get("ad_kind");
    }

    public Map<String, String> getAnalyticData() {
        return analyticData;
    }

    /** In seconds. */
    public int getBannerRefreshInterval() {
        // Unboxing: a missing refresh_interval yields null and a NullPointerException here.
        return (Integer) options.get("refresh_interval");
    }

    public boolean isAutoRefresh() {
        // Only a Boolean TRUE counts; a missing key or the string "true" reads as false.
        return Boolean.TRUE.equals(options.get("is_auto_refresh"));
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setBannerView(View bannerView) {
        this.bannerView = bannerView;
        addView(bannerView);
    }

    public RelativeLayout getCrossButtonArea() {
        return crossButtonArea;
    }

    public void setCrossButtonArea(RelativeLayout crossButtonArea) {
        this.crossButtonArea = crossButtonArea;
        addView(crossButtonArea);
    }

    public View getCrossButton() {
        return crossButton;
    }

    public void setCrossButton(View crossButton) {
        this.crossButton = crossButton;
        crossButtonArea.addView(crossButton);
    }

    @Override
    public String toString() {
        return "SubstrateLayout{options=" + options + ", analyticData=" + analyticData + '}';
    }
}
