/*
 * Requests a standard banner for one content item and waits for its layout before announcing it
 * ready. The constructor passes the event key and parameters to StandardBannerHandler through
 * static calls, not instance fields. show() relays "view_ready" messages carrying a RelativeLayout
 * through a subject. For the selected item it sets banner options and publishes
 * "prepare_standard". It then takes the first relayed layout, publishes "standard_ready_to_show"
 * with that layout and the item's options, and emits the item.
 */
package com.obrinex.sadmanager.event;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;

import com.obrinex.rxbase.Rx;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.external.StandardBannerHandler;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public class StandardFactory extends EventFactory {
    private static final String TAG = "eco-sad-event-factory-standard";

    public StandardFactory(String eventKeyIn, Map<String, Object> params){
        StandardBannerHandler.setEventkey(eventKeyIn);
        StandardBannerHandler.setEventParams(params);
    }

    @Override
    public Observable<IContentItem> show(List<IContentItem> contentItems) {
        // A PublishSubject hands on only the layouts sent after take(1) below has subscribed;
        // earlier ones reach no one.
        PublishSubject<RelativeLayout> publishSubject = PublishSubject.create();
        Rx.subscribe("view_ready")
                .filter(obj -> {
                    Map<String, Object> mapObj = (Map) obj;
                    return mapObj.containsKey("value");
                })
                .filter(obj -> {
                    Map<String, Object> mapObj = (Map) obj;
                    // Guards the cast in the next step, so messages whose value has any other type
                    // are ignored.
                    return mapObj.get("value") instanceof RelativeLayout;
                })
                .doOnNext(obj -> {
                    Map<String, Object> mapObj = (Map) obj;
                    publishSubject.onNext((RelativeLayout) mapObj.get("value"));
                })
                .subscribe(
                        data -> {
                        },
                        exception -> Logger.e(TAG, exception)
                );
        return Observable.just(contentItems)
                .flatMap(this::selectSingleItem)
                .doOnNext(item -> StandardBannerHandler.setOptions(item.arguments()))
                .doOnNext(this::showAd)
                .concatMap(item -> publishSubject.take(1)
                        .doOnNext(view -> {
                            Rx.publish(
                                    "standard_ready_to_show",
                                    TAG,
                                    "options", item.arguments().get("options"),
                                    "view", view
                            );
                        })
                        .map(view -> item)
                );
    }

    @Override
    protected void showAd(IContentItem contentItem) {
        Logger.v(TAG, "prepare_standard->{" + contentItem.id() + "}");
        Rx.publish("prepare_standard", TAG, contentItem);
    }
}
