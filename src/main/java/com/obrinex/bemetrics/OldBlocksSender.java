/*
 * Uploads the stored event blocks, all except the one still in use. On the io scheduler, the
 * blocks go one after another: each is read from BeMetrics.eventsStorage, joined into a JSON
 * array, posted through Receiver, and deleted only after a send has returned.
 */
package com.obrinex.bemetrics;

import android.app.Activity;

import com.mirorix.rest.HttpRequester;
import com.mirorix.rest.Response;
import com.mirorix.rest.http.Body;
import com.mirorix.rest.http.POST;
import com.mirorix.rest.http.Url;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends the finished blocks of stored events to the analytics receiver, one request per block (a
 * JSON array of the block's events), to the main domain and then the reserve one; a block is
 * deleted once the receiver has taken it.
 */
class OldBlocksSender {

    private static final String TAG = "bemetrics-sender";

    interface Receiver {
        /**
         * The template is just "{path}" and encoded is true, so the domain string is the whole
         * URL, left unencoded.
         */
        @POST("{path}")
        Response send(@Url(encoded = true, value = "path") String url, @Body String events);
    }

    /**
     * The block still being written; send always leaves it out.
     */
    private final String currentBlockId;

    OldBlocksSender(Activity activity, String currentBlockId) {
        this.currentBlockId = currentBlockId;
    }

    @SuppressWarnings("CheckResult")
    void send(List<String> blockIds) {
        // The list is copied, so the caller's list stays as it was; remove drops only the first
        // entry equal to currentBlockId.
        List<String> finished = new ArrayList<>(blockIds);
        finished.remove(currentBlockId);
        // When no block is finished, no requester is built and no thread is used.
        if (finished.isEmpty()) {
            return;
        }
        Receiver receiver = new HttpRequester().create(Receiver.class);
        // concatMap sends one block at a time, in list order: with blocks [a, b, c] and current
        // block b, a goes first, then c.
        Observable.fromIterable(finished)
                .subscribeOn(Schedulers.io())
                .concatMap(blockId -> Observable.fromCallable(() -> "[" + String.join(",",
                                BeMetrics.eventsStorage.read(Collections.singletonList(blockId))) + "]")
                        .map(events -> {
                            // Any unchecked failure on the main domain, including a non-2xx
                            // HttpException, resends the same text to the reserve domain. A second
                            // failure errors the stream, which stops the remaining blocks and
                            // leaves them stored.
                            try {
                                return receiver.send(BeMetrics.getMainDomain(), events);
                            } catch (RuntimeException e) {
                                Logger.w(TAG, "main domain failed", e);
                                return receiver.send(BeMetrics.getReserveDomain(), events);
                            }
                        })
                        .doOnNext(response -> BeMetrics.eventsStorage.delete(Collections.singletonList(blockId)))
                        .map(response -> blockId))
                .subscribe(blockId -> Logger.d(TAG, "sent block " + blockId), e -> Logger.e(TAG, "can't send blocks", e));
    }
}
