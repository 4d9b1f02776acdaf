/*
 * Builds one shared GDPRFacade from a stream of Activities and a JSON parameter object, and
 * returns it to callers of build. build pushes the pair into the init subject, and the static
 * block reacts only to the first pair. The presenter and support parameters are created at once;
 * the preference storage and request handler wait until the Activity subject first emits. A zip
 * collects all four parts, constructs and initialises a GDPRHandler, then publishes the facade on
 * the handler subject, which build blocks on.
 */
package com.obrinex.gdpr;

import android.app.Activity;
import android.util.Pair;

import com.obrinex.gdpr.preference.GDPRPreferenceApi;
import com.obrinex.gdpr.preference.GDPRPreferenceStorage;
import com.obrinex.gdpr.request.GDPRRequest;
import com.obrinex.gdpr.request.RequestData;
import com.obrinex.gdpr.request.ServerGDPRRequester;
import com.obrinex.gdpr.support.SupportParameters;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.json.JSONObject;

final class Builder {

   private static final String TAG = "eco-gdpr-buildHandler";

   /**
    * Being a BehaviorSubject, it replays the published facade, so any build call after the first
    * gets it straight away without rebuilding.
    */
   private static BehaviorSubject<GDPRFacade> handler = BehaviorSubject.create();
   private static BehaviorSubject<Pair<BehaviorSubject<Activity>, JSONObject>> init =
       BehaviorSubject.create();

   // Only the first init request creates the objects
   static {
       // Because of take(1), parameters and Activity subjects passed to later build calls are
       // ignored.
       init.take(1)
           .doOnNext(pair -> createObjects(pair.first, pair.second))
           .subscribe();
   }

   private static void createObjects(BehaviorSubject<Activity> activityBS, JSONObject parameters) {
       PublishSubject<GDPRPreferenceApi> requiredGDPRPreferenceStorage = PublishSubject.create();
       PublishSubject<SupportParameters> requiredSupportParameters = PublishSubject.create();
       PublishSubject<Presenter> requiredPresenter = PublishSubject.create();
       PublishSubject<GDPRRequest> requiredRequestHandler = PublishSubject.create();

       // The handler is built once all four dependencies have been emitted
       Observable.zip(
           requiredGDPRPreferenceStorage,
           requiredSupportParameters,
           requiredPresenter,
           requiredRequestHandler,
           Builder::createGDPRStatic)
           .take(1)
           .doOnNext(GDPRHandler::init)
           .map(GDPRFacade::getInstance)
           .subscribe(facade -> handler.onNext(facade));

       requiredPresenter.onNext(createPresenter(activityBS));
       requiredSupportParameters.onNext(createSupportParameters(parameters));

       // Storage and the request handler need a concrete Activity, so they are created from the
       // first one emitted; until then the zip cannot fire.
       activityBS.take(1)
           .doOnNext(activity -> requiredGDPRPreferenceStorage.onNext(createGDPRPreferenceStorage(activity)))
           .doOnNext(activity -> requiredRequestHandler.onNext(createGDPRRequestHandler(activity, parameters)))
           .subscribe(activity -> Logger.v("", ""));
   }

   private static GDPRPreferenceApi createGDPRPreferenceStorage(Activity activity) {
       return new GDPRPreferenceStorage(activity);
   }

   private static GDPRRequest createGDPRRequestHandler(Activity activity, JSONObject parameters) {
       RequestData requestData = new RequestData(parameters, getLanguage(activity));
       return new ServerGDPRRequester(requestData);
   }

   private static Presenter createPresenter(BehaviorSubject<Activity> activity) {
       return new Presenter(activity);
   }

   private static SupportParameters createSupportParameters(JSONObject parameters) {
       return new SupportParameters(parameters);
   }

   private static GDPRHandler createGDPRStatic(
       GDPRPreferenceApi pref,
       SupportParameters supportParameters,
       Presenter presenter,
       GDPRRequest request) {

       return new GDPRHandler(pref, supportParameters, presenter, request);
   }

   synchronized GDPRFacade build(JSONObject parameters, BehaviorSubject<Activity> context) {

       init.onNext(Pair.create(context, parameters));

       // Blocks the calling thread until the facade is published, which needs the Activity subject
       // to emit at least once.
       return handler.blockingFirst();
   }

   private static String getLanguage(Activity activity) {
       // For a locale printed as "en_US", substring(0, 2) gives "en" and upper-casing gives "EN".
       return activity
           .getResources()
           .getConfiguration().locale.toString().substring(0, 2).toUpperCase();
   }
}
