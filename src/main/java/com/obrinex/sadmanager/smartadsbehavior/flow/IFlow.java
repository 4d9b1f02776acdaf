/*
 * Contract of the ad flow: startFlow begins it, setNextFlowItem moves on with or without skip, and
 * currentFlow and getFlowItem stream steps as RxJava Observables.
 */
package com.obrinex.sadmanager.smartadsbehavior.flow;

import io.reactivex.Observable;

import java.util.List;

/** The ad flow: delays and ad items in index order, looping. */
public interface IFlow {
    Observable<List<String>> getFlowQueue();

    void startFlow();

    Observable<FlowItem> getFlowItem(int index);

    Observable<FlowItem> currentFlow();

    void setNextFlowItem(boolean withSkip);

    void refreshCurrentItem();
}
