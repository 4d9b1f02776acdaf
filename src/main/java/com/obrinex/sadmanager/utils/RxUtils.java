/*
 * Wraps JSON arrays and objects, maps, bitmaps, view listeners and random numbers as RxJava
 * Observables. The JSON and map helpers turn an index range or entry set into one item per
 * element, and a parser exception ends the stream with onError. The view helpers install a
 * listener that pushes the view into a subject, and the subscriber is switched onto that subject.
 * The bitmap helper does its work on the subscribing thread, and the random helper does its work
 * on the computation scheduler.
 */
package com.obrinex.sadmanager.utils;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public class RxUtils {

    /**
     * fromJsonArray
     *
     * @param array jsonArray
     * @return Observable of JsonObject
     * */
    public static Observable<JSONObject> fromJsonArray(final JSONArray array){

        // Indices 0 to length minus 1 are emitted in order, so an empty array completes with no
        // items; if an element is not an object, getJSONObject throws a JSONException, which ends
        // the stream with onError.
        return Observable.range(0, array.length())
                .map(new Function<Integer, JSONObject>() {
                    @Override
                    public JSONObject apply(Integer index) throws Exception {
                        return array.getJSONObject(index);
                    }
                });
    }

    /**
     * fromJsonArray
     *
     * @param array jsonArray
     * @return Observable of String
     * */
    public static Observable<String> fromJsonArray(final JSONArray array,Class<? extends String> type){

        // Uses the same index walk as the JSONObject overload, but getString gives each element as
        // text, so a number 3 arrives as "3".
        return Observable.range(0, array.length())
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer index) throws Exception {
                        return array.getString(index);
                    }
                });
    }

    public static Observable<Map<String,Object>> parseMapFromJsonObject(final JSONObject object){
        return Observable.range(0,object.length())
                .map(new Function<Integer, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Integer index) throws Exception {
                        // names() is called again for each index and returns the keys as a
                        // JSONArray, and the key at that position is then looked up with get; for
                        // example {"a":1,"b":2} gives {a=1} then {b=2}, in the order names()
                        // reports.
                        return Collections.singletonMap(object.names().get(index).toString(),object.get(object.names().get(index).toString()));
                    }
                });
    }
    public static Observable<Map<String,Object>> parseMapFromMap(final Map<String,Object> map){
        // Emits one immutable single-entry map per entry, in the map's own iteration order; an
        // empty map completes at once.
        return Observable.fromIterable(map.entrySet())
                .map(new Function<Map.Entry<String, Object>, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Map.Entry<String, Object> entry) throws Exception {
                        return Collections.singletonMap(entry.getKey(),entry.getValue());
                    }
                });
    }

    /**
     * turn bitmap to byte.
     * */
    public static Observable<byte[]> bitmapToByte(final Bitmap bitmap){

        // A new stream is created for each subscription, so each array holds only one PNG's bytes.
        return Observable.fromCallable(new Callable<ByteArrayOutputStream>() {
                    @Override
                    public ByteArrayOutputStream call() throws Exception {
                        return new ByteArrayOutputStream();
                    }
                })
                .doOnNext(new Consumer<ByteArrayOutputStream>() {
                    @Override
                    public void accept(ByteArrayOutputStream byteArrayOutputStream) throws Exception {
                        // PNG is lossless, so the quality value 100 has no effect; compress writes
                        // the whole image before map copies the bytes out.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    }
                })
                .map(new Function<ByteArrayOutputStream, byte[]>() {
                    @Override
                    public byte[] apply(ByteArrayOutputStream byteArrayOutputStream) throws Exception {
                        return byteArrayOutputStream.toByteArray();
                    }
                });
    }

    /**
     * handle touch event in Rx way.
     *
     * @param view  view you want to handle.
     * @return  mainThread Observable.
     * */
    public static Observable<View> viewTouchAsObservable(final View view){

        // The subject is created once, when this method is called, not per subscription.
        // Subscribing runs doOnNext, which installs the listener, and concatMap then switches the
        // subscriber onto the subject. The stream never completes, because nothing here completes
        // the subject.
        return Observable.just(PublishSubject.<View>create())
                .doOnNext(new Consumer<PublishSubject<View>>() {
                    @Override
                    public void accept(final PublishSubject<View> viewPublishSubject) throws Exception {
                        // Runs on the main thread because of the subscribeOn below, and replaces
                        // any touch listener already set on the view.
                        view.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                viewPublishSubject.onNext(view);
                                // Returning true consumes the event, so the view's own touch
                                // handling, such as click detection, does not run.
                                return true;
                            }
                        });
                    }
                })
                .concatMap(new Function<PublishSubject<View>, ObservableSource<? extends View>>() {
                    @Override
                    public ObservableSource<? extends View> apply(PublishSubject<View> viewPublishSubject) throws Exception {
                        return viewPublishSubject;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread());

    }

    /**
     * handle click event in Rx way.
     *
     * @param view  view you want to handle.
     * @return  mainThread Observable.
     * */
    public static Observable<View> viewClickAsObservable(final View view){

        // Follows the same subject-and-listener pattern as the touch helper, but the view's own
        // click detection still decides when onClick fires.
        return Observable.just(PublishSubject.<View>create())
                .doOnNext(new Consumer<PublishSubject<View>>() {
                    @Override
                    public void accept(final PublishSubject<View> viewPublishSubject) throws Exception {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewPublishSubject.onNext(view);
                            }
                        });
                    }
                })
                .concatMap(new Function<PublishSubject<View>, ObservableSource<? extends View>>() {
                    @Override
                    public ObservableSource<? extends View> apply(PublishSubject<View> viewPublishSubject) throws Exception {
                        return viewPublishSubject;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * obtain a computation random int in Rx way.
     *
     * @param bound random bound.
     * @return int
     * */
    public static Observable<Integer> randomIntObservable(final int bound){
        // The Random is built once and shared by all subscriptions. nextInt gives a value from 0
        // to bound minus 1; for example, bound 6 yields 0 to 5. A bound of zero or less makes
        // nextInt throw IllegalArgumentException, which arrives as onError.
        return Observable.just(new Random())
                .subscribeOn(Schedulers.computation())
                .map(new Function<Random, Integer>() {
                    @Override
                    public Integer apply(Random random) throws Exception {
                        return random.nextInt(bound);
                    }
                });
    }
}
