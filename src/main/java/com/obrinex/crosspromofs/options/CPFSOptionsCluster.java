/*
 * Holds the cross-promo configuration as separate option objects, one per section, plus
 * orientation, background colour and a fixed SDK name. Every setter just assigns its argument
 * without checks, so each getter returns null, or 0 for the colour, until its setter has been
 * called. The class itself builds none of the sections.
 */
package com.obrinex.crosspromofs.options;

import com.obrinex.adfactory.options.AdOptionsCluster;

public class CPFSOptionsCluster extends AdOptionsCluster {

    private static final     transient String TAG = "eco-cpfs-options";

    /**
     * Each section field is filled only through its setter, which stores the reference passed in.
     */
    private CPFSAdOptions          cpfsAdOptions;
    private CPFSCrossOptions       cpfsCrossOptions;
    private CPFSTimerOptions       cpfsTimerOptions;
    private CPFSProgressOptions    cpfsProgressOptions;
    private CPFSOfferOptions       cpfsOfferOptions;
    private CPFSPurchaseOptions    cpfsPurchaseOptions;
    private CPFSDeviceOptions      cpfsDeviceOptions;
    private CPFSPurchaseExtras     cpfsPurchaseExtras;
    private CPFSPreferenceExtras   cpfsPreferenceExtras;

    /**
     * Stays 0 until setBackgroundColor is called, and any int is accepted with no range check.
     */
    private int backgroundColor;
    /**
     * Null until setOrientation is called, and no value given to it is checked.
     */
    private String orientation;
    /**
     * Set only by this initializer, and no method in this class changes it, so getSdkName returns
     * "cross_promo".
     */
    private String sdkName = "cross_promo";

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getSdkName() {
        return sdkName;
    }

    public CPFSAdOptions getCpfsAdOptions() {
        return cpfsAdOptions;
    }

    public void setCpfsAdOptions(CPFSAdOptions cpfsAdOptions) {
        this.cpfsAdOptions = cpfsAdOptions;
    }

    public CPFSCrossOptions getCpfsCrossOptions() {
        return cpfsCrossOptions;
    }

    public void setCpfsCrossOptions(CPFSCrossOptions cpfsCrossOptions) {
        this.cpfsCrossOptions = cpfsCrossOptions;
    }

    public CPFSTimerOptions getCpfsTimerOptions() {
        return cpfsTimerOptions;
    }

    public void setCpfsTimerOptions(CPFSTimerOptions cpfsTimerOptions) {
        this.cpfsTimerOptions = cpfsTimerOptions;
    }

    public CPFSProgressOptions getCpfsProgressOptions() {
        return cpfsProgressOptions;
    }

    public void setCpfsProgressOptions(CPFSProgressOptions cpfsProgressOptions) {
        this.cpfsProgressOptions = cpfsProgressOptions;
    }

    /**
     * A CPFSOfferOptions built normally has already passed its constructor's check that offer_path
     * was present and readable.
     */
    public CPFSOfferOptions getCpfsOfferOptions() {
        return cpfsOfferOptions;
    }

    public void setCpfsOfferOptions(CPFSOfferOptions cpfsOfferOptions) {
        this.cpfsOfferOptions = cpfsOfferOptions;
    }

    public CPFSPurchaseOptions getCpfsPurchaseOptions() {
        return cpfsPurchaseOptions;
    }

    public void setCpfsPurchaseOptions(CPFSPurchaseOptions cpfsPurchaseOptions) {
        this.cpfsPurchaseOptions = cpfsPurchaseOptions;
    }

    /**
     * When set, the device section carries locale and region, each of which falls back to "en" if
     * its key was absent.
     */
    public CPFSDeviceOptions getCpfsDeviceOptions() {
        return cpfsDeviceOptions;
    }

    public void setCpfsDeviceOptions(CPFSDeviceOptions cpfsDeviceOptions) {
        this.cpfsDeviceOptions = cpfsDeviceOptions;
    }

    public CPFSPurchaseExtras getCpfsPurchaseExtras() {
        return cpfsPurchaseExtras;
    }

    public void setCpfsPurchaseExtras(CPFSPurchaseExtras cpfsPurchaseExtras) {
        this.cpfsPurchaseExtras = cpfsPurchaseExtras;
    }

    public CPFSPreferenceExtras getCpfsPreferenceExtras() {
        return cpfsPreferenceExtras;
    }

    public void setCpfsPreferenceExtras(CPFSPreferenceExtras cpfsPreferenceExtras) {
        this.cpfsPreferenceExtras = cpfsPreferenceExtras;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Stores any int, including 0, which is also the value returned before any call.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

}
