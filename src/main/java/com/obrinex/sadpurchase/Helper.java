/*
 * Wraps the Play Billing client for one activity and turns its callbacks into RxJava streams that
 * feed PurchaseManager. The constructor wires every stream first and connects last, so a
 * successful setup result flows through billingResult into SKU detail queries for the requested
 * subscription and in-app products, then into PurchaseProduct lists, and then into owned-purchase
 * queries that become PurchaseStatus lists. purchase() only queues a request; the constructor's
 * pipeline throttles and launches it, and failures reported to onPurchasesUpdated are paired with
 * the last launched product. BehaviorSubjects hold the latest setup result, request map, product
 * lists and subscription-history flag that all these paths share, and analytics events are
 * published through Rx.publish along the way.
 */
package com.obrinex.sadpurchase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.obrinex.preferences.PreferenceStorage;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.exceptions.UnexpectedEcoException;
import com.obrinex.sadpurchase.structs.Error;
import com.obrinex.sadpurchase.structs.ProductRequest;
import com.obrinex.sadpurchase.structs.PurchaseProduct;
import com.obrinex.sadpurchase.structs.PurchaseStatus;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered as both the purchases-updated listener and the connection listener of its own billing
 * client, so every billing callback lands in the methods below and is forwarded into the subjects
 * declared next.
 */
final class Helper implements PurchasesUpdatedListener, BillingClientStateListener {

    private static final String TAG = "eco-nativeiap-inapphelper";
    /**
     * Preference group holding the "trial" key; the constructor writes it false the first time
     * historySubscription turns true and reads it back on the next start.
     */
    private static final String BILLING_PREFERENCE = "billing_preference";
    /**
     * Analytics event names; each is published as "event_name" on the "analytic_inner_log_event"
     * channel together with this class's tag and, for most, a string map of details.
     */
    private static final String IAPM_INIT_SUCCESS_TECH = "iapm_init_success_tech";
    private static final String IAPM_INIT_ERROR_TECH = "iapm_init_error_tech";
    private static final String IAPM_BUY_SUCCESS_TECH = "iapm_buy_success_tech";
    private static final String IAPM_BUY_ERROR_TECH = "iapm_buy_error_tech";
    private static final String IAPM_BUY_CANCEL_TECH = "iapm_buy_cancel_tech";
    private static final String IAPM_SHOW_TECH = "iapm_show_tech";
    /**
     * Used both to build the billing client and as the activity passed to launchBillingFlow.
     */
    private Activity context;
    private BillingClient mBillingClient;
    private PurchaseManager purchaseManager;
    private Observable<Long> timerUpdateStatus;
    /**
     * The one pending expiry timer from setUpdateTime; the old one is disposed and replaced every
     * time subscription purchases are queried.
     */
    private Disposable timerDisposable;
    /**
     * Latest requested products keyed by product name; each new map re-runs the SKU queries in
     * queries(), and createPurchaseProduct reads its current value to copy each product's key.
     */
    private BehaviorSubject<Map<String, ProductRequest>> skuProductRequest = BehaviorSubject.create();
    /**
     * Replays the last setup result, so restore() and updatePurchaseStatus() see it through
     * take(1) when called after setup and wait for it when called before.
     */
    private BehaviorSubject<BillingResult> billingResult = BehaviorSubject.create();
    /**
     * Replaced whole by querySkuDetails for its SKU type; getPurchaseProductsList emits nothing
     * until both this and the in-app list hold a value.
     */
    private BehaviorSubject<List<PurchaseProduct>> subPurchaseProductList = BehaviorSubject.create();
    private BehaviorSubject<List<PurchaseProduct>> inappPurchaseProductList = BehaviorSubject.create();
    /**
     * Purchase requests as (source, product) pairs from purchase(); they are launched only through
     * the constructor's errorResponse pipeline, which is what subscribes to this subject.
     */
    private PublishSubject<Pair<String, PurchaseProduct>> curLaunchInapp = PublishSubject.create();
    /**
     * Failed purchase results from onPurchasesUpdated; because they are combined with
     * withLatestFrom, an error arriving before the first launch is dropped.
     */
    private PublishSubject<Error> errorResponse = PublishSubject.create();
    /**
     * Raw details from each successful SKU query; the constructor appends them to skuList and
     * republishes the running total on sku, which launchInapp searches by SKU name.
     */
    private BehaviorSubject<List<SkuDetails>> skuHandler = BehaviorSubject.create();
    private BehaviorSubject<List<SkuDetails>> sku = BehaviorSubject.create();
    /**
     * False means no subscription has been seen yet; it becomes true from purchase history, from a
     * purchased subscription or from the saved preference, and every status gets its negation as
     * the trial flag.
     */
    private BehaviorSubject<Boolean> historySubscription = BehaviorSubject.createDefault(false);
    /**
     * Source of the most recent launch request, read once with take(1) by the analytics senders.
     */
    private BehaviorSubject<String> source = BehaviorSubject.create();
    /**
     * Shared accumulator behind sku; setProductRequest clears it before publishing a new request
     * map so details from an older request do not remain.
     */
    private List<SkuDetails> skuList = new ArrayList<>();


    /**
     * Wires all streams before creating the billing client, so the first setup result already has
     * listeners. skuHandler appends each batch to skuList and republishes that same list on sku,
     * so after a subscription query returning two details and an in-app query returning three, sku
     * holds five. Every new combined product list is forwarded to
     * purchaseManager.updatePurchaseProduct.
     */
    @SuppressLint("CheckResult")
    Helper(Activity context, PurchaseManager purchaseManager) {
        this.purchaseManager = purchaseManager;
        this.context = context;

        //Store all skuDetails
        skuHandler
                .doOnNext(list -> skuList.addAll(list))
                .map(list -> skuList)
                .doOnNext(list -> sku.onNext(list))
                .doOnError(throwable -> throwable.printStackTrace())
                .subscribe(
                        list -> Logger.d(TAG, "skuhandler complete "),
                        throwable -> {
                            // Errors are only logged; after an error the skuHandler chain is
                            // terminated and later batches no longer reach sku.
                            Logger.e(TAG, "Что-то пошло не так " + throwable.getStackTrace());
                        }
                );

        //purchase stream emitter
        errorResponse.withLatestFrom(
                curLaunchInapp
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(pair -> source.onNext(pair.first))
                        .map(pair -> pair.second)
                        .doOnNext(this::launchInapp),
                (error, purchaseProduct) -> {
                    // Subscribing to this combination is also what subscribes the curLaunchInapp
                    // chain that launches purchases: throttleFirst passes the first request and
                    // drops the rest for two seconds, so taps at 0 s and 1.5 s launch once and a
                    // tap at 2.5 s launches again. The source is recorded and the launch runs on
                    // the main thread; each later error is paired with the last launched product
                    // into a FAILED status.
                    PurchaseStatus status = new PurchaseStatus(purchaseProduct);
                    status.setState(PurchaseStatus.State.FAILED);
                    status.setError(error);
                    // The trial flag is filled in before the status reaches analytics and the
                    // manager, which both receive the same object.
                    setTrialVersionAvailable(status);
                    purchaseDidComplete(status);
                    return status;
                }
        )
                .subscribe(status -> Logger.d(TAG, "Purchase error: " + status.getPurchaseProduct().getName() + "\t" + status.getError().getErrorMessage()));

        //on a failed setup report the error
        billingResult
                .filter(data -> data.getResponseCode() != BillingClient.BillingResponseCode.OK)
                .flatMap((billingResult) ->
                        Observable.just(new HashMap<String, String>())
                                .doOnNext((map) -> {
                                    // Only non-OK setup results get here; the code is turned into
                                    // the readable text from getResponseMessage, which also logs
                                    // the code.
                                    map.put("failed_with_error", getResponseMessage(billingResult.getResponseCode()));
                                })
                )
                .doOnNext((map) -> {
                    Rx.publish(
                            "analytic_inner_log_event", TAG,
                            "event_name", IAPM_BUY_ERROR_TECH,
                            "map", map
                    );
                })
                .subscribe();

        //response success and connected start requestHistory
        billingResult
                .filter(data -> data.getResponseCode() == BillingClient.BillingResponseCode.OK)
                .doOnNext((billingResult) -> {
                    // For an OK result: log init success, ask for subscription history, then run
                    // queries() once for SUBS into the subscription list and once for INAPP into
                    // the in-app list. queries() emits one line per type for every request map, so
                    // buffer(2) collects two such lines and each group triggers
                    // updatePurchaseStatus. A new OK result after a reconnect starts another set
                    // of these queries.
                    Rx.publish(
                            "analytic_inner_log_event", TAG,
                            "event_name", IAPM_INIT_SUCCESS_TECH
                    );
                })
                .doOnNext((billingResult) -> requestHistory(BillingClient.SkuType.SUBS))
                .flatMap((billingResult) ->
                        Observable.zip(
                                Observable.just(
                                        BillingClient.SkuType.SUBS,
                                        BillingClient.SkuType.INAPP),
                                Observable.just(
                                        subPurchaseProductList,
                                        inappPurchaseProductList),
                                Pair::create
                        )
                                .flatMap(pair -> queries(pair.first, pair.second))
                                .buffer(2)
                )
                .doOnNext((list) -> updatePurchaseStatus())
                .subscribe(
                        list -> Logger.d(TAG, list.toString()),
                        throwable -> {
                            // An error inside the query chain is only logged, and it ends this
                            // subscription, so later setup results are no longer handled by it.
                            Logger.e(TAG, "Error: " + throwable.getMessage());
                        }
                );

        //forward every product list update to the manager
        getPurchaseProductsList().subscribe(purchaseManager::updatePurchaseProduct);

        //for define user is make (can) subscription or not
        historySubscription
                .filter(data -> data)
                .take(1)
                .doOnNext(data -> Logger.d(TAG, "subscription was purchased earlier\n"))
                .doOnNext(data -> PreferenceStorage.putBoolean(context, BILLING_PREFERENCE, "trial", false))
                .subscribe(data -> updatePurchaseStatus());

        //restore the saved subscription history flag
        if (PreferenceStorage.has(context, BILLING_PREFERENCE, "trial", 0))
            historySubscription.onNext(!PreferenceStorage.getBoolean(context, BILLING_PREFERENCE, "trial", 0));

        // Connects last. By this point the restored history flag may already have called
        // updatePurchaseStatus, which returns early because mBillingClient is still null; the
        // status refresh then comes from the setup chain instead.
        instantiateAndConnectToPlayBillingService(context);
    }

    ///////////////
    // INIT      //
    ///////////////

    private void instantiateAndConnectToPlayBillingService(Context appContext) {
        // With pending purchases enabled, a pending purchase reaches setStatePurchaseProduct with
        // a non-PURCHASED state and is reported as UNPURCHASED.
        mBillingClient = BillingClient.newBuilder(appContext)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        connectToPlayBillingService();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Pushed into a BehaviorSubject so both the constructor's success and failure chains and
        // any later restore or status update see it.
        this.billingResult.onNext(billingResult);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Every disconnect is reported as an init error and followed at once by a reconnect
        // attempt, whose setup result flows into billingResult again.
        Map<String, String> map = new HashMap<>();
        map.put("failed_with_error", "onBillingServiceDisconnected");
        Rx.publish(
                "analytic_inner_log_event", TAG,
                "event_name", IAPM_INIT_ERROR_TECH,
                "map", map
        );
        connectToPlayBillingService();
    }

    ///////////////////
    // SKU_DETAILS   //
    ///////////////////

    @SuppressLint("CheckResult")
    void setProductRequest(List<ProductRequest> params) {
        // Keys are product names, so two requests with the same name leave only the last one.
        Map<String, ProductRequest> skuMap = new HashMap<>();

        // takeLast(1) makes the clearing and publishing happen once, after every request is in the
        // map; an empty list emits nothing, so the previous map and skuList stay as they were.
        Observable
                .fromIterable(params)
                .map(skuElem -> addItem(skuElem, skuMap))
                .takeLast(1)
                .doOnNext(action -> skuList.clear())
                .doOnNext(action -> skuProductRequest.onNext(skuMap))
                .subscribe(
                        action -> Logger.d(TAG, "setPurchases complete"),
                        throwable -> {
                            Logger.e(TAG, "что-то пошло не так " + throwable.getStackTrace());
                        }
                );
    }

    /**
     * Fills the shared map as a side effect; the returned key only gives the stream an item to
     * carry and is not used.
     */
    private String addItem(ProductRequest skuElem, Map<String, ProductRequest> skuMap) {
        skuMap.put(skuElem.getName(), skuElem);
        return skuElem.getKey();
    }

    ///////////////////////////////
    // PURCHASE_DID_COMPLETE   //
    /////////////////////////////

    private void purchaseDidComplete(PurchaseStatus status) {
        // Analytics run first and read the source of the latest launch; the manager then receives
        // the same status object.
        sendResultToAnality(status, source);
        purchaseManager.purchaseDidComplete(status);
    }

    /**
     * Waits for the first source value if none exists yet, then publishes one show event with that
     * source and the product name.
     */
    private void sendPurchaseShownToAnality(PurchaseProduct purchaseProduct, BehaviorSubject<String> source) {
        Map<String, String> map = new HashMap<>();
        source
                .take(1)
                .doOnNext(it -> map.put("source", it))
                .doOnNext(it -> map.put("product_id", purchaseProduct.getName()))
                .doOnNext(it -> {
                    Rx.publish(
                            "analytic_inner_log_event", TAG,
                            "event_name", IAPM_SHOW_TECH,
                            "map", map
                    );
                })
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        it -> Logger.d(TAG, IAPM_SHOW_TECH + "\t" + map),
                        e -> Logger.e(TAG, "Failed send "+IAPM_SHOW_TECH+"\n" + e.getMessage())
                );
    }

    /**
     * Three independent one-shot chains share one map and one source value, and at most one passes
     * its filters for a given status. Errors built in this class use the billing response code as
     * their id: id 1 goes to the cancel event, any other failure to the error event with its
     * message, a PURCHASED status to the success event, and UNPURCHASED to none.
     */
    private void sendResultToAnality(PurchaseStatus purchaseStatus, BehaviorSubject<String> source) {
        Map<String, String> map = new HashMap<>();
        source
                .take(1)
                .filter(any -> PurchaseStatus.State.FAILED.equals(purchaseStatus.getState()))
                .filter(any -> purchaseStatus.getError().getErrorId() == 1)
                .doOnNext(it -> map.put("source", it))
                .doOnNext(it -> map.put("product_id", purchaseStatus.getPurchaseProduct().getName()))
                .doOnNext(it -> {
                    Rx.publish(
                            "analytic_inner_log_event", TAG,
                            "event_name", IAPM_BUY_CANCEL_TECH,
                            "map", map
                    );
                })
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        it -> Logger.d(TAG, IAPM_BUY_CANCEL_TECH + "\t" + map),
                        e -> Logger.e(TAG, "Failed send "+IAPM_BUY_CANCEL_TECH+"\n" + e.getMessage())
                );

        source
                .take(1)
                .filter(any -> PurchaseStatus.State.FAILED.equals(purchaseStatus.getState()))
                .filter(any -> purchaseStatus.getError().getErrorId() != 1)
                .doOnNext(it -> map.put("source", it))
                .doOnNext(it -> map.put("product_id", purchaseStatus.getPurchaseProduct().getName()))
                .doOnNext(it -> map.put("failed_with_error", purchaseStatus.getError().getErrorMessage()))
                .doOnNext(it -> {
                    Rx.publish(
                            "analytic_inner_log_event", TAG,
                            "event_name", IAPM_BUY_ERROR_TECH,
                            "map", map
                    );
                })
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        it -> Logger.d(TAG, IAPM_BUY_ERROR_TECH + "\t" + map),
                        e -> Logger.e(TAG, "Failed send "+IAPM_BUY_ERROR_TECH+"\n" + e.getMessage())
                );

        source
                .take(1)
                .filter(any -> PurchaseStatus.State.PURCHASED.equals(purchaseStatus.getState()))
                .doOnNext(it -> map.put("source", it))
                .doOnNext(it -> map.put("product_id", purchaseStatus.getPurchaseProduct().getName()))
                .doOnNext(it -> {
                    Rx.publish(
                            "analytic_inner_log_event", TAG,
                            "event_name", IAPM_BUY_SUCCESS_TECH,
                            "map", map
                    );
                })
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        it -> Logger.d(TAG, IAPM_BUY_SUCCESS_TECH + "\t" + map),
                        e -> Logger.e(TAG, "Failed send "+IAPM_BUY_SUCCESS_TECH+"\n" + e.getMessage())
                );
    }

    ///////////////////
    // CONNECTION   //
    /////////////////

    private void connectToPlayBillingService() {
        // Skipping startConnection while the client is ready keeps a reconnect from starting a
        // second connection on a connected client.
        if (!mBillingClient.isReady()) {
            mBillingClient.startConnection(this);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        Logger.d(TAG, "UPDATE PURCHASE: " + billingResult.getDebugMessage() + " " + billingResult.getResponseCode());
        // Only an OK result with a purchase list is handled as purchases; every other case becomes
        // an error for the errorResponse pipeline, which attaches it to the product of the last
        // launch.
        if (billingResult != null
                && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                // Each purchase is matched by SKU against the current product list; a purchase
                // whose SKU is not in that list produces no status. Each status goes through
                // analytics and then to the manager.
                handlePurchase(purchase)
                        .subscribe(this::purchaseDidComplete, e -> Logger.e(TAG, "Something went wrong.\n" + e.getStackTrace()));
            }
        } else {
            String errorMessage = getResponseMessage(billingResult.getResponseCode());
            int errorCode = billingResult.getResponseCode();
            errorResponse.onNext(new Error(errorCode, errorMessage));
        }
    }

    ////////////////
    //  QUERIES   //
    ////////////////

    private Observable<String> queries(String type, BehaviorSubject<List<PurchaseProduct>> subject) {
        // Shared by every request map this subscription sees; it is cleared on each new map before
        // the names of that type are collected.
        HashSet<String> skuSet = new HashSet<>();

        // For each request map, collects the names whose type matches and fires one
        // querySkuDetails with those names and the type. defaultIfEmpty with a blank placeholder
        // plus takeLast(1) give exactly one query per map even with no product of this type, in
        // which case the name list is empty. For subscriptions "a" and "b" and in-app "c", the
        // SUBS call queries [a, b] and the INAPP call queries [c].
        return skuProductRequest
                .doOnNext(it -> skuSet.clear())
                .flatMap(skuDetails ->
                        Observable.fromIterable(skuDetails.entrySet())
                                .map(Map.Entry::getValue)
                                .filter(filterData -> filterData.getType().equals(type))
                                .doOnNext(it -> skuSet.add(it.getName()))
                                .defaultIfEmpty(new ProductRequest("", "", ""))
                                .takeLast(1)
                )
                .flatMap(any -> Observable
                        .just(SkuDetailsParams.newBuilder())
                        .doOnNext(it -> it.setSkusList(new ArrayList<>(skuSet)).setType(type)))
                .doOnNext(skuDetailsParamsBuilder -> querySkuDetails(skuDetailsParamsBuilder, subject))
                .map(it -> "Query skuDetails with type = " + type);
    }

    /**
     * Only queues the request; the constructor pipeline throttles and launches it, and a null or
     * empty source is sent to analytics as "custom".
     */
    void purchase(PurchaseProduct purchaseProduct, String source) {
        if (source == null || source.isEmpty()) source = "custom";
        curLaunchInapp.onNext(Pair.create(source, purchaseProduct));
    }

    private void querySkuDetails(SkuDetailsParams.Builder skuDetailsParamsBuilder, BehaviorSubject<List<PurchaseProduct>> subject) {
        // The callback does nothing on a non-OK result or a null list, so the product list of that
        // type keeps its previous value, or stays empty and holds back getPurchaseProductsList.
        mBillingClient.querySkuDetailsAsync(skuDetailsParamsBuilder.build(),
                (billingResult, skuDetailsList) -> {
                    Log.d("myLog", "Billing result: " + billingResult.getDebugMessage());
                    // Process the result.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && skuDetailsList != null) {
                        List<PurchaseProduct> products = new ArrayList<>();
                        // Details go to skuHandler before the product list is published, so they
                        // are already in sku when the product becomes visible to callers.
                        skuHandler.onNext(skuDetailsList);
                        for (SkuDetails details : skuDetailsList) {
                            // createPurchaseProduct needs each returned SKU to be a name in the
                            // current request map, since it reads the key from there.
                            products.add(createPurchaseProduct(details));
                        }
                        subject.onNext(products);
                    }
                });
    }

    //////////////////
    // LAUNCH INAPP //
    //////////////////

    private void launchInapp(PurchaseProduct purchaseProduct) {
        // Per launch, a subject carries the response code of launchBillingFlow to two listeners:
        // code 0 sends the show event, and any other code goes straight to purchaseManager as a
        // FAILED status with the readable error, without passing through the result analytics.
        BehaviorSubject<Integer> launchSubject = BehaviorSubject.create();

        launchSubject
                .filter(data -> data == 0)
                .doOnNext(data -> sendPurchaseShownToAnality(purchaseProduct, source))
                .subscribe();

        launchSubject
                .filter(data -> data != 0)
                .flatMap(responseCode -> Observable.just(new PurchaseStatus(purchaseProduct))
                        .doOnNext((elem) -> elem.setState(PurchaseStatus.State.FAILED))
                        .doOnNext((elem) -> elem.setError(getLaunchErrorsData(responseCode)))
                        .doOnNext((elem) -> purchaseManager.purchaseDidComplete(elem))
                )
                .subscribe(
                        elem -> Logger.d(TAG, "error send"),
                        throwable -> {
                            Logger.e(TAG, "Error: " + throwable.getMessage());
                        }
                );

        //Launch inapp
        Observable.just(purchaseProduct)
                .switchMap(data -> sku
                        .take(1)
                        .flatMap(skuDetail -> Observable.fromIterable(skuDetail)
                                .filter(detail -> detail.getSku().equals(purchaseProduct.getName()))
                                .switchIfEmpty(Observable.create(e -> {
                                    // Looks up the SkuDetails whose SKU equals the product name in
                                    // the latest cumulative sku list, waiting for a first list if
                                    // none exists. When none matches, the error raised here is
                                    // logged and replaced with an empty stream, so no flow starts
                                    // and launchSubject receives nothing. Otherwise
                                    // launchBillingFlow runs after observeOn(Schedulers.io()) and
                                    // its response code is pushed into launchSubject.
                                    e.onError(new UnexpectedEcoException("Not found developer subscription name : " + purchaseProduct.getName()));

                                }))
                                .doOnError(throwable -> {
                                    Logger.e(TAG, throwable.getMessage());
                                })
                                .onErrorResumeNext(Observable.empty())
                                .take(1))
                        .map(skuDetails -> BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
                        .observeOn(Schedulers.io())
                        .map(billingFlowParams -> mBillingClient.launchBillingFlow(context, billingFlowParams))
                        .map(BillingResult::getResponseCode)
                        .doOnNext(launchSubject::onNext)
                        .map(responseCode -> purchaseProduct)
                )
                .take(1)
                .subscribe(
                        elem -> Logger.d(TAG, "Launch inapp: " + elem.getName()),
                        throwable -> {
                            Logger.e(TAG, "Error: " + throwable.getMessage());
                        }
                );
    }

    ////////////////////
    // RESTORE_BUY //
    ////////////////////

    void restore() {
        // Without a client there is nothing to query, so the call is dropped instead of waiting.
        if (mBillingClient == null) {
            Logger.d(TAG, "mBillingClient is not initializate else");
            return;
        }

        // Waits for a setup result, whatever its code, then queries owned purchases and hands the
        // statuses to restoreDidComplete.
        billingResult
                .take(1)
                .switchMap(data -> getCurrentPurchaseStatuses())
                .doOnNext(list -> purchaseManager.restoreDidComplete(list))
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        list -> Logger.d(TAG, "REstore complete, "),
                        error -> {
                            Logger.e(TAG, "Restore error + " + error.getStackTrace());
                        }
                );
    }

    /**
     * Same flow as restore() but reports to updateStatusDidComplete; it is called from the setup
     * chain, the history flag and the expiry timer.
     */
    void updatePurchaseStatus() {
        if (mBillingClient == null) {
            Logger.d(TAG, "mBillingClient is not initializate else");
            return;
        }

        billingResult
                .take(1)
                .switchMap(data -> getCurrentPurchaseStatuses())
                .doOnNext(list -> purchaseManager.updateStatusDidComplete(list))
                .doOnError(Throwable::printStackTrace)
                .subscribe(
                        list -> Logger.d(TAG, "Update complete"),
                        error -> {
                            Logger.e(TAG, "Restore error + " + error.getStackTrace());
                        }
                );
    }

    private Observable<List<PurchaseStatus>> getCurrentPurchaseStatuses() {
        // Runs the two purchase queries and joins them into one list; the subscription list also
        // resets the expiry timer. The in-app purchases are appended into the subscription list
        // object itself, and the combined list becomes statuses for every known product.
        return Observable.zip(
                queryPurchases(BillingClient.SkuType.SUBS).doOnNext(this::setUpdateTime),
                queryPurchases(BillingClient.SkuType.INAPP),
                (subsPurchase, inappPurchase) -> {
                    subsPurchase.addAll(inappPurchase);
                    return subsPurchase;
                })
                .flatMap(this::handleQueryPurchases);
    }

    //////////////////////////////////
    // PURCHASE STATUSES HANDLER   //
    ////////////////////////////////


    private Observable<PurchaseStatus> handlePurchase(Purchase purchase) {
        // Takes the current product list once and emits a status for each product whose name
        // equals the purchase's SKU; with no match nothing is emitted.
        return getPurchaseProductsList()
                .take(1)
                .flatMap(Observable::fromIterable)
                .filter(purchaseProduct -> purchaseProduct.getName().equals(purchase.getSku()))
                .flatMapSingle(purchaseProduct -> createPurchaseStatus(purchaseProduct, purchase));
    }

    private Observable<PurchaseStatus> handlePurchases(List<Purchase> purchases) {
        // Produces at least one status per known product: PURCHASED when a purchase with its name
        // exists, UNPURCHASED otherwise. With products a and b and a single purchase of b, the
        // result is a UNPURCHASED and b PURCHASED.
        return getPurchaseProductsList()
                .take(1)
                .flatMap(Observable::fromIterable)
                .flatMap(purchaseProduct -> getPuchaseProductAndPurchasePair(purchaseProduct, purchases))
                .flatMapSingle(data -> createPurchaseStatus(data.first, data.second));
    }

    private Observable<Pair<PurchaseProduct, Purchase>> getPuchaseProductAndPurchasePair(PurchaseProduct purchaseProduct, List<Purchase> purchases) {
        // A null list pairs the product with no purchase, which setStatePurchaseProduct turns into
        // UNPURCHASED.
        if (purchases == null) return Observable.just(Pair.create(purchaseProduct, null));

        // Several purchases with the same SKU yield one pair each.
        return Observable.fromIterable(purchases)
                .filter(purchase -> purchase.getSku().equals(purchaseProduct.getName()))
                .map(purchase -> Pair.create(purchaseProduct, purchase))
                .defaultIfEmpty(Pair.create(purchaseProduct, null));
    }

    private Single<PurchaseStatus> createPurchaseStatus(PurchaseProduct purchaseProduct, Purchase purchase) {
        // The trial flag is read before the state is set, so a subscription that
        // setStatePurchaseProduct finds purchased only changes the trial flag of later statuses.
        return Single.just(new PurchaseStatus(purchaseProduct))
                .doOnSuccess(this::setTrialVersionAvailable)
                .doOnSuccess(purchaseStatus -> setStatePurchaseProduct(purchaseStatus, purchase));
    }

    //////////////////////////////////
    // PRODUCT_LIST   //
    //////////////////////////////////

    private Observable<List<PurchaseProduct>> getPurchaseProductsList() {
        // The zip with take(1) only waits until both product lists have a value. After that the
        // switchMap emits the combined list whenever the subscription list emits, paired with the
        // latest in-app list; a change to the in-app list alone emits nothing. Since both are
        // BehaviorSubjects holding values, a new subscriber gets the current combination at once.
        return Observable.zip(
                this.subPurchaseProductList,
                this.inappPurchaseProductList,
                (subList, inappList) -> {
                    List<PurchaseProduct> productList = new ArrayList<>();
                    productList.addAll(subList);
                    productList.addAll(inappList);
                    return productList;
                }
        )
                .take(1)
                .switchMap(inappList -> subPurchaseProductList.withLatestFrom(inappPurchaseProductList, (subPurchaseList, inAppProductList) -> {
                    List<PurchaseProduct> list = new ArrayList<>();
                    list.addAll(subPurchaseList);
                    list.addAll(inAppProductList);
                    return list;
                }));
    }

    //////////////////////////////////
    // ACTION_TO_GOOGLE_ACCOUNT   //
    //////////////////////////////////

    private void acknowledgePurchase(Purchase purchase) {
        // Only a purchased, not yet acknowledged purchase is sent; the response is only logged, so
        // an unacknowledged purchase is sent again the next time it is processed here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            mBillingClient.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            Logger.d(TAG, "onAcknowledgePurchaseResponse " + purchase.getSku() + ", response " + billingResult.getResponseCode());
                        }
                    }
            );
        }
    }

    //////////////////////
    //  REQUEST_DATA   //
    /////////////////////

    private void requestHistory(String type) {
        // Only subscription history is requested; the constructor calls this with SUBS only.
        if (BillingClient.SkuType.INAPP.equals(type)) return;
        mBillingClient.queryPurchaseHistoryAsync(type,
                new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult billingResult,
                                                          @Nullable List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                        // Any record at all marks a subscription as bought before; an empty or
                        // failed response leaves the flag unchanged.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
                            for (PurchaseHistoryRecord purchase : purchaseHistoryRecordList) {
                                historySubscription.onNext(true);
                                Logger.d(TAG, purchase.getSku());
                            }
                        }
                    }
                });
    }

    private Observable<List<Purchase>> queryPurchases(String type) {
        // Observable.just receives an already computed value, so mBillingClient.queryPurchases
        // runs on the caller's thread when this method is called; subscribeOn moves only the later
        // steps.
        return Observable.just(mBillingClient.queryPurchases(type))
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(this::getPurchaseList)
                .doOnNext(purchasesList -> Logger.d(TAG, purchasesList.size() + " " + type));
    }

    private Observable<List<PurchaseStatus>> handleQueryPurchases(List<Purchase> purchaseList) {
        // Purchase lists become one status per known product. If that emits nothing it runs again
        // with no purchases, the statuses are collected into one list, and any error is printed
        // and replaced by an empty list so callers always get a list.
        return handlePurchases(purchaseList)
                .switchIfEmpty(handlePurchases(null))
                .toList()
                .toObservable()
                .defaultIfEmpty(new ArrayList<>())
                .doOnError(Throwable::printStackTrace)
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    /////////////////
    // ERROR_INFO  //
    /////////////////

    private List<Purchase> getPurchaseList(Purchase.PurchasesResult result) {
        List<Purchase> purchases = result.getPurchasesList();
        // A null list in the result is treated as no purchases.
        if (purchases == null) {
            purchases = new ArrayList<>();
        }
        return purchases;
    }

    /**
     * Turns a billing response code into a user-facing message; unknown codes fall back to a
     * generic text, so 99 gives "Purchase failed with code: 99". Every call logs the code at error
     * level, including for failed setups.
     */
    private String getResponseMessage(int responseCode) {
        String message;
        switch (responseCode) {
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                message = "Google is indicating that we have some issue connecting to payment.";
                break;
            case BillingClient.BillingResponseCode.ERROR:
                message = "An unknown or unexpected error has occured. Please try again later.";
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                message = "This feature is not available on your device.";
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                message = "You already own this item.";
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                message = "That item is unavailable.";
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                message = "The service is disconnected (check your internet connection.)";
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                message = "The service is unreachable. This may be your internet connection, or the Play Store may be down.";
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                message = "Billing is unavailable. This may be a problem with your device, or the Play Store may be down.";
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                message = "Payment is Cancelled.";
                break;
            default:
                message = "Purchase failed with code: " + responseCode;
        }
        Logger.e(TAG, "Response Code : " + responseCode);
        return message;
    }

    ///////////////
    // HELPER    //
    ///////////////

    private PurchaseProduct createPurchaseProduct(SkuDetails details) {
        // Builds an AVAILABLE product from the store details; id and name are both the SKU.
        PurchaseProduct purchaseProduct = new PurchaseProduct();
        purchaseProduct.setId(details.getSku());
        purchaseProduct.setState(PurchaseProduct.State.AVAILABLE);
        // The key comes from the request whose name equals the SKU; this requires the SKU to be in
        // the latest request map.
        purchaseProduct.setKey(skuProductRequest.getValue().get(details.getSku()).getKey());
        purchaseProduct.setName(details.getSku());
        purchaseProduct.setTitle(details.getTitle());
        purchaseProduct.setDescription(details.getDescription());
        purchaseProduct.setType(details.getType());
        // The original price is stored as the price and the current price as the discount.
        purchaseProduct.setPrice(details.getOriginalPrice());
        purchaseProduct.setDiscount(details.getPrice());
        purchaseProduct.setSubscriptionPeriod(details.getSubscriptionPeriod());
        purchaseProduct.setTrialSubscriptionPeriod(details.getFreeTrialPeriod());
        return purchaseProduct;
    }

    /**
     * Errors from a failed launch use the response code as id, like errors from
     * onPurchasesUpdated.
     */
    private Error getLaunchErrorsData(int responseCode) {
        String errorMessage = getResponseMessage(responseCode);
        return new Error(responseCode, errorMessage);
    }

    private void setTrialVersionAvailable(PurchaseStatus purchaseStatus) {
        // The trial is offered only while no subscription has been seen; historySubscription
        // starts false, so getValue always has a value.
        purchaseStatus.setTrialPeriod(!historySubscription.getValue());
    }

    private void setStatePurchaseProduct(PurchaseStatus purchaseStatus, Purchase purchase) {
        // Only the PURCHASED state counts; a null purchase or any other state, such as pending,
        // becomes UNPURCHASED.
        if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            purchaseStatus.setState(PurchaseStatus.State.PURCHASED);
            // Only subscriptions get an expiration date, computed by repeating the period from the
            // purchase time until it passes now.
            if (BillingClient.SkuType.SUBS.equals(purchaseStatus.getPurchaseProduct().getType()))
                purchaseStatus.setExpirationDate(new Date(getExpirationTime(purchase, purchaseStatus.getPurchaseProduct())));
            // A purchased subscription also sets the history flag, and the purchase is
            // acknowledged if needed.
            keepTrialVersionAvailable(purchaseStatus);
            acknowledgePurchase(purchase);
        } else {
            purchaseStatus.setState(PurchaseStatus.State.UNPURCHASED);
        }
    }

    /**
     * Schedules one status refresh at a subscription's expiry. For each current purchase whose SKU
     * matches a product, the delay is expiry minus now in UTC milliseconds; switchMap drops the
     * timer of each earlier delay, so the one left running belongs to the last delay emitted. When
     * it fires, updatePurchaseStatus queries again and this method sets the next timer.
     */
    private void setUpdateTime(List<Purchase> purchases) {
        // Disposing first keeps at most one timer alive across repeated queries.
        if (timerDisposable != null) timerDisposable.dispose();
        timerDisposable = getPurchaseProductsList()
                .take(1)
                .flatMap(purchaseProduct -> Observable.fromIterable(purchases)
                        .flatMap(purchase -> getExpirationDate(purchaseProduct, purchase))
                        .map(endData -> endData - Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()))
                .switchMap(time -> Observable.timer(time, TimeUnit.MILLISECONDS))
                .doOnNext(time -> Logger.d(TAG, "time is update purchase status"))
                .subscribe(
                        time -> updatePurchaseStatus(),
                        error -> Logger.e(TAG, "time updated status error")
                );
    }

    private Observable<Long> getExpirationDate(List<PurchaseProduct> purchases, Purchase subsPurchase) {
        // Among products with the purchase's SKU, returns the earliest expiry; sorted waits for
        // the filtered stream to complete before take(1) picks the smallest.
        return Observable.fromIterable(purchases)
                .filter(purchase -> purchase.getName().equals(subsPurchase.getSku()))
                .map(purchase -> getExpirationTime(subsPurchase, purchase))
                // the fallback never signals, so an unmatched purchase yields no expiration time
                .switchIfEmpty(observer -> Observable.empty())
                .sorted()
                .take(1);
    }

    private long getExpirationTime(Purchase purchase, PurchaseProduct purchaseProduct) {
        // Starts at one period and adds whole periods until purchase time plus duration is no
        // longer before now. With a 30-day period, a purchase 70 days ago gives 30, 60, then 90
        // days, so the expiry is 20 days ahead.
        long  duration = getSubscriptionPeriod(purchaseProduct.getSubscriptionPeriod());
        while (purchase.getPurchaseTime() + duration < Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()) {
            duration += getSubscriptionPeriod(purchaseProduct.getSubscriptionPeriod());
        }
        return purchase.getPurchaseTime() + duration;
    }


    private void keepTrialVersionAvailable(PurchaseStatus purchaseStatus) {
        // Only subscription products set the history flag; in-app purchases leave the trial flag
        // as it is.
        if (BillingClient.SkuType.SUBS.equals(purchaseStatus.getPurchaseProduct().getType()))
            historySubscription.onNext(true);
    }

    /**
     * Parses an ISO 8601 period such as "P1M" or "P1DT12H" into milliseconds. Text before the
     * first "P" is dropped, and the part from "T" on is parsed with time units, because "M" means
     * months before "T" and minutes after it.
     */
    private Long getSubscriptionPeriod(String period) {
        String datePeriodStr = period.substring(period.indexOf("P"));
        String timePeriodStr;
        int isTime = datePeriodStr.indexOf("T");
        // For "P1DT12H" the split gives "P1D" and "T12H", which add up to 86,400,000 plus
        // 43,200,000, or 129,600,000 ms.
        timePeriodStr = isTime == -1 ? "" : datePeriodStr.substring(isTime);
        datePeriodStr = isTime != -1 ? datePeriodStr.substring(0, isTime) : datePeriodStr;
        // Each match is a run of digits followed by one letter; "P" and "T" have no digits before
        // them and so never match.
        Pattern datePattern = Pattern.compile("(?<value>['0-9']+)(?<unit>['a-z,'A-Z])");
        Matcher dateFormatMatcher = datePattern.matcher(datePeriodStr);
        Matcher timeFormatMatcher = datePattern.matcher(timePeriodStr);
        long time = 0;
        time = getPeriodJson(dateFormatMatcher, time);
        time = getTime(timeFormatMatcher, time);
        return time;
    }

    /**
     * Adds value times unit length for each match; "P1Y2M" gives 365 days plus 2 × 30 days, which
     * is 425 days in ms.
     */
    private Long getPeriodJson(Matcher matcher, Long time) {
        while (matcher.find()) {
            final long value = Long.valueOf(matcher.group(1));
            final String unit = matcher.group(2);
            time += value * getNamePeriodUnit(unit);
        }
        return time;
    }

    /**
     * Same loop as getPeriodJson but with hour, minute and second units, so "T1H30M" adds
     * 3,600,000 plus 1,800,000, giving 5,400,000 ms.
     */
    private Long getTime(Matcher matcher, Long time) {
        while (matcher.find()) {
            final long value = Long.valueOf(matcher.group(1));
            final String unit = matcher.group(2);
            time += value * getNameTimeUnit(unit);
        }
        return time;
    }

    /**
     * Fixed lengths: a year is 365 days and a month 30 days, so "P1M" is 2,592,000,000 ms; any
     * unrecognized letter counts as one day.
     */
    private Long getNamePeriodUnit(String unit) {
        switch (unit) {
            case "Y":
            case "y":
                // The int factors before 1000L stay within int range (31,536,000 for a year), and
                // the final multiplication is done in long.
                return 365 * 24 * 3600 * 1000L;

            case "M":
            case "m":
                return 30 * 24 * 3600 * 1000L;

            case "W":
            case "w":
                return 7 * 24 * 3600 * 1000L;

            case "D":
            case "d":
                return 24 * 3600 * 1000L;

            default:
                return 24 * 3600 * 1000L;
        }
    }

    /**
     * Any unrecognized letter counts as one second.
     */
    private Long getNameTimeUnit(String unit) {
        switch (unit) {
            case "H":
            case "h":
                return 60 * 60 * 1000L;

            case "M":
            case "m":
                return 60 * 1000L;

            case "S":
            case "s":
                return 1000L;

            default:
                return 1000L;
        }
    }
}
