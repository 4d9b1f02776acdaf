/*
 * Hosts an HTML offer page in a WebView and links it to native code through RxJava subjects.
 * Setter calls store values in BehaviorSubjects. Each value is turned into a JavaScript call and
 * run in the page once onFSFinishLoad has emitted. Events coming the other way are exposed as
 * PublishSubjects through the two callback interfaces. When the activity's onDestroyed emits, the
 * view reference is dropped and the error subject completes.
 */
package com.obrinex.crosspromofs.offerView;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.sadmanager.base.RxActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * The constructor passes this instance to both the JavaScript interface and the WebViewClient, so
 * those objects can reach the subjects returned by the callback getters.
 */
@SuppressLint("CheckResult")
public class CPFSView implements LoadOfferCallback, OfferCallback {
  /**
   * Cleared to null when the activity is destroyed, so every later use depends on what happens
   * before that event.
   */
  WebView offerView;

  boolean isDestroyed = false;

  private String offerPath;
  /**
   * Completed in the destroy handler, so any later emissions on it are ignored.
   */
  private PublishSubject<Integer> onFSError = PublishSubject.create();
  private PublishSubject<Integer> onFSFinishLoad = PublishSubject.create();
  private PublishSubject<Integer> onFSShown = PublishSubject.create();

  /**
   * These PublishSubjects are exposed through the OfferCallback getters below, and this class
   * never emits on them itself.
   */
  PublishSubject<String> purchase = PublishSubject.create();
  PublishSubject<String> restorePurchases = PublishSubject.create();
  PublishSubject<String> durationTimeToSpecialOfferIsUp = PublishSubject.create();
  PublishSubject<String> needClose = PublishSubject.create();
  PublishSubject<String> bannerSpaceWorked = PublishSubject.create();
  PublishSubject<String> setPreference = PublishSubject.create();
  PublishSubject<String> getPreference = PublishSubject.create();

  /**
   * Each BehaviorSubject holds only the latest value. If a setter is called several times before
   * the page loads, only the last value reaches the page.
   */
  BehaviorSubject<String> language = BehaviorSubject.create();
  BehaviorSubject<String> region = BehaviorSubject.create();
  BehaviorSubject<String> autoDismissTimeForSpecialOffer = BehaviorSubject.create();
  BehaviorSubject<String> sale = BehaviorSubject.create();
  BehaviorSubject<String> purchasesInformation = BehaviorSubject.create();
  BehaviorSubject<String> textForClose = BehaviorSubject.create();
  BehaviorSubject<String> didPurchase = BehaviorSubject.create();
  BehaviorSubject<String> didRestore = BehaviorSubject.create();
  BehaviorSubject<String> preferencesDidChange = BehaviorSubject.create();
  BehaviorSubject<String> currentPreferences = BehaviorSubject.create();

  private static final String TAG = "eco-cpfs-player";

  private RxActivity rxActivity;

  /**
   * Wiring happens in one pass, and the order matters: the JavaScript interface and clients are
   * installed before start() loads anything, and every JavaScript bridge subscription exists
   * before any setter call can reach it.
   */
  public CPFSView(WebView v, RxActivity activity) {
    offerView = v;
    rxActivity = activity;
    isDestroyed = false;

    // The page may read local files, but file URLs get neither same-origin nor universal access to
    // other URLs.
    offerView.getSettings().setJavaScriptEnabled(true);
    offerView.getSettings().setAllowFileAccess(true);
    offerView.getSettings().setAllowFileAccessFromFileURLs(false);
    offerView.getSettings().setAllowUniversalAccessFromFileURLs(false);

    // The page reaches this object as the global window.Android.
    JavaScriptInterface jsi = new JavaScriptInterface(activity, this);
    offerView.addJavascriptInterface(jsi, "Android");

    offerView.setWebChromeClient(new WebChromeClient());
    offerView.setWebViewClient(new OfferWebViewClient(this, activity));

    // The error stream is observed only until destroy, with an empty handler, so errors emitted on
    // it have no effect here.
    onFSError.takeUntil(activity.onDestroyed).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {});

    // This subscription has no takeUntil. After it runs, any bridged value that still arrives
    // calls loadUrl on a null view and ends in that stream's error handler.
    rxActivity.onDestroyed.subscribe(activity1 -> {
      isDestroyed = true;
      offerView = null;
      onFSError.onComplete();
    });

    // Each value is pushed to the page's JS only after the offer has finished loading
    Observable.combineLatest(textForClose.map(t -> "setTextForClose('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {},
            throwable ->
                Rx.publish("eco_error", TAG,
                    "module", "crosspromofs",
                    "throwable", throwable,
                    "params", new HashMap<String, String>() {{
                      // The map is built when the error happens, so it records the view and
                      // destroyed flag as they are at failure time.
                      put("offerView", String.valueOf(offerView));
                      put("isDestroyed", String.valueOf(isDestroyed));
                      put("context", activity.getClass().getSimpleName());
                    }}));
    // take(1) lets combineLatest pair with only the first load signal. Because combineLatest keeps
    // its last value from the finished source, every later language value is still sent straight
    // away.
    Observable.combineLatest(language.map(t -> "setLanguage('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

    Observable.combineLatest(region.map(t -> "setRegion('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

    Observable.combineLatest(purchasesInformation.map(t -> "setPurchasesInformation('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

    Observable.combineLatest(autoDismissTimeForSpecialOffer.map(t -> "setAutoDismissTimeForSpecialOffer('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

    Observable.combineLatest(sale.map(t -> "setSale('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

    // Purchase and restore results go through the same gate, so a result set before the page loads
    // is held until it has loaded.
    Observable.combineLatest(didPurchase.map(t -> "purchaseDidComplete('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

    Observable.combineLatest(didRestore.map(t -> "purchaseDidRestore('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

    Observable.combineLatest(preferencesDidChange.map(t -> "preferencesDidChange('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

    Observable.combineLatest(currentPreferences.map(t -> "currentPreferences('" + escapeJs(t) + "')"),
        onFSFinishLoad.take(1),
        (s, integer) -> s).observeOn(AndroidSchedulers.mainThread()).doOnNext(
        s -> offerView.loadUrl("javascript:" + s))
        .subscribe(s -> {}, throwable -> Wrapper.ecoErrorSend(TAG, throwable, getErrorMap()));

  }

  /**
   * A new snapshot is built on every call, for error reports from the bridge streams.
   */
  private HashMap<String, String> getErrorMap() {
    return new HashMap<String, String>() {{
      put("offerView", String.valueOf(offerView));
      put("isDestroyed", String.valueOf(isDestroyed));
      put("context", rxActivity.getClass().getSimpleName());
    }};
  }

  /**
   * Makes a value safe to place inside a single-quoted JavaScript string literal. A null value
   * gives the text null, which still sits inside the quotes.
   */
  private static String escapeJs(String value) {
    if (value == null) {
      return "null";
    }
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      // Also covers characters that could end the string or the javascript: URL, such as quotes,
      // backslash, percent and angle brackets, plus control and line-separator characters.
      if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
          || c < 0x20 || c == 0x7f || c == 0x2028 || c == 0x2029) {
        String hex = Integer.toHexString(c);
        sb.append("\\u").append("0000".substring(hex.length())).append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Must be called before start(), because start() loads whatever path is stored here.
   */
  public void setFSOfferPath(String path) {
    offerPath = path;
  }

  /**
   * The path is not checked here. Bridged values are only sent after onFSFinishLoad emits, not
   * when this load begins.
   */
  public void start() {
    offerView.loadUrl(offerPath);
  }

  /**
   * The Boolean is sent as the text true or false. A null argument throws NullPointerException
   * before anything is emitted.
   */
  public void setTextForClose(Boolean textForClose) {
    this.textForClose.onNext(textForClose.toString());
  }

  public void setLanguage(String language) {
    this.language.onNext(language);
  }

  public void setRegion(String region) {
    this.region.onNext(region);
  }

  public void setPurchasesInformation(String purchasesInformation) {
    this.purchasesInformation.onNext(purchasesInformation);
  }

  public void setAutoDismissTimeForSpecialOffer(String autoDismissTimeForSpecialOffer) {
    this.autoDismissTimeForSpecialOffer.onNext(autoDismissTimeForSpecialOffer);
  }

  public void setSale(String sale) {
    this.sale.onNext(sale);
  }

  public void setDidPurchase(String purchase) {
    didPurchase.onNext(purchase);
  }

  public void setDidRestore(String didRestore) {
    this.didRestore.onNext(didRestore);
  }

  /**
   * Emits an empty string, so the page receives preferencesDidChange('').
   */
  public void preferencesDidChange() {
    preferencesDidChange.onNext("");
  }

  public void currentPreferences(String preferences) {
    currentPreferences.onNext(preferences);
  }


  /**
   * The same subject gates every bridge stream built in the constructor, so emitting on it is what
   * releases the pending values to the page.
   */
  @Override
  public PublishSubject<Integer> onFSFinishLoad() {
    return onFSFinishLoad;
  }

  @Override
  public PublishSubject<Integer> onFSError() {
    return onFSError;
  }

  @Override
  public PublishSubject<Integer> onFSShown() {
    return onFSShown;
  }

  /**
   * The getters return the shared subject instances, not copies, so every subscriber sees the same
   * events.
   */
  @Override
  public PublishSubject<String> onPurchase() {
    return purchase;
  }

  @Override
  public PublishSubject<String> onRestorePurchases() {
    return restorePurchases;
  }

  @Override
  public PublishSubject<String> onDurationTimeToSpecialOfferIsUp() {
    return durationTimeToSpecialOfferIsUp;
  }

  @Override
  public PublishSubject<String> onNeedClose() {
    return needClose;
  }

  @Override
  public PublishSubject<String> onBannerSpaceWorked() {
    return bannerSpaceWorked;
  }

  @Override
  public PublishSubject<String> onSetPreferences() {
    return setPreference;
  }

  @Override
  public PublishSubject<String> onGetPreferences() {
    return getPreference;
  }
}
