/*
 * Loads bundled JSON configs when the first activity is created and hands each one to the Rx bus,
 * so subscribers can get it by id.
 */
package com.obrinex.rxbase;

import android.util.Pair;

import com.obrinex.utils.AssetsUtils;
import com.obrinex.utils.Logger;
import com.obrinex.utils.ServerSetting;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Once the first activity exists, reads the app's config assets (off the main thread) and publishes
 * each as JSON under its file name with '_' for '.': "default_storage_config_json" first, so that
 * the default config is in place before "app_config_json" starts the config fetch.
 */
class AssetsFileReader {

    private static final String TAG = "AssetsFileReader";

    /**
     * The subscription is never disposed; take(1) lets it complete after the first activity.
     */
    @SuppressWarnings("CheckResult")
    static void init() {
        // init must run before the first activity is created, because the subject does not replay.
        // Files absent from the assets root are skipped. A read or JSON error ends the whole
        // chain, so a failing first file also keeps the second from being published. Example:
        // app_config.json is published as app_config_json.
        ActivityCallback.onCreated
                .take(1)
                .observeOn(Schedulers.io())
                .flatMap(activity -> Observable.fromIterable(Arrays.asList("default_storage_config.json", "app_config.json"))
                        .filter(file -> Arrays.asList(activity.getAssets().list("")).contains(file))
                        .map(file -> Pair.create(file, new JSONObject(ServerSetting.apply(AssetsUtils.getAllFileData(activity, file))))))
                // Published on the main thread, once every callback of the first activity has run.
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(config -> Rx.publish(config.first.replace('.', '_'), TAG, config.second))
                .map(config -> config.first)
                .subscribe(file -> Logger.d(TAG, "published " + file), error -> Logger.e(TAG, error));
    }
}
