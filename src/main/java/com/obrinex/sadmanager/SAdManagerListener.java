/*
 * Callbacks grouped by content kind: the standard banner with its view and options, fullscreen
 * content by placement, the rewarded video, and native content by event name. Each kind has its
 * ready, appear and disappear calls, plus failure or close calls where present. contentIsReady
 * lists the ready content as maps.
 */
package com.obrinex.sadmanager;

import android.view.View;

import java.util.List;
import java.util.Map;

/** What the app hears from the smart-ads manager, on the main thread. */
public interface SAdManagerListener {
    void standardBannerIsReadyToShow(View view, Map<String, Object> options);

    void standardBannerCloseButtonClicked();

    void fullScreenContentWillAppear(String placement);

    void fullScreenContentDidDisappear(String placement);

    void contentViewIsFailedToShow(String placement, RuntimeException exception);

    void rewardedVideoIsReadyToShow();

    void rewardedVideoWillAppear();

    void rewardedVideoDidDisappear(boolean completed);

    void rewardedVideoIsFailedToShow(RuntimeException exception);

    void contentIsReady(List<Map<String, Map<String, Object>>> readyContent);

    void nativeCloseButtonClicked(String eventName);

    void nativeContentIsReadyToShow(List<String> eventNames);

    void nativeContentWillAppear(String eventName);

    void nativeContentDidDisappear(String eventName);

    void nativeContentNeedClose(String eventName);
}
