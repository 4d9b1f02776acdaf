/*
 * Opens one of two privacy screens from a bundle. The bundle's "type" value picks the screen, and
 * the Activity held in the shared BehaviorSubject is used to start it on the main thread, with the
 * whole bundle passed as the "bundle" extra.
 */
package com.obrinex.gdpr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obrinex.gdpr.activity.GDPRBaseActivity;
import com.obrinex.gdpr.activity.GDPRRegisterActivity;
import com.obrinex.utils.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

final class Presenter {

    /**
     * The constructor replaces this subject with the caller's, so screens open only once the
     * caller has pushed an Activity into that shared subject.
     */
    BehaviorSubject<Activity> bsActivity = BehaviorSubject.create();
    private static String TAG = "eco-gdpr-presenter";

    Presenter(BehaviorSubject<Activity> bsActivity) {
        this.bsActivity = bsActivity;
    }

    /**
     * A "type" of "base" opens the short text screen, and any other value opens the full web page.
     * A bundle with no "type" throws a NullPointerException at the equals call.
     */
    void showPrivacyContent(Bundle bundle) {
        String type = bundle.getString("type");

        Class destClass;
        if (type.equals("base")) {
            destClass = GDPRBaseActivity.class;
        } else {
            destClass = GDPRRegisterActivity.class;
        }
        // take(1) takes just the latest Activity, which a BehaviorSubject replays at once, or
        // waits for the first one, so each call starts one screen.
        bsActivity.take(1).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(activity ->
                        showContent(bsActivity.getValue(), bundle, destClass))
                .subscribe(activity ->
                        Logger.v(TAG, "Show privacy content with " + bundle.toString()));
    }

    private void showContent(Activity activity, Bundle bundle, Class classPt) {
        Intent intent = new Intent(activity, classPt);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }
}
