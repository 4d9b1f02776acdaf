/*
 * Builds a set of purchase and restore event streams from a key-value map by copying selected
 * entries into typed fields, so callers can reach them through getters. The constructor turns the
 * map into an observable via RxUtils and hands it to one small parser per key. Each parser looks
 * for its key, checks the value's class, and stores it. A failed check is recorded in the shared
 * exception field, which the constructor turns into a thrown RuntimeException. Subjects that get
 * no map entry keep fresh default instances, while the plain Observable fields stay null.
 */
package com.obrinex.crosspromofs.options;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each parser's subscribe result is a Disposable that is dropped, and this annotation silences the
 * lint warning about ignoring it.
 */
@SuppressLint("CheckResult")
public class CPFSPurchaseExtras extends AdOption {
    private static final transient String TAG = "eco-cpfs-options-extras";
    /**
     * These eight stream fields have no default, so each stays null unless the map carries its key
     * with an Observable value, and its getter then returns null.
     */
    Observable<List<Map<String, Object>>> inAppsDidUpdate;
    Observable<List<Map<String, Object>>> subscriptionsDidUpdate;
    Observable<Map<String, Object>> inAppPurchaseDidComplete;
    Observable<Map<String, Object>> inAppRestoreDidComplete;
    Observable<Map<String, Object>> subscriptionPurchaseDidComplete;
    Observable<Map<String, Object>> subscriptionRestoreDidComplete;
    Observable<Map<String, Object>> restoreDidFailWithError;
    Observable<Map<String, Object>> didFailToUpdateInAppsAndSubscriptionsWithError;
    /**
     * Default subjects, used unless the map supplies a replacement under the matching key; a
     * replacement is the map's own instance, so emissions on it are shared with whoever put it
     * there.
     */
    private PublishSubject<Pair<String, String>> purchaseProduct = PublishSubject.create();
    private PublishSubject<String> restoreProduct = PublishSubject.create();
    private PublishSubject<String> updatePurchaseStatus = PublishSubject.create();
    /**
     * These three are typed as Observable but start as empty PublishSubjects; nothing in this
     * class calls onNext on them, so unless replaced from the map they emit nothing.
     */
    private Observable<JSONObject> updateStatusDidComplete = PublishSubject.create();
    private Observable<JSONObject> purchaseDidComplete = PublishSubject.create();
    private Observable<JSONObject> restoreDidCompete = PublishSubject.create();
    /**
     * A BehaviorSubject replays its latest value to each new subscriber; this default starts with
     * no value.
     */
    private BehaviorSubject<JSONObject> updatePurchaseProduct = BehaviorSubject.create();
    private final String className = CPFSPurchaseExtras.class.getSimpleName();

    /**
     * Written by any parser's error consumer, so when several keys fail only the last reported
     * error survives; the constructor reads it once, after all parsers have subscribed.
     */
    private transient EcoRuntimeException exception = null;

    @SuppressLint("CheckResult")
    public CPFSPurchaseExtras(Map<String, Object> dataMap) {
        // Every parser below subscribes to this same observable separately, so each one gets its
        // own pass over whatever it emits.
        Observable<Map<String, Object>> dataObservable = RxUtils.parseMapFromMap(dataMap);
        // The parsers do not depend on each other; their order only decides which error ends up in
        // the exception field when more than one key fails.
        purchaseProduct(dataObservable);
        restoreProduct(dataObservable);
        updatePurchaseStatus(dataObservable);
        updateStatusDidComplete(dataObservable);
        purchaseDidComplete(dataObservable);
        restoreDidCompete(dataObservable);
        updatePurchaseProduct(dataObservable);
        inappsDidUpdate(dataObservable);
        subscriptionsDidUpdate(dataObservable);
        inAppPurchaseDidComplete(dataObservable);
        inAppRestoreDidComplete(dataObservable);
        subscriptionsPurchaseDidComplete(dataObservable);
        subscriptionRestoreDidComplete(dataObservable);
        restoreFailedWithError(dataObservable);
        didFailToUpdateInAppsAndSubscriptionsWithError(dataObservable);
        // A parsing error recorded by any of the parsers above aborts construction
        if (exception != null) {
            // The check sees only errors delivered before the parser calls return, so it works
            // only when the parsers receive their data during subscribe.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Shared parser pattern, repeated by the methods below with a different key, class and field.
     * filter drops maps without the key, and map pulls the value out. cast checks only the raw
     * class, not the generic element type, so any PublishSubject passes and is assigned unchecked.
     * For example, a String under "update_purchase_status" makes cast throw ClassCastException. A
     * present key whose value is null makes RxJava's map throw NullPointerException. Either
     * failure is wrapped and recorded, and the constructor then throws.
     */
    private void updatePurchaseStatus(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("update_purchase_status"))
                .map(map -> map.get("update_purchase_status"))
                .cast(PublishSubject.class)
                .map((Function<PublishSubject, Object>) updatePurchaseStatus1 -> updatePurchaseStatus = updatePurchaseStatus1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    // Every error reaching this consumer is the EcoParametersParsingException
                    // built one step earlier, because onErrorResumeNext replaces whatever failed
                    // upstream, including errors from the data observable itself.
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "restore_product" and requires a PublishSubject, replacing the default restore
     * subject.
     */
    private void restoreProduct(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("restore_product"))
                .map(map -> map.get("restore_product"))
                .cast(PublishSubject.class)
                .map((Function<PublishSubject, Object>) restoreProduct1 -> restoreProduct = restoreProduct1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "purchase_product" and requires a PublishSubject; the Pair element type of the field
     * is not verified by the raw cast.
     */
    private void purchaseProduct(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("purchase_product"))
                .map(map -> map.get("purchase_product"))
                .cast(PublishSubject.class)
                .map((Function<PublishSubject, Object>) purchaseProduct1 -> purchaseProduct = purchaseProduct1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "update_purchase_product" and requires a BehaviorSubject specifically; a
     * PublishSubject under this key fails the cast and aborts construction.
     */
    private void updatePurchaseProduct(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("update_purchase_product"))
                .map(map -> map.get("update_purchase_product"))
                .cast(BehaviorSubject.class)
                .map((Function<BehaviorSubject, Object>) updatePurchaseProduct1 -> updatePurchaseProduct = updatePurchaseProduct1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "restore_did_complete"; any Observable is accepted, so the JSONObject element type is
     * only assumed, and a wrong element type surfaces later as a ClassCastException in whoever
     * consumes the items.
     */
    private void restoreDidCompete(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("restore_did_complete"))
                .map(map -> map.get("restore_did_complete"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) restoreDidCompete1 -> restoreDidCompete = restoreDidCompete1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "purchase_did_complete" and accepts any Observable for the purchaseDidComplete field.
     */
    private void purchaseDidComplete(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("purchase_did_complete"))
                .map(map -> map.get("purchase_did_complete"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) purchaseDidComplete1 -> purchaseDidComplete = purchaseDidComplete1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "update_status_did_complete" and accepts any Observable for the
     * updateStatusDidComplete field.
     */
    private void updateStatusDidComplete(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("update_status_did_complete"))
                .map(map -> map.get("update_status_did_complete"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) updateStatusDidComplete1 -> updateStatusDidComplete = updateStatusDidComplete1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Here the map key is spelled exactly like the field name rather than in the snake_case used
     * by the first seven keys.
     */
    private void didFailToUpdateInAppsAndSubscriptionsWithError(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("didFailToUpdateInAppsAndSubscriptionsWithError"))
                .map(map -> map.get("didFailToUpdateInAppsAndSubscriptionsWithError"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) didFailToUpdateInAppsAndSubscriptionsWithError1 -> didFailToUpdateInAppsAndSubscriptionsWithError = didFailToUpdateInAppsAndSubscriptionsWithError1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * The key "restoreFailedWithError" fills the field restoreDidFailWithError, so the key and
     * field names differ.
     */
    private void restoreFailedWithError(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("restoreFailedWithError"))
                .map(map -> map.get("restoreFailedWithError"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) restoreFailedWithError -> restoreDidFailWithError = restoreFailedWithError)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "subscriptionRestoreDidComplete" into the field of the same name; it stays null when
     * absent.
     */
    private void subscriptionRestoreDidComplete(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("subscriptionRestoreDidComplete"))
                .map(map -> map.get("subscriptionRestoreDidComplete"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) subRestoreDidComplete -> subscriptionRestoreDidComplete = subRestoreDidComplete)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads the singular key "subscriptionPurchaseDidComplete" even though the method name says
     * subscriptions.
     */
    private void subscriptionsPurchaseDidComplete(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("subscriptionPurchaseDidComplete"))
                .map(map -> map.get("subscriptionPurchaseDidComplete"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) subPurchaseDidComplete -> subscriptionPurchaseDidComplete = subPurchaseDidComplete)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "inAppRestoreDidComplete" into the matching field.
     */
    private void inAppRestoreDidComplete(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("inAppRestoreDidComplete"))
                .map(map -> map.get("inAppRestoreDidComplete"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) restoreDidComplete -> inAppRestoreDidComplete = restoreDidComplete)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "inAppPurchaseDidComplete" into the matching field.
     */
    private void inAppPurchaseDidComplete(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("inAppPurchaseDidComplete"))
                .map(map -> map.get("inAppPurchaseDidComplete"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) inAppPurchaseDidComplete1 -> inAppPurchaseDidComplete = inAppPurchaseDidComplete1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * Reads "subscriptionsDidUpdate"; the List-of-maps element type is not checked by the raw
     * cast.
     */
    private void subscriptionsDidUpdate(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("subscriptionsDidUpdate"))
                .map(map -> map.get("subscriptionsDidUpdate"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) subscriptionsDidUpdate1 -> subscriptionsDidUpdate = subscriptionsDidUpdate1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * The key is the singular "inAppDidUpdate" while the field is inAppsDidUpdate, so a map using
     * the plural spelling leaves the field null.
     */
    private void inappsDidUpdate(Observable<Map<String, Object>> dataObservable) {
        dataObservable
                .filter(map -> map.containsKey("inAppDidUpdate"))
                .map(map -> map.get("inAppDidUpdate"))
                .cast(Observable.class)
                .map((Function<Observable, Object>) inappsDidUpdate1 -> inAppsDidUpdate = inappsDidUpdate1)
                .onErrorResumeNext((Throwable e) -> Observable.error(new EcoParametersParsingException("locale", className, e)))
                .subscribe(Functions.emptyConsumer(), it -> {
                    exception = (EcoRuntimeException) it;
                });
    }

    /**
     * This getter and the next seven return null when the map had no entry for their key, so
     * callers must check before subscribing.
     */
    public Observable<List<Map<String, Object>>> getInAppsDidUpdate() {
        return inAppsDidUpdate;
    }

    public Observable<List<Map<String, Object>>> getSubscriptionsDidUpdate() {
        return subscriptionsDidUpdate;
    }

    public Observable<Map<String, Object>> getInAppPurchaseDidComplete() {
        return inAppPurchaseDidComplete;
    }

    public Observable<Map<String, Object>> getInAppRestoreDidComplete() {
        return inAppRestoreDidComplete;
    }

    public Observable<Map<String, Object>> getSubscriptionPurchaseDidComplete() {
        return subscriptionPurchaseDidComplete;
    }

    public Observable<Map<String, Object>> getSubscriptionRestoreDidComplete() {
        return subscriptionRestoreDidComplete;
    }

    /**
     * Backed by the "restoreFailedWithError" map entry.
     */
    public Observable<Map<String, Object>> getRestoreDidFailWithError() {
        return restoreDidFailWithError;
    }

    public Observable<Map<String, Object>> getDidFailToUpdateInAppsAndSubscriptionsWithError() {
        return didFailToUpdateInAppsAndSubscriptionsWithError;
    }


    /**
     * Returns the live subject, not a copy: calling onNext on it reaches every subscriber of that
     * same instance, including the map's supplier when it was replaced.
     */
    public PublishSubject<Pair<String, String>> getPurchaseProduct() { return purchaseProduct; }
    public PublishSubject<String> getRestoreProduct() { return restoreProduct; }
    public PublishSubject<String> getUpdatePurchaseStatus() { return updatePurchaseStatus; }
    public Observable<JSONObject> getUpdateStatusDidComplete() {
        return updateStatusDidComplete;
    }
    public Observable<JSONObject> getPurchaseDidComplete() {
        return purchaseDidComplete;
    }
    /**
     * Backed by the "restore_did_complete" entry, or by an empty default subject when absent.
     */
    public Observable<JSONObject> getRestoreDidCompete() { return restoreDidCompete; }
    /**
     * New subscribers to this BehaviorSubject immediately get its most recent value, if one has
     * been emitted.
     */
    public BehaviorSubject<JSONObject> getUpdatePurchaseProduct() { return updatePurchaseProduct; }
}
