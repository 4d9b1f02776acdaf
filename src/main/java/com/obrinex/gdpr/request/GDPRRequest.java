/*
 * Declares one request call plus a shared BehaviorSubject; being an interface field,
 * arrivalOfParameters is static and replays the latest GDPRParams to each new subscriber.
 */
package com.obrinex.gdpr.request;

import io.reactivex.subjects.BehaviorSubject;

/** Asks the privacy server for the consent texts; they arrive on arrivalOfParameters. */
public interface GDPRRequest {

    BehaviorSubject<GDPRParams> arrivalOfParameters = BehaviorSubject.create();

    void request();
}
