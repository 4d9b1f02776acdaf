/*
 * Groups the separately parsed option objects for a native ad into one holder that extends the
 * shared cluster type. Each group is a private field with a plain getter and setter, with no
 * validation or cross-field checks, so a setter stores exactly the reference it receives. Object
 * groups that were never set read back as null, so callers must set them or check them for null.
 */
package com.obrinex.crosspromonative.options;

import com.obrinex.adfactory.options.AdOptionsCluster;

public class NativeOptionsCluster extends AdOptionsCluster {
    private NativeTimerOptions timerOptions;
    private NativeAdOptions nativeAdOptions;
    private NativeCrossOptions nativeCrossOptions;
    /**
     * A primitive int, so a color that was never set reads back as 0 rather than null; callers
     * cannot tell a missing color from an explicit 0.
     */
    private int backgroundColor;
    /**
     * Holds the parsed locale and region; each defaults to "en" when its key is absent from the
     * source map.
     */
    private NativeDeviceOptions deviceOptions;
    private NativePurchaseOptions purchaseOptions;
    private NativePurchaseExtras purchaseExtras;
    private NativePreferenceExtras preferenceExtras;
    private NativeProgressOptions progressOptions;

    public NativeTimerOptions getTimerOptions() {
        return timerOptions;
    }

    public void setTimerOptions(NativeTimerOptions timerOptions) {
        this.timerOptions = timerOptions;
    }

    public NativeAdOptions getNativeAdOptions() {
        return nativeAdOptions;
    }

    public void setNativeAdOptions(NativeAdOptions nativeAdOptions) {
        this.nativeAdOptions = nativeAdOptions;
    }

    public NativeCrossOptions getNativeCrossOptions() {
        return nativeCrossOptions;
    }

    public void setNativeCrossOptions(NativeCrossOptions nativeCrossOptions) {
        this.nativeCrossOptions = nativeCrossOptions;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Accepts any int value; no range or format check happens here.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public NativeDeviceOptions getDeviceOptions() {
        return deviceOptions;
    }

    public void setDeviceOptions(NativeDeviceOptions deviceOptions) {
        this.deviceOptions = deviceOptions;
    }

    public NativePurchaseOptions getPurchaseOptions() {
        return purchaseOptions;
    }

    public void setPurchaseOptions(NativePurchaseOptions purchaseOptions) {
        this.purchaseOptions = purchaseOptions;
    }

    public NativePurchaseExtras getPurchaseExtras() {
        return purchaseExtras;
    }

    public void setPurchaseExtras(NativePurchaseExtras purchaseExtras) {
        this.purchaseExtras = purchaseExtras;
    }

    public NativePreferenceExtras getPreferenceExtras() {
        return preferenceExtras;
    }

    public void setPreferenceExtras(NativePreferenceExtras preferenceExtras) {
        this.preferenceExtras = preferenceExtras;
    }

    public NativeProgressOptions getProgressOptions() {
        return progressOptions;
    }

    public void setProgressOptions(NativeProgressOptions progressOptions) {
        this.progressOptions = progressOptions;
    }
}
