/*
 * Mutable holder of one standard banner's settings: four nested option groups plus three int
 * values, on top of AdOptionsCluster. Fields stay null or 0 until set, and the setters store
 * references without copying, so later changes to a group object show through here.
 */
package com.obrinex.standardbannerbase.options;

import com.obrinex.adfactory.options.AdOptionsCluster;

/** The options of one standard banner. */
public class BannerOptions extends AdOptionsCluster {

    /**
     * Each group is null until its setter runs, and its getter then returns null rather than an
     * empty group.
     */
    private BannerAdOptions bannerAdOptions;
    private BannerCrossOptions bannerCrossOptions;
    private BannerViewOptions bannerViewOptions;
    private BannerDeviceOptions bannerDeviceOptions;
    /**
     * 0 until set; values are stored as given, with no range check.
     */
    private int bannerRefreshInterval;
    private int bannersAdsStart;
    /**
     * A colour as an int, not a string; its default of 0 is, as an ARGB value, fully transparent
     * black.
     */
    private int backgroundColor;

    public BannerAdOptions getBannerAdOptions() {
        return bannerAdOptions;
    }

    public void setBannerAdOptions(BannerAdOptions bannerAdOptions) {
        this.bannerAdOptions = bannerAdOptions;
    }

    public BannerCrossOptions getBannerCrossOptions() {
        return bannerCrossOptions;
    }

    public void setBannerCrossOptions(BannerCrossOptions bannerCrossOptions) {
        this.bannerCrossOptions = bannerCrossOptions;
    }

    public BannerViewOptions getBannerViewOptions() {
        return bannerViewOptions;
    }

    public void setBannerViewOptions(BannerViewOptions bannerViewOptions) {
        this.bannerViewOptions = bannerViewOptions;
    }

    public BannerDeviceOptions getBannerDeviceOptions() {
        return bannerDeviceOptions;
    }

    public void setBannerDeviceOptions(BannerDeviceOptions bannerDeviceOptions) {
        this.bannerDeviceOptions = bannerDeviceOptions;
    }

    /** In seconds. */
    public int getBannerRefreshInterval() {
        return bannerRefreshInterval;
    }

    public void setBannerRefreshInterval(int bannerRefreshInterval) {
        this.bannerRefreshInterval = bannerRefreshInterval;
    }

    public int getBannersAdsStart() {
        return bannersAdsStart;
    }

    public void setBannersAdsStart(int bannersAdsStart) {
        this.bannersAdsStart = bannersAdsStart;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
