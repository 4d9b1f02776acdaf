/*
 * Tracks ad entities by banner id and runs one reactive show pipeline per id, which subclasses
 * complete by turning raw config into options and options into ad content. addEntity records an
 * entity and starts its pipeline, replacing any earlier subscription for that id. removeAdEntity
 * forgets the entity and disposes its subscription.
 */
package com.obrinex.adfactory;

import android.app.Activity;
import android.util.Pair;

import com.obrinex.adfactory.base.BaseEntity;
import com.obrinex.adfactory.base.IBaseEntity;
import com.obrinex.adfactory.options.AdOptionsCluster;
import com.obrinex.adfactory.options.parser.AdOptionsParser;
import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;

/*
 * Ad wrapper class responsible for parsing ad options and handling core functionality of the library.
 * */
public abstract class AdHandler {

    private static final String TAG = "eco-ad-handler";

    /**
     * Holds the live show subscription per banner id, so re-adding or removing an entity can
     * dispose the one it replaces.
     */
    private final Map<String, Disposable> entityDisposable = new HashMap<String, Disposable>();

    protected Map<String, IBaseEntity> entities = new HashMap<>();
    protected BehaviorSubject<Activity> activity;

    public AdHandler(BehaviorSubject<Activity> runningActivity) {
        activity = runningActivity;
    }

    protected Observable<AdOptionsCluster> parseOptions(Map<String, Object> options, AdOptionsParser parser, AdOptionsCluster cluster){
        return parser.optionsWithDictionary(options, cluster);
    }

    /**
     * Merges options into the nested map under key, creating an empty one first; an existing value
     * there must be a Map. The result is always null, so callers rely on config being changed in
     * place.
     */
    protected Map<String, Object> setOptionsItemToConfig(String key, Map<String, Object> options, Map<String, Object> config){
        if(!config.containsKey(key)){
            config.put(key, new HashMap<>());
        }
        ((Map<String, Object>)config.get(key)).putAll(options);
        return null;
    }

    public void addEntity(Observable<Map<String, Object>> baseConfig, IBaseEntity entity, Observable<String> appConfig, AdOptionsParser parser, AdOptionsCluster cluster) {
        // An unchanged re-add is ignored: if "b1" is stored with updated 5, adding "b1" with
        // updated 5 returns here, while updated 6 replaces it and restarts the pipeline.
        if (entities.containsKey(entity.getBannerId()) && entities.get(entity.getBannerId()).getUpdated().equals(entity.getUpdated())) {
            return;
        } else {
            entities.put(entity.getBannerId(), entity);
        }

        // The new pipeline is subscribed before the old one for this banner id is disposed, so
        // both run briefly.
        Disposable disposable = show(baseConfig, entity, appConfig, parser, cluster);

        if(entityDisposable.get(entity.getBannerId()) != null)
            entityDisposable.get(entity.getBannerId()).dispose();

        entityDisposable.put(entity.getBannerId(), disposable);


    }

    protected Disposable show(Observable<Map<String, Object>> baseConfig, IBaseEntity entity, Observable<String> appConfig, AdOptionsParser parser, AdOptionsCluster cluster) {
        // withLatestFrom drops base configs emitted before appConfig has a value. An error at any
        // stage ends the subscription and is logged, and content reaching the end is discarded.
        return baseConfig
                .observeOn(Schedulers.computation())
                .withLatestFrom(appConfig, ((BiFunction<Map<String, Object>, String, Pair<Map<String, Object>, String>>) (dictionaryItems, appId) -> Pair.create(dictionaryItems, appId)))
                .flatMap(pair -> setOptions(entity, (Map)pair.first, pair.second)
                        .flatMap(dic -> parseOptions(dic, parser, cluster))
                        // Options that can't be read fail the show: the SDK hears item_failed.
                        .doOnError(t -> Rx.publish("item_failed", TAG, "banner_id", entity.getBannerId(), "type", entity.getType(),
                                "ad_kind", pair.first.get("ad_kind"), "throwable", new RuntimeException(t))))
                .flatMap(options -> generateAdContent(options))
                .subscribe(c -> { },
                        (t) -> Logger.e("eco-ad-handler", String.format("show error. banner_id = %s", entity.getBannerId()), t));
    }

    protected abstract Observable<Map<String, Object>> setOptions(IBaseEntity entity, Map dictionaryItems, String appId);

    protected abstract Observable<AdOptionsCluster> generateAdContent(AdOptionsCluster options);

    /**
     * Dropping the entity also drops its updated value, so a later add of the same entity restarts
     * its pipeline.
     */
    public void removeAdEntity(BaseEntity entity) {
        entities.remove(entity.getBannerId());

        if(entityDisposable.containsKey(entity.getBannerId())) {
            Disposable d = entityDisposable.get(entity.getBannerId());

            if (d != null)
                d.dispose();

            entityDisposable.remove(entity.getBannerId());
        }
    }
}
