/*
 * Fetches, validates, stores and applies per-provider configuration, and reports each stage to
 * registered listeners through RxJava subjects. The static block wires the pipelines once. The
 * first app config JSON pushed into appconfig becomes the RequestProvider cached in
 * paramsForRequestToProvider, and every fetch waits for it. A fetch strips providers whose config
 * carries an "error" key, saves the rest as the waiting config and notifies listeners.
 * applyWaitingConfigForProviders later applies it through StorageAdapter. Listener callbacks run
 * on the Android main thread, and work after them moves to the io scheduler.
 */
package com.obrinex.acsconfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Pair;

import com.obrinex.acsconfig.exception.AcsConfigOnErrorException;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Suppresses lint's CheckResult warning, since the Disposable returned by each subscribe call in
 * this class is dropped.
 */
@SuppressLint("CheckResult")
public class ACSConfigManager extends Wrapper {
    final static String TAG = "eco-acs-manager";

    private static List<Pair<String, String>> errorProvidersAcsConfig = new ArrayList<>();

    private static final BehaviorSubject<JSONObject> response = BehaviorSubject.create();

    /**
     * Holds the latest app config JSON, but only its first value is turned into request
     * parameters.
     */
    private static final BehaviorSubject<JSONObject> appconfig = BehaviorSubject.create();

    /**
     * Supplied by the storage adapter in the static block, and null until that block has run.
     */
    private static BehaviorSubject<Pair<AcsConfig, List<String>>> updateAcsConfig;
    private static BehaviorSubject<AcsConfig> currentAcsConfig;
    private static BehaviorSubject<AcsConfig> waitingAcsConfig;

    /**
     * The send helpers iterate this same set instance, so the listeners registered at notification
     * time are the ones called; adding a listener twice has no effect.
     */
    private static final Set<ACSConfigManagerListener> aCSConfigManagerListeners = new HashSet<>();
    private static StorageAdapter storageAdapter = new StorageAdapter();
    /**
     * As a BehaviorSubject it replays the cached parameters to each later fetch, while fetches
     * started before app config arrives wait here.
     */
    private static BehaviorSubject<RequestProvider> paramsForRequestToProvider = BehaviorSubject.create();

    static {
        handleRequestParams();
        updateAcsConfigHandling();
        currentAcsConfigHandling();
        waitingAcsConfigHandling();
    }

    /**
     * Hands the shared appconfig subject to the storage adapter along with the activity, so app
     * config read there reaches the same chain as the bus topic.
     */
    static void init(Activity activity) {
        storageAdapter.readAppConfig(activity, appconfig);
    }

    private static void updateAcsConfigHandling() {
        // Each (config, updated provider names) pair is sent to listeners and then logged once;
        // with no listeners the notification observable is empty and nothing is logged.
        updateAcsConfig = storageAdapter.getUpdateConfigBehavior();
        updateAcsConfig
                .flatMap(pair ->
                        sendUpdateToAcsConfigManagerListener(pair.first, pair.second)
                                .map(_t -> pair.first)
                )
                .subscribe(next -> {
                            Logger.d(TAG, String.format("didUpdateConfigForProviders with providers:\t %s", next.getProvidersKeys().toString()));
                        }
                        , e -> {
                            Logger.e(TAG, e.getMessage());
                        });
    }

    private static void currentAcsConfigHandling() {
        currentAcsConfig = storageAdapter.getCurrentConfigBehavior();
        currentAcsConfig.subscribe(currentAcsConfig -> {
            Logger.d(TAG, String.format("Update current config. Config consist :\t %s", currentAcsConfig.getProvidersKeys().toString()));
        }, err -> Logger.e(TAG, err.getMessage()));
    }

    private static void waitingAcsConfigHandling() {
        waitingAcsConfig = storageAdapter.getWatingConfigBehavior();
    }

    /**
     * Bridges the "app_config_json" bus topic into appconfig, then builds the request parameters
     * from the first app config and the stored uid.
     */
    private static void handleRequestParams() {
        Rx.subscribe("app_config_json", JSONObject.class)
                .doOnNext(appconfig::onNext)
                .subscribe();

        // take(1) means later app configs never change the parameters, so the uid read at that
        // moment is kept for all fetches.
        appconfig
                .take(1)
                .map(appconfig -> {
                    String uid = StorageAdapter.getUid();

                    return new RequestProvider(appconfig, uid);
                })
                .doOnNext(paramsForRequestToProvider::onNext)
                .subscribe();
    }

    public static void addListener(ACSConfigManagerListener aCSConfigManagerListener) {
        aCSConfigManagerListeners.add(aCSConfigManagerListener);
    }

    public static void removeListener(ACSConfigManagerListener aCSConfigManagerListener) {
        aCSConfigManagerListeners.remove(aCSConfigManagerListener);
    }

    /**
     * Each call gets its own response subject, so concurrent fetches do not mix results. Failed
     * providers are removed from the caller's list in place before listeners receive it.
     */
    public static void fetchConfigForProviders(List<ACSProvider> acsProvidersNames) {
        // The empty default only gives the subject a starting value; skip(1) below drops it, so
        // only configs emitted by requestToConfig are validated.
        BehaviorSubject<AcsConfig> responseAcsConfig = BehaviorSubject.createDefault(new AcsConfig());

        // Order matters: failed providers are dropped first, then the remainder is saved as
        // waiting config, then listeners are told. Any error is cast to AcsConfigOnErrorException
        // so its failing provider configs can be reported.
        responseAcsConfig
                .skip(1)
                .flatMap((AcsConfig config) -> validateAcsConfig(config, acsProvidersNames))
                .flatMap(config ->
                        storageAdapter
                                .saveWaitingConfig(config)
                )
                .flatMap(config ->
                        sendFetchToAcsConfigManagerListener(acsProvidersNames, config))
                .doOnError(e ->
                        sendFailToAcsConfigManagerListener(e.getMessage(), ((AcsConfigOnErrorException)e).getErrorAcsProviderConfig())
                                .subscribe(
                                        (_t) -> Logger.d(TAG, "Error providers : " + ((AcsConfigOnErrorException)e).getErrorAcsProviderConfig())
                                ))
                .subscribe(
                        (s) -> {
                            // Logged once per config, and only when at least one listener was
                            // notified, because the notify step emits nothing for an empty set.
                            Logger.d(TAG, "success");
                        },
                        (e) -> {
                            Logger.d(TAG, e.getMessage());
                        }
                );

        // Issued after the response chain is subscribed. A config emitted earlier would be the
        // subject's replayed value and would be swallowed by skip(1).
        paramsForRequestToProvider
                .take(1)
                .doOnNext(param -> param.requestToConfig(acsProvidersNames, responseAcsConfig))
                .subscribe(param -> {
                            Logger.d(TAG, "param.requestToConfig(acsProvidersNames, responseAcsConfig)");
                        }
                        , (Throwable e) -> {
                            Logger.e(TAG, "Error param.requestToConfig(acsProvidersNames, responseAcsConfig): " + e.getMessage());
                        }
                );
    }

    /**
     * Matching failing keys walks acsProvidersNames, and the behavior subject removes entries from
     * that same list. toList therefore finishes every match before any removal happens.
     */
    private static Observable<AcsConfig> validateAcsConfig(AcsConfig config, List<ACSProvider> acsProvidersNames) {
        // The removals on this subject run synchronously on each push, so the config returned
        // below already lacks the failed providers. The listener notification itself completes
        // later on the main thread.
        BehaviorSubject<Pair<ACSProvider, ACSProviderConfig>> behavior = BehaviorSubject.create();

        behavior
                .doOnNext(acsProviderAcsProviderConfigPair -> {
                    config.removeAcsProvider(acsProviderAcsProviderConfigPair.first.getKeyProvider());
                })
                .doOnNext(acsProviderAcsProviderConfigPair -> {
                    // This mutates the caller's list, and fetchConfigForProviders later hands that
                    // same trimmed list to didFetchConfigForProviders.
                    acsProvidersNames.remove(acsProviderAcsProviderConfigPair.first);
                })
                .flatMap(acsProviderAcsProviderConfigPair ->
                        sendFailToAcsConfigManagerListener(
                                acsProviderAcsProviderConfigPair.second.contentDictionary.get("error") + ": " + acsProviderAcsProviderConfigPair.second.contentDictionary.get("message"),
                                Arrays.asList(acsProviderAcsProviderConfigPair.first)
                        )
                                .map(_t -> acsProviderAcsProviderConfigPair))
                .subscribe((acsProviderAcsProviderConfigPair) -> {
                    // Reached only when a listener exists. For a config holding error "E1" and
                    // message "bad", listeners receive "E1: bad".
                    Logger.d(
                            TAG,
                            String.format(
                                    "Error provider=%s\t%s\n\tmessage = %s : %s",
                                    acsProviderAcsProviderConfigPair.first.getKeyProvider(),
                                    acsProviderAcsProviderConfigPair.first.getDataProvider(),
                                    acsProviderAcsProviderConfigPair.second.contentDictionary.get("error"),
                                    acsProviderAcsProviderConfigPair.second.contentDictionary.get("message")
                            )
                    );
                });

        // Each provider whose config holds an "error" key is collected first, then pushed into
        // behavior, which drops it from config, removes it from acsProvidersNames and notifies
        // listeners; the caller's list is modified in place. takeLast(1) waits for all of them, and
        // defaultIfEmpty returns config unchanged when no provider failed.
        return Observable
                .fromIterable(config.getProvidersKeys())
                .filter(s -> config.getConfigForProvidersKeys(s).contentDictionary.containsKey("error"))
                .flatMap(s ->
                        getAcsProvider(s, acsProvidersNames)
                                .map((acsProvider) -> Pair.create(acsProvider, config.getConfigForProvidersKeys(s)))
                )
                .toList()
                .toObservable()
                .flatMapIterable(pairs -> pairs)
                .doOnNext(pair -> behavior.onNext(pair))
                .takeLast(1)
                .map(_t -> config)
                .defaultIfEmpty(config);
    }

    /**
     * Returns the last provider whose key equals name, or an empty observable. In that case the
     * failing config stays in the result, because no pair is built for it.
     */
    private static Observable<ACSProvider> getAcsProvider(String name, List<ACSProvider> acsProvidersNames) {
        return Observable
                .fromIterable(acsProvidersNames)
                .filter(acsProvider -> acsProvider.getKeyProvider().equals(name))
                .takeLast(1);
    }

    /**
     * BehaviorSubject.getValue returns null until the storage adapter has emitted a current
     * config.
     */
    public static AcsConfig currentConfig() {
        return currentAcsConfig.getValue();
    }

    public static AcsConfig waitingConfig() {
        return waitingAcsConfig.getValue();
    }

    /**
     * Blocks the calling thread until StorageAdapter's single resolves, then returns its list of
     * applied providers.
     */
    public static List<String> applyWaitingConfigForProviders(List<ACSProvider> acsProvidersNames) {
        return StorageAdapter.applyProvidersConfig(acsProvidersNames)
                .doOnSuccess(res -> {
                    // takeLast(1) over the listener set makes this log fire once, and only when
                    // any listener is registered.
                    Observable
                            .fromIterable(aCSConfigManagerListeners)
                            .takeLast(1)
                            .subscribe((aCSConfigManagerListener) -> {
                                        Logger.d(TAG, String.format("applyWaitingConfigForProviders.\n Config consist:\t %s\n Apply providers:\t%s", ACSConfigManager.currentAcsConfig.getValue().getProvidersKeys(), res));
                                    }
                            );
                })
                .blockingGet();

    }

    /**
     * Calls every listener on the main thread but emits only the last one, so callers see one
     * item, or none when no listener is registered. Downstream work then moves to the io
     * scheduler.
     */
    private static Observable<ACSConfigManagerListener> sendFailToAcsConfigManagerListener(String message, List<ACSProvider> presentAcsProvidersNames) {
        //noinspection Convert2MethodRef
        return Observable.just(aCSConfigManagerListeners)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(abstractACSConfigManagerListeners -> Observable
                        .fromIterable(abstractACSConfigManagerListeners)
                        .doOnNext(e -> e.didFailToFetchConfigWithErrorForProviders(message, presentAcsProvidersNames))
                        .takeLast(1)
                )
                .observeOn(Schedulers.io());
    }

    /**
     * Delivers the validated config and the already trimmed provider list to each listener on the
     * main thread. Like the other helpers, it emits at most one item.
     */
    private static Observable<ACSConfigManagerListener> sendFetchToAcsConfigManagerListener(List<ACSProvider> acsProvidersNames, AcsConfig config) {
        return Observable.just(aCSConfigManagerListeners)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(abstractACSConfigManagerListeners -> Observable
                        .fromIterable(abstractACSConfigManagerListeners)
                        .doOnNext(e -> acsProvidersNames.toArray())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(e -> e.didFetchConfigForProviders(config, acsProvidersNames))
                        .takeLast(1)
                )
                .observeOn(Schedulers.io());
    }

    /**
     * Carries the storage adapter's update pairs to each listener on the main thread and emits at
     * most one item, which updateAcsConfigHandling maps back to the config.
     */
    private static Observable<ACSConfigManagerListener> sendUpdateToAcsConfigManagerListener(AcsConfig config, List<String> updatedProvidersNames) {
        return Observable.just(aCSConfigManagerListeners)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(abstractACSConfigManagerListeners -> Observable
                        .fromIterable(abstractACSConfigManagerListeners)
                        .doOnNext(e -> e.didUpdateConfigForProviders(config, updatedProvidersNames))
                        .takeLast(1)
                )
                .observeOn(Schedulers.io());
    }
}
