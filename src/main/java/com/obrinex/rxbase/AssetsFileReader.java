package com.obrinex.rxbase;

import com.obrinex.utils.AssetsUtils;
import com.obrinex.utils.Logger;
import com.obrinex.utils.ServerSetting;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Once the first activity exists, reads the app's config assets and publishes each as JSON under
 * its file name with '_' for '.': "app_config_json", "default_storage_config_json".
 */
class AssetsFileReader {

    private static final String TAG = "AssetsFileReader";

    @SuppressWarnings("CheckResult")
    static void init() {
        ActivityCallback.onCreated
                .take(1)
                .observeOn(Schedulers.io())
                .flatMap(activity -> Observable.fromIterable(Arrays.asList("app_config.json", "default_storage_config.json"))
                        .filter(file -> Arrays.asList(activity.getAssets().list("")).contains(file))
                        .doOnNext(file -> Rx.publish(file.replace('.', '_'), TAG,
                                new JSONObject(ServerSetting.apply(AssetsUtils.getAllFileData(activity, file))))))
                .subscribe(file -> Logger.d(TAG, "published " + file), error -> Logger.e(TAG, error));
    }
}
