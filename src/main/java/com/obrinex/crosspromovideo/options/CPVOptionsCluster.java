/*
 * Holds every setting of one cross-promo video: nine option groups plus a background color, an
 * orientation and a close delay. Fields start null or zero until their setters run, and getters
 * hand back the stored objects themselves, so changing a returned group changes it for every
 * holder of this cluster.
 */
package com.obrinex.crosspromovideo.options;

import com.obrinex.adfactory.options.AdOptionsCluster;

/** All the option groups of one cross-promo video. */
public class CPVOptionsCluster extends AdOptionsCluster {

    /**
     * Each group stays null until set, and no getter supplies a default, so readers must check
     * before use.
     */
    private CPVAdOptions cpvAdOptions;
    private CPVCrossOptions cpvCrossOptions;
    private CPVFirstStaticViewOptions cpvFirstStaticViewOptions;
    private CPVSecondStaticViewOptions cpvSecondStaticViewOptions;
    private CPVTimerOptions cpvTimerOptions;
    private CPVProgressOptions cpvProgressOptions;
    private CPVVideoOptions cpvVideoOptions;
    private CPVVolumeOptions cpvVolumeOptions;
    private CPVTouchOptions cpvTouchOptions;

    /**
     * An int that is zero until set, so an unset value cannot be told from an explicit zero.
     */
    private int backgroundColor;
    /**
     * Free text, null until set; no value is checked here.
     */
    private String orientation;
    /**
     * Zero until set, and stored as given, so a negative value is kept unchanged.
     */
    private int durationTimeToClose;
    /**
     * Fixed at "cross_promo" for every instance, with no setter, so getSdkName never differs
     * between clusters.
     */
    private final String sdkName = "cross_promo";

    public String getSdkName() {
        return sdkName;
    }

    public CPVAdOptions getCpvAdOptions() {
        return cpvAdOptions;
    }

    /**
     * Replaces the group outright; passing null clears it.
     */
    public void setCpvAdOptions(CPVAdOptions cpvAdOptions) {
        this.cpvAdOptions = cpvAdOptions;
    }

    public CPVCrossOptions getCpvCrossOptions() {
        return cpvCrossOptions;
    }

    public void setCpvCrossOptions(CPVCrossOptions cpvCrossOptions) {
        this.cpvCrossOptions = cpvCrossOptions;
    }

    public CPVFirstStaticViewOptions getCpvFirstStaticViewOptions() {
        return cpvFirstStaticViewOptions;
    }

    public void setCpvFirstStaticViewOptions(CPVFirstStaticViewOptions cpvFirstStaticViewOptions) {
        this.cpvFirstStaticViewOptions = cpvFirstStaticViewOptions;
    }

    public CPVSecondStaticViewOptions getCpvSecondStaticViewOptions() {
        return cpvSecondStaticViewOptions;
    }

    public void setCpvSecondStaticViewOptions(CPVSecondStaticViewOptions cpvSecondStaticViewOptions) {
        this.cpvSecondStaticViewOptions = cpvSecondStaticViewOptions;
    }

    public CPVTimerOptions getCpvTimerOptions() {
        return cpvTimerOptions;
    }

    public void setCpvTimerOptions(CPVTimerOptions cpvTimerOptions) {
        this.cpvTimerOptions = cpvTimerOptions;
    }

    public CPVProgressOptions getCpvProgressOptions() {
        return cpvProgressOptions;
    }

    public void setCpvProgressOptions(CPVProgressOptions cpvProgressOptions) {
        this.cpvProgressOptions = cpvProgressOptions;
    }

    public CPVVideoOptions getCpvVideoOptions() {
        return cpvVideoOptions;
    }

    public void setCpvVideoOptions(CPVVideoOptions cpvVideoOptions) {
        this.cpvVideoOptions = cpvVideoOptions;
    }

    public CPVVolumeOptions getCpvVolumeOptions() {
        return cpvVolumeOptions;
    }

    public void setCpvVolumeOptions(CPVVolumeOptions cpvVolumeOptions) {
        this.cpvVolumeOptions = cpvVolumeOptions;
    }

    public CPVTouchOptions getCpvTouchOptions() {
        return cpvTouchOptions;
    }

    public void setCpvTouchOptions(CPVTouchOptions cpvTouchOptions) {
        this.cpvTouchOptions = cpvTouchOptions;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Stored exactly as given; nothing here validates the color.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public int getDurationTimeToClose() {
        return durationTimeToClose;
    }

    /**
     * No range check; any int, including zero or a negative, is kept.
     */
    public void setDurationTimeToClose(int durationTimeToClose) {
        this.durationTimeToClose = durationTimeToClose;
    }
}
