/*
 * Loads ACS settings from an app config JSON and fetches provider configs from an ACS endpoint.
 * The constructor splits the config into build_params and acs, which feed BehaviorSubjects.
 * Subscribers on those subjects store the build type and publish the main and reserve endpoint
 * URLs. requestToConfig then takes the main URL and sends a body listing the given providers with
 * mode and uid on the io scheduler. It parses the JSON reply into the current AcsConfig, pushes it
 * to the caller's subject, and falls back once to the reserve URL on failure.
 */
package com.obrinex.acsconfig;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.obrinex.acsconfig.exception.ACSConfigRequestException;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.utils.Logger;
import com.mirorix.rest.HttpException;
import com.mirorix.rest.HttpRequester;
import com.mirorix.rest.Response;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Disposables returned by subscribe are never kept anywhere, so the lint check on ignored results
 * is silenced.
 */
@SuppressLint("CheckResult")
class RequestProvider {

    private static final String TAG = "eco-acs-request";

    private static final String MAIN_ACS_DOMAIN = "main_acs_domain";
    private static final String RESERVE_ACS_DOMAIN = "reserve_acs_domain";

    /**
     * If build_params is missing, parseAppConfig stops before emitting acs, so both of these
     * subjects stay empty.
     */
    private BehaviorSubject<JSONObject> buildParams = BehaviorSubject.create();
    private BehaviorSubject<JSONObject> acs = BehaviorSubject.create();
    private BehaviorSubject<JSONArray> options = BehaviorSubject.create();

    private String innerId = "";
    /**
     * Stays "test" unless build_params supplies both inner_id and build_type, because inner_id is
     * read first and a failure there skips the assignment below.
     */
    private String buildType = "test";
    private String uid = "";

    /**
     * These hold full endpoint URLs, the domain plus /api/v1/get-config. They stay empty until acs
     * parses, and a take(1) on an empty subject emits nothing, so no request is made.
     */
    private BehaviorSubject<String> mainAcsDomain = BehaviorSubject.create();
    private BehaviorSubject<String> reserveAcsDomain = BehaviorSubject.create();

    /**
     * parseAppConfig emits first; the subscriptions added next still receive those values because
     * a BehaviorSubject replays its latest item.
     */
    RequestProvider(JSONObject jsonObject, String responseUid) {
        uid = responseUid;
        parseAppConfig(jsonObject);
        appConfigBuildParams();
        appConfigAcs();
    }

    private void appConfigAcs() {
        // Keys are read in the order reserve, main, options. A missing reserve_acs_domain stops
        // the chain before the main URL is set, and the error ends this subscription.
        acs
                .doOnNext(jsonObject -> {
                    reserveAcsDomain
                            .onNext(getValidKey(jsonObject, RESERVE_ACS_DOMAIN) + "/api/v1/get-config");
                })
                .doOnNext(jsonObject -> mainAcsDomain
                        .onNext(getValidKey(jsonObject, MAIN_ACS_DOMAIN) + "/api/v1/get-config"))
                .doOnNext(jsonObject -> options.onNext(
                        jsonObject.has("options") ?
                                (JSONArray) getValidKey(jsonObject, "options") : new JSONArray()
                ))
                .doOnError(throwable -> Logger.e(TAG, throwable.getMessage()))
                .subscribe(jsonObject -> Logger.d(TAG, String.format("acs:\n\t%s", jsonObject)),
                        throwable -> {
                            // Reached after the error is logged above; the failure is thrown again
                            // as a RuntimeException that carries only the message.
                            throw new RuntimeException(throwable.getMessage());
                        });
    }

    private void appConfigBuildParams()  {
        // A value that is not a String fails the cast and takes the same error path as a missing
        // key.
        buildParams
                .doOnNext(jsonObject -> innerId = (String) getValidKey(jsonObject, "inner_id"))
                .doOnNext(jsonObject -> buildType = (String) getValidKey(jsonObject, "build_type"))
                .doOnError(throwable -> Logger.e(TAG, throwable.getMessage()))
                .subscribe(
                        jsonObject ->
                                Logger.d(TAG, String.format("build_params:\n\t%s", jsonObject)),
                        throwable -> {
                            throw new RuntimeException(throwable.getMessage());
                        });
    }

    private void parseAppConfig(JSONObject jsonObject) {
        // retry() resubscribes after other errors; a missing key fails the same way each time, so
        // it is not retried.
        Observable
                .just(jsonObject)
                .take(1)
                .doOnNext(jsonObject1 -> buildParams
                        .onNext((JSONObject) getValidKey(jsonObject1, "build_params")))
                .doOnNext(jsonObject1 -> acs
                        .onNext((JSONObject) getValidKey(jsonObject1, "acs")))
                .retry(throwable -> !(throwable instanceof EcoParametersParsingException))
                .subscribe(
                        jsonObject1 -> Logger.d(TAG, String.format("app_config.json:\n\t%s", jsonObject1)),
                        throwable -> {
                            // errors are ignored
                        });
    }

    /**
     * Always starts with the main endpoint; requestWithDomain decides whether the reserve endpoint
     * is tried.
     */
    void requestToConfig(List<ACSProvider> acsProviders, BehaviorSubject<AcsConfig> config) {
        requestWithDomain(mainAcsDomain, acsProviders, config);
    }

    private Object getValidKey(JSONObject jsonObject, String key)  {

        // opt returns null only for an absent key. A key holding JSON null yields JSONObject.NULL
        // and passes this check.
        if (jsonObject.opt(key) == null) {
            throw new EcoParametersParsingException(key, "app_config.json");
        }

        return jsonObject.opt(key);
    }

    private void requestWithDomain(BehaviorSubject<String> mainAcsDomain, List<ACSProvider> acsProviders,
                                   BehaviorSubject<AcsConfig> config) {
        // take(1) uses the URL current at call time. config.getValue() is read when that URL
        // arrives, and it is the object that gets filled and emitted again.
        mainAcsDomain
                .take(1)
                .flatMap(domain -> request(domain, acsProviders, config.getValue()))
                .doOnError(throwable -> {
                    // The parameter shadows the field, so this compares subjects: only the attempt
                    // on the main subject falls back, giving at most two attempts. doOnError runs
                    // before the error consumer below, so the main failure is still logged.
                    if (mainAcsDomain.equals(this.mainAcsDomain)) {
                        requestWithDomain(reserveAcsDomain, acsProviders, config);
                    }
                })
                .subscribe(
                        acsConfig -> config.onNext(acsConfig),
                        throwable -> Logger.e(TAG, new ACSConfigRequestException(throwable))
                );
    }

    private Observable<AcsConfig> request(String domain, List<ACSProvider> acsProviders, AcsConfig acsConfig) {
        // createRequest runs when this chain is assembled, on the caller's thread. observeOn moves
        // the getConfig call, the body read and JSON parsing onto the io scheduler.
        return Observable
                .just(createRequest())
                .observeOn(Schedulers.io())
                .flatMap(request -> getConfig(request, domain, acsProviders))
                .map(RequestProvider::getResponseAsString)
                .map(JSONObject::new)
                .flatMapSingle(body ->
                        parseAcsConfig(acsConfig, body).doOnError(throwable -> {
                            // Only failures from parseAcsConfig reach this handler. The boolean
                            // tells whether domain is the main URL, and an HttpException gets its
                            // own constructor overload.
                            if (throwable instanceof HttpException) {
                                Logger.e(TAG, new ACSConfigRequestException(
                                        domain.equals(mainAcsDomain.getValue()), domain,
                                        (HttpException) throwable));
                            } else {
                                Logger.e(TAG, new ACSConfigRequestException(
                                        domain.equals(mainAcsDomain.getValue()), domain, throwable));
                            }
                        })
                );
    }

    private AcsRequest.GetConfigs createRequest() {
        return new HttpRequester().create(AcsRequest.GetConfigs.class);
    }

    private Observable<Response> getConfig(
            AcsRequest.GetConfigs request, String domain, List<ACSProvider> acsProviders) {

        // Emits at most one body, so each attempt makes at most one getAcsConfig call.
        return getBodyRequestForProviders(acsProviders)
                .map(jsonObject -> request.getAcsConfig(domain, jsonObject.toString()));
    }

    static String getResponseAsString(Response body) {
        // Reads the whole body and decodes it with the platform default charset.
        return new String(body.body().bytes());
    }

    private Single<AcsConfig> parseAcsConfig(AcsConfig acsConfig, JSONObject jsonObject) {
        // Walks the keys by index: for {"a":{...},"b":{...}} it adds providers a and b to the same
        // acsConfig it returns. A value that is not an object fails the cast and ends the Single
        // in error. An empty object emits nothing and returns acsConfig unchanged. A null
        // acsConfig fails with NullPointerException on the first key.
        return Observable
                .range(0, jsonObject.length())
                .map(index -> jsonObject.names().optString(index))
                .map(key -> Pair.create(key, jsonObject.opt(key)))
                .map(stringObjectPair -> acsConfig.addAcsProvider(
                        stringObjectPair.first, new ACSProviderConfig((JSONObject) stringObjectPair.second)))
                .toList()
                .map(listAcsConfig -> acsConfig);
    }

    private Observable<JSONObject> getBodyRequestForProviders(List<ACSProvider> acsProviders) {
        // The provider entries are collected for this call only. An empty provider list emits
        // nothing, so no request is sent at all. A provider without data is sent without meta.
        JSONArray requestProviders = new JSONArray();
        // takeLast(1) waits for every provider entry, then swaps the last one for a fresh wrapper.
        // With providers A and B, the body is
        // {"mode":..,"uid":..,"configs":[{"provider":A,..},{"provider":B,..}]}.
        return Observable
                .fromIterable(acsProviders)
                .flatMap(acsProvider -> Observable
                        .just(new JSONObject())
                        .doOnNext(jsonObject -> jsonObject.put("provider", acsProvider.getKeyProvider()))
                        .doOnNext(jsonObject -> jsonObject.put("meta", acsProvider.getDataProvider() == null ? null : acsProvider.getDataProvider().opt("meta")))
                        .doOnNext(jsonObject -> requestProviders.put(jsonObject))
                )
                .takeLast(1)
                .map(jsonObject -> new JSONObject())
                .doOnNext(jsonObject -> jsonObject.put("mode", getMode()))
                .doOnNext(jsonObject -> jsonObject.put("uid", uid))
                .doOnNext(jsonObject -> jsonObject.put("configs", requestProviders));
    }

    private String getMode() {
        // Any build type other than "test", such as "release", maps to "live".
        return !buildType.equals("test") ? "live" : "test";
    }
}
