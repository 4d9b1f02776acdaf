/*
 * Fetches GDPR parameters from a privacy server and passes them to arrivalOfParameters. The first
 * request() call fetches from the main privacy domain, and each domain emitted into
 * resetPolicyRequest starts another fetch on the io scheduler. The JSON body is turned into a map,
 * validated and built into GDPRParams. Failures go to errorHandling, which feeds
 * resetPolicyRequest again, either with the reserve domain or, ten seconds later, with the main
 * domain.
 */
package com.obrinex.gdpr.request;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.utils.DictionaryUtils;
import com.obrinex.utils.Logger;
import com.mirorix.rest.HttpException;
import com.mirorix.rest.HttpRequester;
import com.mirorix.rest.Response;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressLint("CheckResult")
public final class ServerGDPRRequester implements GDPRRequest {

    private static final String TAG = "eco-gdpr-request";

    /**
     * Carries the domain to fetch from; every emission starts a new fetch, so error fallbacks can
     * chain repeatedly.
     */
    private PublishSubject<String> resetPolicyRequest = PublishSubject.create();
    private PublishSubject request = PublishSubject.create();

    private final RequestData requestData;

    public ServerGDPRRequester(RequestData requestData) {
        this.requestData = requestData;

        // Because of take(1), only the first request() call reaches the network; later calls are
        // ignored.
        this.request
                .take(1)
                .observeOn(Schedulers.io())
                .throttleFirst(10, TimeUnit.SECONDS)
                .subscribe(o -> resetGDPRParamsObservable(requestData.getMainPrivacyDomain()));

        this.resetPolicyRequest
                .observeOn(Schedulers.io())
                .doOnNext(s -> Logger.v(TAG, "Reset request to policy with url= " + s))
                .subscribe(s -> resetGDPRParamsObservable(s));
    }

    @Override
    public void request() {
        // The emitted value is ignored; only the emission matters.
        request.onNext("");
    }

    private void resetGDPRParamsObservable(String s) {

        // getData returns the response directly, so the HTTP call runs synchronously on the io
        // thread the subjects observe on.
        Single.just(new HttpRequester())
                .map(httpRequester -> httpRequester.create(GDPRApi.class))
                .map(api -> api.getData(s, requestData.getLanguage(), requestData.getCompanyId()))
                .flatMap(response -> responseToParams(response))
                .doOnSuccess(params -> arrivalOfParameters.onNext(params))
                .subscribe(params -> {
                }, throwable -> errorHandling(s, throwable));
    }

    // HTTP errors on the main domain fall back to the reserve domain; other errors retry the main domain after a delay
    private void errorHandling(String domain, Throwable throwable) {

        Logger.e(TAG,"errorHandling",throwable);

        if (throwable instanceof HttpException) {

            // An HTTP error from the reserve domain matches neither branch, so no further fetch is
            // scheduled.
            if (domain.equals(requestData.getMainPrivacyDomain())) {
                resetPolicyRequest.onNext(requestData.getReservePrivacyDomain());
            }
        } else {

            Observable.timer(10, TimeUnit.SECONDS)
                    .subscribe(aLong -> resetPolicyRequest.onNext(requestData.getMainPrivacyDomain()));
        }
    }

    private Single<GDPRParams> responseToParams(Response response) {

        // The body is read eagerly when this method is called, outside the chain, so a read
        // failure reaches errorHandling unwrapped through the outer flatMap.
        return Single.just(response.body().bytes())
                .map(bytes -> new String(bytes))
                .doOnSuccess(s -> Logger.v(TAG, "Response with gdpr params : " + s))
                .map(json -> new JSONObject(json))
                .map(jsonObject -> DictionaryUtils.toMap(jsonObject))
                .map(map -> buildParameters(map))
                .doOnError(throwable -> Logger.e(TAG,throwable.getMessage()))
                .onErrorResumeNext(throwable -> Single.error(new EcoParametersParsingException(throwable.getMessage(), "gdpr_params_response")));
    }

    private GDPRParams buildParameters(Map<String, Object> params) {

        ParametersBuilder parametersBuilder = new ParametersBuilder();
        // Validation runs on the same map before build uses it.
        parametersBuilder.validateParameters(params);

        return parametersBuilder.build(params);
    }
}
