/*
 * Runs a repeating sequence of flow items built from a config "items" list and keyed by their
 * integer index, driven by RxJava subjects. The constructor turns each item map into a DelayItem
 * or an AdItem, drops items already passed when an earlier config existed, and publishes the queue
 * of ad ids. startFlow subscribes pipelines to currentItem: a DelayItem starts a timer that merges
 * min and max intervals, pausing on background, resuming on foreground and a forced advance. When
 * that timer emits, a "fixed_item" entry is removed and the next higher index, wrapping to the
 * lowest, becomes current. dispose stops these subscriptions.
 */
package com.obrinex.sadmanager.smartadsbehavior.flow;

import android.annotation.SuppressLint;

import com.obrinex.rxbase.ComponentCallback;
import com.obrinex.rxbase.IEcoMapRunTime;
import com.obrinex.rxbase.Rx;
import com.obrinex.rxbase.Wrapper;
import com.obrinex.rxbase.exceptions.EcoParametersParsingException;
import com.obrinex.sadmanager.base.IContentItem;
import com.obrinex.sadmanager.exceptions.FlowEndedException;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

@SuppressLint("CheckResult")
public class Flow implements IFlow {

  private static final String TAG = "eco-sad-behavior-flow";
  /**
   * Counts Flow constructions for the whole process and is only ever incremented here; a value
   * above 1 tells flowRemoveCompletedItems that a config was loaded before.
   */
  static int configNumber = 0;
  private final BehaviorSubject<Integer> currentIndex;
  /**
   * Drives every pipeline in startFlow; because it is a BehaviorSubject, new subscribers such as
   * getFlowItem callers get the current item at once.
   */
  final BehaviorSubject<FlowItem> currentItem;
  private Disposable delayDisposable;
  private Disposable adDisposable;
  private Disposable nextItemDisposable, pauseTimerDisposable;
  private final BehaviorSubject<Long> startTimer;
  private final BehaviorSubject<Long> stopTimer;
  private final BehaviorSubject<Long> timePassed;
  /**
   * True while the app is in the background; a true value ends the running timerInit and records
   * the stop time.
   */
  private final BehaviorSubject<Boolean> timerOnBackground = BehaviorSubject
      .createDefault(false);
  /**
   * Set true by a forced advance and back to false by item_closed or policy_closed events;
   * ruleNextItem waits for the false.
   */
  private final BehaviorSubject<Boolean> timerOnFlowForce = BehaviorSubject
      .createDefault(false);
  BehaviorSubject<List<String>> flowQueue = BehaviorSubject.create();
  private PublishSubject<List<IContentItem>> publishAccessibleObject = PublishSubject
      .create();
  PublishSubject<Boolean> flowForce = PublishSubject.create();
  /**
   * Static, so each new Flow replaces the map for all instances; ascending key order is the order
   * the flow walks.
   */
  private static TreeMap<Integer, FlowItem> flowItems;
  private boolean isFirstAdItem;

  public Flow(Map<String, Object> parameters) {
    currentIndex = BehaviorSubject.create();
    currentItem = BehaviorSubject.create();
    startTimer = BehaviorSubject.create();
    stopTimer = BehaviorSubject.create();
    timePassed = BehaviorSubject.create();

    // Incremented before flowRemoveCompletedItems so the first config sees 1 and keeps all of its
    // items.
    configNumber += 1;
    if (parameters.containsKey("items")) {
      flowItems = flowItemsHandler((List<Object>) parameters.get("items"));
      flowRemoveCompletedItems();
      setQueueSmartAdsItems();
    } else {
      throw new EcoParametersParsingException("items", "flow");
    }
  }

  public static int getConfigNumber() {
    return configNumber;
  }

  private TreeMap<Integer, FlowItem> flowItemsHandler(List<Object> items) {
    TreeMap<Integer, FlowItem> array = new TreeMap<>();
    FlowItem flowItem;
    for (Object object : items) {
      if (object instanceof Map) {
        flowItem = createArrayFlowItem((Map<String, Object>) object);
        // Items sharing an index overwrite one another, so the last one in the list wins; entries
        // that are not maps are skipped.
        array.put(flowItem.getIndex(), flowItem);
      }
    }
    return array;
  }

  @Override
  public Observable<List<String>> getFlowQueue() {
    return flowQueue;
  }

  private void setQueueSmartAdsItems() {
    Logger.d(TAG, "setQueueSmartAdsItems");
    // Walks AdItems in index order and collects each content item's id, or its type when the id is
    // empty, into one list pushed to flowQueue; delay items add nothing.
    Observable.fromIterable(flowItems.entrySet())
        .map(mapOfFlowItems -> mapOfFlowItems.getValue())
        .filter(flowItem -> flowItem instanceof AdItem).cast(AdItem.class)
        .flatMap(
            adItem -> Observable.fromIterable(adItem.getAllItems())
        )
        .map(item -> (item.id().isEmpty()) ? item.type() : item.id())
        .toList()
        .doOnSuccess(list -> flowQueue.onNext(list))
        .subscribe(
            list -> Logger.d(TAG, "set queue smartAds " + list.toString()),
            throwable -> Logger.e(TAG, "setQueueSmartAdsItems error: " + throwable.getMessage())
        );
  }

  private Observable<Long> timerHandler(DelayItem delayItem, long timeInBackground) {
    // Stores the seconds already counted before this run (0 on the first start) with the start
    // time, so a later resume can add the foreground time to them.
    timePassed.onNext(timeInBackground);
    startTimer.onNext(Calendar.getInstance().getTimeInMillis());
    Logger.d(TAG + "-timer", "started");
    return Observable.merge(
        timerInit(delayItem, timeInBackground, TAG + "-timer"),
        timerResumeCondition(delayItem, TAG + "-timer"),
        timerForcedStop(delayItem, TAG + "-timer")
    );
  }

  /**
   * When a config was already set up before, removes the flow items with indexes
   * from 0 up to the first launch_screen item, inclusive.
   */
  private void flowRemoveCompletedItems() {
    // Example: keys 0,1,2,3 with the first launch_screen at key 2 removes keys 0,1,2. It returns
    // right after removing so the entry iterator is never advanced over the changed map; absent
    // keys in the range remove nothing.
    if (configNumber > 1) {
      for (Map.Entry<Integer, FlowItem> flowItem : flowItems.entrySet()) {
        List<IContentItem> items = flowItem.getValue().getAllItems();
        if (items.get(0).type().equals("launch_screen")) {
          for (int j = 0; j <= flowItem.getKey(); j++) {
            flowItems.remove(j);
          }
          return;
        }
      }
    }
  }

  public void dispose() {
    if (delayDisposable != null) {
      delayDisposable.dispose();
    }
    if (adDisposable != null) {
      adDisposable.dispose();
    }
    if (nextItemDisposable != null) {
      nextItemDisposable.dispose();
    }
    if (pauseTimerDisposable != null) {
      pauseTimerDisposable.dispose();
    }
  }

  private Observable<Long> timerResumeCondition(
      DelayItem delayItem, String tag) {
    // On foreground it clears the background flag and restarts timerHandler with the total seconds
    // counted so far. Example: min 30s, 10s ran before backgrounding, so (stop-start)/1000 + 0 =
    // 10 and the new timer waits 20s. withLatestFrom only emits once stopTimer, startTimer and
    // timePassed all hold values, so a foreground event before any pause does nothing.
    return ComponentCallback.onForeground
        .doOnNext(lifecycleEvent -> timerOnBackground.onNext(false))
        .withLatestFrom(
            Observable
                .combineLatest(stopTimer, startTimer, timePassed, (stop, start, timeInBackground) ->
                    ((stop - start) / 1000) + timeInBackground)
            , (lifecycleEvent, aLong) -> aLong
        )
        .doOnNext(aLong -> Logger.d(tag, "result:" + aLong))
        .switchMap(timePassed -> timerHandler(delayItem, timePassed));
  }

  private Observable<Long> timerInit(DelayItem delayItem, long timePassed, String tag) {
    // Remaining seconds. Example: min 30, max 60, 40 already passed gives minTime -10, so no min
    // timer, and maxTime 20.
    long minTime = delayItem.getMinTimeInterval() - timePassed;
    long maxTime = delayItem.getMaxTimeInterval() - timePassed;
    Logger.v(tag, "timerInit(minT=" + minTime + ",maxT=" + maxTime + ")");
    return Observable.merge(
        getTimerObservable(minTime, minTime >= 0)
            .doOnNext(aLong -> Logger.v(tag, "min completed")),
        getTimerObservable(Math.max(maxTime, 0), delayItem.getMaxTimeInterval() > 0)
            .doOnNext(aLong -> skipFlow(delayItem.getIndex()))
            .doOnNext(aLong -> Logger.v(tag, "max completed"))
    )
        .takeUntil(
            timerOnFlowForce
                .filter(onFlowForce -> onFlowForce)
                .doOnNext(onFlowForce -> Logger.v(tag, "timerOnFlowForce"))
        )
        .takeUntil(
            timerOnBackground
                .filter(isOnBackground -> isOnBackground)
                .doOnNext(isOnBackground -> Logger.v(tag, "timerOnBackground"))
                .map(aLong -> Calendar.getInstance().getTimeInMillis())
                .doOnNext(aLong -> stopTimer.onNext(aLong))
        );
  }


  private Observable<Long> timerForcedStop(DelayItem delayItem, String tag) {
    Logger.v(tag, "timerForcedStop()");
    // Only the first setNextFlowItem call per timer run is taken; setting the force flag true ends
    // timerInit, and ruleNextItem then holds until the flag is cleared.
    return flowForce
        .take(1)
        .doOnNext(isFlowForce -> timerOnFlowForce.onNext(true))
        .switchMap(isFlowForce -> ruleNextItem(isFlowForce, delayItem))
        .doOnNext(isFlowForce -> Logger.d(tag, "closed:" + isFlowForce));
  }

  private void skipFlow(int index) {
    Map.Entry<Integer, FlowItem> nextFlow = null;
    // Picks the entry after index, or wraps to the lowest one, and publishes its id as skip_flow;
    // nextFlow stays null only when the map is empty.
    if (flowItems.higherEntry(index) != null) {
      nextFlow = flowItems.higherEntry(index);
    } else {
      nextFlow = flowItems.firstEntry();
    }
    if (nextFlow != null) {
      Map.Entry<Integer, FlowItem> finalNextFlow = nextFlow;
      Rx.publish(
          "skip_flow",
          "eco-sad-behavior-flow",
          "map",
          new HashMap<String, String>() {{
            put("id", finalNextFlow.getValue().getId());
          }}
      );
    }
  }

  private Observable<Long> ruleNextItem(Boolean isFlowForce, FlowItem flowItem) {
    Logger.v(TAG, "ruleNextItem(" + isFlowForce + "," + flowItem + ")");
    // The flag was just set true, so the filter waits for a later false. With true it re-emits the
    // same item to currentItem, which restarts its timer through the switchMap in startFlow, and
    // emits nothing itself; with false it emits 0L, which advances the flow as a finished timer
    // would.
    if (isFlowForce) {
      return timerOnFlowForce
          .filter(aBoolean -> !aBoolean)
          .doOnNext(
              aBoolean -> currentItem.onNext(flowItem)
          )
          .switchMap(f -> Observable.empty());
    } else {
      return timerOnFlowForce
          .filter(aBoolean -> !aBoolean)
              .map(aBoolean -> 0L);
    }
  }

  private Observable<Integer> removeCurentFixedItemFlow(int currentIndex) {
    // Removes the entry only when that exact key exists and its flow type is "fixed_item", so such
    // items are shown once; other items stay in the cycle. An emptied map ends the flow with
    // FlowEndedException.
    Map.Entry<Integer, FlowItem> ceilingEntry = flowItems.ceilingEntry(currentIndex);
    if (ceilingEntry != null
        && ceilingEntry.getKey().equals(currentIndex)
        && ceilingEntry.getValue().getFlowType().equals("fixed_item")
    ) {
      flowItems.remove(currentIndex);
      Logger.v(TAG, "removed flow item with index = " + currentIndex);
    }
    if (flowItems.firstEntry() == null) {
      return Observable.error(new FlowEndedException());
    }
    return Observable.just(currentIndex);
  }

  private Observable<FlowItem> getNextItemFlow(Integer index) {
    // higherEntry works even when index was just removed, since the key need not exist. The
    // empty-map case does not reach here from startFlow, because removeCurentFixedItemFlow errors
    // first.
    Map.Entry<Integer, FlowItem> ceilingEntry = flowItems.higherEntry(index);
    if (ceilingEntry == null) {
      ceilingEntry = flowItems.firstEntry();
    }
    if (ceilingEntry != null) {
      return Observable.just(ceilingEntry.getValue());
    }
    return null;
  }

  private Observable<Long> getTimerObservable(long timersValue, boolean canEmit) {
    return canEmit ?
        Observable.timer(timersValue, TimeUnit.SECONDS) : Observable.empty();
  }

  @Override
  public void startFlow() {
    Logger.v(TAG + this.hashCode(), "startFlow()");
    // switchMap drops the previous timer whenever a new DelayItem becomes current.
    delayDisposable = currentItem
        .filter(flowItem -> flowItem instanceof DelayItem).cast(DelayItem.class)
        .doOnNext(delayFlowItem -> Logger.d(TAG, "delay item:" + delayFlowItem + ",configNumber:" + configNumber))
        .doOnNext(delayFlowItem -> publishAccessibleObject(delayFlowItem.getAllItems()))
        .doOnNext(delayFlowItem -> {
          if (isFirstAdItem) {
            isFirstAdItem = false;
          }
        })
        .switchMap(delayFlowItem -> timerHandler(delayFlowItem, 0L))
        .doOnNext(aLong -> Logger.v(TAG, "timerHandler() ended"))
        .flatMap(aLong -> removeCurentFixedItemFlow(currentItem.getValue().getIndex()))
        .flatMap(this::getNextItemFlow)
        .doOnNext(
            nextFlowItem -> Logger.v(TAG, "getNextItemFlow() ended"))
        .doOnNext(nextFlowItem -> currentItem.onNext(nextFlowItem))
        .doOnError(throwable -> Wrapper.ecoErrorSend("sadmanager", throwable, new IEcoMapRunTime<Object, Object>() {
          @Override
          public Map<Object, Object> getMap() {
            Map<Object, Object> debugInformation = new HashMap<>();
            debugInformation.put("name", "flow");
            return debugInformation;
          }
        }))
        .onErrorResumeNext(Observable.empty())
        .doOnDispose(
            () -> Logger.v(TAG + this.hashCode(), "delayDisposable disposed"))
        .doOnSubscribe(
            (disposable) -> Logger.v(TAG + this.hashCode(), "delayDisposable subscribed"))
        .subscribe();

    adDisposable = currentItem
        .filter(flowItem -> flowItem instanceof AdItem).cast(AdItem.class)
        .doOnNext(
            adFlowItem -> Logger.d(TAG, "ad item:" + adFlowItem + ",configNumber:" + configNumber))
        .doOnNext(adFlowItem -> publishAccessibleObject(adFlowItem.getAllItems()))
        .doOnDispose(() -> Logger.v(TAG + this.hashCode(), "adDisposable disposed"))
        .doOnSubscribe(disposable -> Logger.v(TAG + this.hashCode(), "adDisposable subscribed"))
        .subscribe();

    // Each background event flips the flag that ends the running timerInit.
    pauseTimerDisposable = ComponentCallback.onBackground
        .doOnNext(lifecycleEvent -> timerOnBackground.onNext(true))
        .doOnDispose(() -> Logger.v(TAG + this.hashCode(), "pauseTimerDisposable disposed"))
        .doOnSubscribe(subscriber ->
            Logger.v(TAG + this.hashCode(), "pauseTimerDisposable subscribed")
        )
        .subscribe();

    // Close events whose ad_kind is "standard" or "native" are ignored; all others clear the force
    // flag and release ruleNextItem.
    nextItemDisposable = Rx.subscribe("item_closed").mergeWith(Rx.subscribe("policy_closed"))
        .filter(adKind -> !"standard".equals(adKind.get("ad_kind")))
        .filter(adKind -> !"native".equals(adKind.get("ad_kind")))
        .doOnNext(lifecycleEvent -> {
          Logger.v(TAG, "item_closed timerOnFlowForce");
          timerOnFlowForce.onNext(false);
        })
        .doOnDispose(() ->
            Logger.v(TAG + this.hashCode(), "nextItemDisposable disposed")
        )
        .doOnSubscribe(subscriber ->
            Logger.v(TAG + this.hashCode(), "nextItemDisposable subscribed")
        )
        .subscribe();

    // An empty flowItems makes firstEntry() null and this line throws; the flow always starts at
    // the lowest index.
    currentIndex.onNext(flowItems.firstEntry().getKey());
    currentItem.onNext(flowItems.get(currentIndex.getValue()));
  }

  private void publishAccessibleObject(List<IContentItem> arrayContentItems) {
    publishAccessibleObject.onNext(arrayContentItems);
  }

  private FlowItem createArrayFlowItem(Map<String, Object> item) {
    if (!item.containsKey("index")) {
      throw new EcoParametersParsingException("index", "flow_item");
    }
    if (!item.containsKey("content")) {
      throw new EcoParametersParsingException("content", "flow_item");
    }
    if (!item.containsKey("flow_type")) {
      throw new EcoParametersParsingException("flow_type", "flow_item");
    }
    if (!item.containsKey("id")) {
      throw new EcoParametersParsingException("id", "flow_item");
    }
    FlowItem flowItem = null;
    // Casts fail if index is not an Integer, flow_type or id not a String, or content not a map.
    int index = (int) item.get("index");
    String flowType = (String) item.get("flow_type");
    String id = (String) item.get("id");
    Map<String, Object> content = (Map<String, Object>) item.get("content");
    if (isDelay((List<Object>) content.get("items"))) {
      flowItem = new DelayItem(id, index, flowType);
    } else {
      flowItem = new AdItem(id, index, flowType);
    }
    flowItem.setContent(content);
    return flowItem;
  }

  private Boolean isDelay(List<Object> itemsArray) {
    Map<String, Object> item;
    // Only the first map with a "type" key decides. Example: [{"id":"a"},{"type":"delay"}] is a
    // delay, while [{"type":"banner"},{"type":"delay"}] is not.
    for (Object object : itemsArray) {
      if (object instanceof Map) {
        item = (Map<String, Object>) object;
        if (item.containsKey("type")) {
          return item.get("type").equals("delay");
        }
      }
    }
    return false;
  }

  //Emits the current item only while it is the flow item at the given
  //1-based position in index order, e.g. for flow = {1:{},2:{},5:{}}
  //getFlowItem(3) emits only item={5:{}}
  @Override
  public Observable<FlowItem> getFlowItem(int index) {
    Iterator<Integer> iterator = flowItems.navigableKeySet().iterator();
    // Example: with three entries, index 4 gives an empty stream and index 3 skips two keys and
    // takes the third; index 0 also takes the first key.
    if (flowItems.size() < index) {
      return Observable.empty();
    }
    for (int i = 0; i < index - 1; i++) {
      iterator.next();
    }
    Integer requiredIndex = iterator.next();

    // The key is fixed at call time, so later removals from flowItems do not shift it.
    return this.currentItem.doOnNext(
        item -> Logger.v(TAG,
            "getFlowItem(" + index + ")requiredIndex={" + requiredIndex + "};item={" + item
                + "}")
    ).filter(item -> item.getIndex() == requiredIndex);
  }

  @Override
  public Observable<FlowItem> currentFlow() {
    return currentItem;
  }

  @Override
  public void setNextFlowItem(boolean withSkip) {
    Logger.v(TAG, "setNextFlowItem(" + withSkip + ")");
    // flowForce is a PublishSubject, so the value only reaches a timerForcedStop subscribed at
    // that moment; a call while no DelayItem timer runs is lost.
    flowForce.onNext(withSkip);
  }

  @Override
  public void refreshCurrentItem() {
    Logger.v(TAG, "refreshCurrentItem()");
  }
}
