/*
 * Builds an ad entity's common fields from a parameter map given to the constructor. parseParams
 * wraps the map in an Observable, and each private field method subscribes to it separately to
 * read one key, cast it, store it and log it. A parsing failure does not throw: it is stored in
 * the exception field, and a later failure replaces an earlier one. Priority is the only field
 * with a default; the other fields report an error when their key is absent.
 */
package com.obrinex.adfactory.base;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.obrinex.sadmanager.utils.RxUtils;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.Map;

@SuppressLint("CheckResult")
public abstract class BaseEntity implements IBaseEntity {

    /**
     * Always "BaseEntity", even in subclasses, because it names this class and not the runtime
     * class; it labels every parsing exception.
     */
    private final String className = BaseEntity.class.getSimpleName();

    protected static final transient String TAG = "eco-ad-entity";

    /**
     * Calls the overridable parseParams before any subclass constructor body runs, so a subclass
     * override cannot rely on its own fields being set yet.
     */
    protected BaseEntity(Map<String, Object> parameters) {
        parseParams(parameters);

    }

    //region Attributes
    private String type;
    private int priority;
    private String bannerId;
    private String name;
    private String engine;
    private Integer updated;
    private Observable<Map<String, Object>> params;

    /**
     * Its null initializer runs before the constructor body, so a value set while parsing in the
     * constructor is not wiped; null means no field failed.
     */
    protected EcoRuntimeException exception = null;
    //endregion

    //region Methods
    public void parseParams(Map<String,Object> parameters){

        // Every field method below subscribes to this same Observable, so each one reads the whole
        // map again independently.
        params = RxUtils.parseMapFromMap(parameters);

        type();
        priority();
        banner_id();
        name();
        engine();
        updated();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getBannerId() {
        return bannerId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getEngine() {
        return engine;
    }

    @Override
    public Integer getUpdated() {
        return updated;
    }

    @Override
    public Observable<Map<String, Object>> getParams() {
        return params;
    }

    /**
     * The cast to Integer fails for any other type, such as a Long or a String, and
     * onErrorResumeNext turns that into a parsing exception naming "updated".
     */
    private void updated(){
        params
                .filter(m -> m.containsKey("updated"))
                .map(m -> (Integer) m.get("updated"))
                .map(i -> {
                    updated = i;
                    return i;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("updated", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("updated", className)))
                .subscribe(u -> Logger.v(TAG, String.format("updated: %s", u)), e -> exception = ((EcoRuntimeException) e));
    }

    /**
     * Same shape as the other required fields: a missing "engine" key leaves engine null, and
     * switchIfEmpty records an EcoParametersParsingException.
     */
    private void engine(){
        params
                .filter(m -> m.containsKey("engine"))
                .map(m -> (String) m.get("engine"))
                .map(s -> {
                    engine = s;
                    return s;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("engine", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("engine", className)))
                .subscribe(e -> Logger.v(TAG, String.format("engine: %s", e)), e -> exception = ((EcoRuntimeException) e));
    }

    /**
     * For example, a map without "name" leaves name null and stores the name exception, unless a
     * later method such as engine or updated replaces it.
     */
    private void name(){
        params
                .filter(m -> m.containsKey("name"))
                .map(m -> (String) m.get("name"))
                .map(s -> {
                    name = s;
                    return s;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("name", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("name", className)))
                .subscribe(n -> Logger.v(TAG, String.format("name: %s", n)), e -> exception = ((EcoRuntimeException) e));
    }

    /**
     * The map key is "banner_id", but the value is stored in bannerId.
     */
    private void banner_id(){
        params
                .filter(m -> m.containsKey("banner_id"))
                .map(m -> (String) m.get("banner_id"))
                .map(s -> {
                    bannerId = s;
                    return s;
                })
                .onErrorResumeNext((Throwable throwable) -> Observable.error(new EcoParametersParsingException("banner_id", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("banner_id", className)))
                .subscribe(i -> Logger.v(TAG, String.format("banner_id: %s", i)), e -> exception = ((EcoRuntimeException) e));
    }

    /**
     * With no "priority" key, defaultIfEmpty supplies 1, so no error is recorded; a present value
     * that is not an Integer fails the (int) cast and is wrapped as an error instead.
     */
    private void priority(){
        params
                .filter(m -> m.containsKey("priority"))
                .map(m -> (int) m.get("priority"))
                .defaultIfEmpty(1)
                .map(p -> priority = p)
                .onErrorResumeNext((Throwable throwable) ->
                        Observable.error(new EcoParametersParsingException("priority", className, throwable)))
                .subscribe(p -> Logger.v(TAG, String.format("priority: %s", p)), e -> exception = ((EcoRuntimeException) e));
    }

    /**
     * Runs first in parseParams, so any failure it records can be replaced by a failure in a later
     * field.
     */
    private void type(){
        params
                .filter(m -> m.containsKey("type"))
                .map(m -> (String) m.get("type"))
                .map(s -> {
                    type = s;
                    return s;
                })
                .onErrorResumeNext((Throwable throwable) ->
                        Observable.error(new EcoParametersParsingException("type", className, throwable)))
                .switchIfEmpty(Observable.error(new EcoParametersParsingException("type", className)))
                .subscribe(t -> Logger.v(TAG, String.format("type: %s", t)), e -> exception = ((EcoRuntimeException) e));
    }

    //endregion
}
