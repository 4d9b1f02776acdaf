/*
 * Turns a map of settings into an AdOptionsCluster. optionsWithDictionary wraps the map as an
 * Observable and hands it, with the cluster, to the subclass's parse. It then either throws or
 * emits that same cluster. Subclasses report failure by calling setException during parse.
 */
package com.obrinex.adfactory.options.parser;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public abstract class AdOptionsParser {
    private final static String TAG = "eco-ad-parser";
    private final String className = AdOptionsParser.class.getSimpleName();
    /**
     * Stays set until a subclass calls setException again, so once it is set, every later
     * optionsWithDictionary call on this instance throws.
     */
    private transient EcoRuntimeException exception = null;
    private Activity activity;

    public AdOptionsParser(Activity theActivity) {
        activity = theActivity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    protected EcoRuntimeException getException() {
        return exception;
    }

    protected void setException(EcoRuntimeException exception) {
        this.exception = exception;
    }

    public Observable<AdOptionsCluster> optionsWithDictionary(Map<String, Object> dictionary, AdOptionsCluster cluster) {
        Observable<Map<String, Object>> dictionarySource = RxUtils.parseMapFromMap(dictionary);
        parse(cluster, dictionarySource);
        // Only an exception stored before parse returns is seen here. Since parse returns nothing,
        // the result is always the cluster object that was passed in.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return Observable.just(cluster);
    }

    protected abstract void parse(AdOptionsCluster cluster, Observable<Map<String, Object>> dictionarySource);
}
