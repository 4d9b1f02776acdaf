/*
 * Collects purchase-related Rx streams from a listener map supplied by the caller. The constructor
 * gets an Observable of that map from RxUtils.parseMapFromMap and runs fifteen small parsers on
 * it. Each parser filters for one key, casts the value to the expected subject or observable type
 * and stores it in a field, replacing any default. A failing cast is wrapped in
 * EcoParametersParsingException naming the key and kept in one shared field, which the constructor
 * rethrows after all parsers have run. The getters then return whatever each field holds: a map
 * value, a fresh default subject, or null for streams that have no default.
 */
package com.obrinex.crosspromonative.options;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.obrinex.adfactory.options.AdOption;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every parser discards the Disposable returned by subscribe, which this suppression keeps lint
 * from flagging; nothing in this class disposes those subscriptions.
 */
@SuppressLint("CheckResult")
public class NativePurchaseExtras extends AdOption {

    /**
     * Passed into each EcoParametersParsingException, so the error carries both the failing key
     * and this class's simple name.
     */
    private final String className = NativePurchaseExtras.class.getSimpleName();
    private static final transient String TAG = "eco-cpfs-options-extras";

//    Observables
    Observable<List<Map<String,Object>>> subscriptionsDidUpdate;
    /**
     * Like subscriptionsDidUpdate above, this stream and the six below have no initializer, so
     * each stays null unless its key is in the listener map and its getter then returns null;
     * callers must check before subscribing.
     */
    Observable<List<Map<String,Object>>> inAppsDidUpdate;
    Observable<Map<String,Object>> didFailToUpdateInAppsAndSubscriptionsWithError;
    Observable<Map<String,Object>> inAppPurchaseDidComplete;
    Observable<Map<String,Object>> subscriptionPurchaseDidComplete;
    Observable<Map<String,Object>> inAppRestoreDidComplete;
    Observable<Map<String,Object>> subscriptionRestoreDidComplete;
    /**
     * Filled from the key "restoreFailedWithError", not from a key spelled like this field.
     */
    Observable<Map<String,Object>> restoreDidFailWithError;

    //    Subjects
    private PublishSubject<Pair<String,String>> purchaseProduct = PublishSubject.create();
    /**
     * Unlike the streams above, the subjects from here down start as fresh instances, so their
     * getters never return null; a key present with a null value fails inside RxJava's map and is
     * reported as a parsing error instead of clearing the field.
     */
    private PublishSubject<String> restoreProduct = PublishSubject.create();
    private PublishSubject<String> updatePurchaseStatus = PublishSubject.create();
    /**
     * Created as a PublishSubject but typed as Observable, so outside code sees only the
     * Observable API; a replacement from the map may be any Observable, not just a subject.
     */
    private Observable<JSONObject> updateStatusDidComplete = PublishSubject.create();
    private Observable<JSONObject> purchaseDidComplete = PublishSubject.create();
    private Observable<JSONObject> restoreDidCompete = PublishSubject.create();
    /**
     * A BehaviorSubject replays its most recent JSONObject to each new subscriber, while the
     * PublishSubjects above deliver only values emitted after subscription.
     */
    private BehaviorSubject<JSONObject> updatePurchaseProduct = BehaviorSubject.create();



    /**
     * Holds the last parsing error delivered by any parser; each error consumer overwrites it, so
     * when several keys fail only one of them is reported. The transient modifier keeps it out of
     * Java serialization.
     */
    private transient EcoRuntimeException exception = null;

    /**
     * The values in the map must already be the expected Rx objects; the constructor neither
     * creates nor subscribes to any of them, it only stores references.
     */
    @SuppressLint("CheckResult")
    public NativePurchaseExtras(Map<String, Object> listeners) {

        // Each parser replaces the default stream when its key is present; a parsing error is kept and rethrown below.
        Observable<Map<String, Object>> mapObservable = RxUtils.parseMapFromMap(listeners);
        // Each of the fifteen parsers subscribes to the same mapObservable separately. Their call
        // order only decides which failure ends up in exception, namely the last one delivered.
        purchaseProduct(mapObservable);
        restoreProduct(mapObservable);
        updatePurchaseStatus(mapObservable);
        updateStatusDidComplete(mapObservable);
        purchaseDidComplete(mapObservable);
        restoreDidCompete(mapObservable);
        updatePurchaseProduct(mapObservable);
        inappsDidUpdate(mapObservable);
        subscriptionsDidUpdate(mapObservable);
        inAppPurchaseDidComplete(mapObservable);
        inAppRestoreDidComplete(mapObservable);
        subscriptionsPurchaseDidComplete(mapObservable);
        subscriptionRestoreDidComplete(mapObservable);
        restoreFailedWithError(mapObservable);
        didFailToUpdateInAppsAndSubscriptionsWithError(mapObservable);


        // This check sees only errors delivered before it runs, so it relies on mapObservable
        // emitting during subscribe; an error delivered later would set exception after the
        // constructor has returned and would never be thrown.
        if (exception != null){
            // Callers catch a plain RuntimeException and find the key-specific parsing error as
            // its cause.
            throw new RuntimeException(exception);
        }
    }

    private void updatePurchaseStatus(Observable<Map<String, Object>> mapObservable) {

        // Maps without the key are filtered out, so an absent key lets the chain complete with no
        // emission and the default subject stays. For example, a map holding only
        // "purchase_product" leaves this field untouched.
        mapObservable.filter(it -> (it.containsKey("update_purchase_status")))
                .map(it -> it.get("update_purchase_status"))
                .cast(PublishSubject.class)
                .map((Function<PublishSubject, PublishSubject<String>>) publishSubject -> {
                    // The cast above checks only the raw PublishSubject class; because of erasure,
                    // a subject of another element type passes here and fails only when a value is
                    // used as a String.
                    this.updatePurchaseStatus = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<PublishSubject<String>>>) throwable -> Observable.error(
                        new EcoParametersParsingException("update_purchase_status" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            // The cast requires the delivered error to be an EcoRuntimeException; the error
            // arriving here is the EcoParametersParsingException built by onErrorResumeNext for
            // "update_purchase_status".
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void restoreProduct(Observable<Map<String, Object>> mapObservable) {


        // Same pattern for "restore_product": a value that is not a PublishSubject fails the cast
        // and goes to the error consumer instead of replacing the field.
        mapObservable.filter(it -> (it.containsKey("restore_product")))
                .map(it -> it.get("restore_product"))
                .cast(PublishSubject.class)
                .map((Function<PublishSubject, PublishSubject<String>>) publishSubject -> {
                    this.restoreProduct = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<PublishSubject<String>>>) throwable -> Observable.error(
                        new EcoParametersParsingException("restore_product" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void purchaseProduct(Observable<Map<String, Object>> mapObservable) {


        // Expects a PublishSubject of Pair<String,String>; only the PublishSubject class is
        // checked, so the Pair typing rests on the caller.
        mapObservable.filter(it -> (it.containsKey("purchase_product")))
                .map(it -> it.get("purchase_product"))
                .cast(PublishSubject.class)
                .map((Function<PublishSubject, PublishSubject<Pair<String,String>>>) publishSubject -> {
                    // The field is assigned inside map, as the value passes through; the empty
                    // onNext consumer below exists only to start the chain.
                    this.purchaseProduct = publishSubject;
                    return publishSubject;
        }) .onErrorResumeNext((Function<Throwable, ObservableSource<PublishSubject<Pair<String,String>>>>) throwable -> Observable.error(
                new EcoParametersParsingException("purchase_product" , className, throwable))
        ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void updatePurchaseProduct(Observable<Map<String, Object>> mapObservable) {

        // Cast to BehaviorSubject, so a PublishSubject stored under "update_purchase_product"
        // fails here and is reported as a parsing error.
        mapObservable.filter(it -> (it.containsKey("update_purchase_product")))
                .map(it -> it.get("update_purchase_product"))
                .cast(BehaviorSubject.class)
                .map((Function<BehaviorSubject, BehaviorSubject<JSONObject>>) publishSubject -> {
                    this.updatePurchaseProduct = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<BehaviorSubject<JSONObject>>>) throwable -> Observable.error(
                        new EcoParametersParsingException("update_purchase_product" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void restoreDidCompete(Observable<Map<String, Object>> mapObservable) {


        // Any Observable is accepted here, including subjects, since the field is typed as
        // Observable; it replaces the default PublishSubject.
        mapObservable.filter(it -> (it.containsKey("restore_did_complete")))
                .map(it -> it.get("restore_did_complete"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<JSONObject>>) publishSubject -> {
                    this.restoreDidCompete = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<JSONObject>>>) throwable -> Observable.error(
                        new EcoParametersParsingException("restore_did_complete" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });

    }

    private void purchaseDidComplete(Observable<Map<String, Object>> mapObservable) {

        // Same Observable cast as the parser above, for the key "purchase_did_complete"; the
        // element type JSONObject is not checked.
        mapObservable.filter(it -> (it.containsKey("purchase_did_complete")))
                .map(it -> it.get("purchase_did_complete"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<JSONObject>>) publishSubject -> {
                    this.purchaseDidComplete = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<JSONObject>>>) throwable -> Observable.error(
                        new EcoParametersParsingException("purchase_did_complete" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void updateStatusDidComplete(Observable<Map<String, Object>> mapObservable) {

        // The key "update_status_did_complete" is snake_case like the keys of the first seven
        // parsers; the camelCase keys below must be spelled exactly as written.
        mapObservable.filter(it -> (it.containsKey("update_status_did_complete")))
                .map(it -> it.get("update_status_did_complete"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<JSONObject>>) publishSubject -> {
                    this.updateStatusDidComplete = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<JSONObject>>>) throwable -> Observable.error(
                        new EcoParametersParsingException("update_status_did_complete" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void didFailToUpdateInAppsAndSubscriptionsWithError
            (Observable<Map<String, Object>> mapObservable) {

        // The key is spelled like the field; the element type Map<String,Object> is not checked by
        // the cast.
        mapObservable.filter(it -> (it.containsKey("didFailToUpdateInAppsAndSubscriptionsWithError")))
                .map(it -> it.get("didFailToUpdateInAppsAndSubscriptionsWithError"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<Map<String,Object>>>) publishSubject -> {
                    this.didFailToUpdateInAppsAndSubscriptionsWithError = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<Map<String,Object>>>>)
                        throwable -> Observable.error(
                        new EcoParametersParsingException("didFailToUpdateInAppsAndSubscriptionsWithError" ,
                                className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void restoreFailedWithError(Observable<Map<String, Object>> mapObservable) {


        // Reads "restoreFailedWithError" but stores into restoreDidFailWithError, so the key and
        // the field names differ.
        mapObservable.filter(it -> (it.containsKey("restoreFailedWithError")))
                .map(it -> it.get("restoreFailedWithError"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<Map<String,Object>>>) publishSubject -> {
                    this.restoreDidFailWithError = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<Map<String,Object>>>>)
                        throwable -> Observable.error(
                        new EcoParametersParsingException("restoreFailedWithError" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });

    }

    private void subscriptionRestoreDidComplete(Observable<Map<String, Object>> mapObservable) {

        // An absent "subscriptionRestoreDidComplete" leaves the field null, since it has no
        // default.
        mapObservable.filter(it -> (it.containsKey("subscriptionRestoreDidComplete")))
                .map(it -> it.get("subscriptionRestoreDidComplete"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<Map<String,Object>>>) publishSubject -> {
                    this.subscriptionRestoreDidComplete = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<Map<String,Object>>>>)
                        throwable -> Observable.error(
                        new EcoParametersParsingException("subscriptionRestoreDidComplete" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void subscriptionsPurchaseDidComplete(Observable<Map<String, Object>> mapObservable) {

        // Reads the singular key "subscriptionPurchaseDidComplete" although this method name uses
        // the plural.
        mapObservable.filter(it -> (it.containsKey("subscriptionPurchaseDidComplete")))
                .map(it -> it.get("subscriptionPurchaseDidComplete"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<Map<String,Object>>>) publishSubject -> {
                    this.subscriptionPurchaseDidComplete = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<Map<String,Object>>>>)
                        throwable -> Observable.error(
                        new EcoParametersParsingException("subscriptionPurchaseDidComplete" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void inAppRestoreDidComplete(Observable<Map<String, Object>> mapObservable) {


        // Same pattern for "inAppRestoreDidComplete"; a non-Observable value becomes an
        // EcoParametersParsingException in exception.
        mapObservable.filter(it -> (it.containsKey("inAppRestoreDidComplete")))
                .map(it -> it.get("inAppRestoreDidComplete"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<Map<String,Object>>>) publishSubject -> {
                    this.inAppRestoreDidComplete = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<Map<String,Object>>>>)
                        throwable -> Observable.error(
                        new EcoParametersParsingException("inAppRestoreDidComplete" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void inAppPurchaseDidComplete(Observable<Map<String, Object>> mapObservable) {


        // Same pattern for "inAppPurchaseDidComplete"; the field remains null when the key is
        // absent.
        mapObservable.filter(it -> (it.containsKey("inAppPurchaseDidComplete")))
                .map(it -> it.get("inAppPurchaseDidComplete"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<Map<String,Object>>>) publishSubject -> {
                    this.inAppPurchaseDidComplete = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<Map<String,Object>>>>)
                        throwable -> Observable.error(
                        new EcoParametersParsingException("inAppPurchaseDidComplete" ,
                                className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void subscriptionsDidUpdate(Observable<Map<String, Object>> mapObservable) {


        // This parser and the next cast to Observable only; whether each item is a List of maps is
        // not checked here.
        mapObservable.filter(it -> (it.containsKey("subscriptionsDidUpdate")))
                .map(it -> it.get("subscriptionsDidUpdate"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<List<Map<String,Object>>>>) publishSubject -> {
                    this.subscriptionsDidUpdate = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<List<Map<String,Object>>>>>)
                        throwable -> Observable.error(
                        new EcoParametersParsingException("subscriptionsDidUpdate" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }

    private void inappsDidUpdate(Observable<Map<String, Object>> mapObservable) {


        // Reads the singular key "inAppDidUpdate" and fills inAppsDidUpdate.
        mapObservable.filter(it -> (it.containsKey("inAppDidUpdate")))
                .map(it -> it.get("inAppDidUpdate"))
                .cast(Observable.class)
                .map((Function<Observable, Observable<List<Map<String,Object>>>>) publishSubject -> {
                    this.inAppsDidUpdate = publishSubject;
                    return publishSubject;
                }) .onErrorResumeNext((Function<Throwable, ObservableSource<Observable<List<Map<String,Object>>>>>)
                        throwable -> Observable.error(
                        new EcoParametersParsingException("inAppDidUpdate" , className, throwable))
                ).subscribe(purchasePublishSubject1 -> {
        }, throwable -> {
            exception = (EcoRuntimeException) throwable;

        });
    }


    /**
     * This getter and the seven after it return null when their key was missing from the listener
     * map.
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

    public Observable<Map<String, Object>> getRestoreDidFailWithError() {
        return restoreDidFailWithError;
    }

    public Observable<Map<String, Object>> getDidFailToUpdateInAppsAndSubscriptionsWithError() {
        return didFailToUpdateInAppsAndSubscriptionsWithError;
    }

    /**
     * Returns the same stored instance on every call, so a value pushed by one caller reaches
     * every subscriber of that subject.
     */
    public PublishSubject<Pair<String,String>> getPurchaseProduct() {
        return purchaseProduct;
    }

    public PublishSubject<String> getRestoreProduct() {
        return restoreProduct;
    }

    public PublishSubject<String> getUpdatePurchaseStatus() {
        return updatePurchaseStatus;
    }

    public Observable<JSONObject> getUpdateStatusDidComplete() {
        return updateStatusDidComplete;
    }

    public Observable<JSONObject> getPurchaseDidComplete() {
        return purchaseDidComplete;
    }

    public Observable<JSONObject> getRestoreDidCompete() {
        return restoreDidCompete;
    }

    /**
     * Late subscribers to the returned BehaviorSubject first receive the last JSONObject pushed
     * into it, if there is one.
     */
    public BehaviorSubject<JSONObject> getUpdatePurchaseProduct() {
        return updatePurchaseProduct;
    }
}
