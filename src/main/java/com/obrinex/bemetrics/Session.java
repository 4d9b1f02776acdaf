/*
 * Collects analytics events from an Rx event bus and from direct calls, turns each into a JSON
 * string of event and device fields, and stores it under the current block id. The static
 * initializer wires the flow. Bus channels and their "missed_event" replays pass through makeMap
 * into a shared replay buffer of (name, map) pairs. A zip gate waits for BeMetrics' event params,
 * app JSON and config, then formats each buffered pair with makeEventProperties and
 * makeEventString, and eventsWriter saves the result. A 15 s timer rotates the block id and,
 * through sendEvent and a policy-gated oldBlocksSender chain, hands all stored block ids to an
 * OldBlocksSender.
 */
package com.obrinex.bemetrics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.obrinex.rxbase.Rx;
import com.obrinex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lint's unused-result warning is suppressed because every subscribe() here discards its
 * Disposable, so the subscriptions live for the life of the process.
 */
@SuppressLint("CheckResult")
class Session {
    static final String TAG = "bemetrics-session";
    /**
     * Custom events on the bus reach this class only when their "analytic" entry equals this
     * value.
     */
    static final String BEMETRICS = "bemetrics";
    /**
     * Assigned by each constructed Session. makeEventString reads the device fields from it.
     */
    private static GeneralEventsParameters generalEventsParameters;
    /**
     * Milliseconds between block id rotations: 15000 ms is 15 s.
     */
    static final long DEFAULT_INTERVAL_BETWEEN_REQUSTS = 15000;
    static final String FIELD_EVENT_NAME = "Event";

    private Context context;
    private String appId;
    /**
     * Starts empty. Each sendEvent call pushes a new sender, and the static chain drops the first
     * one with skip(1).
     */
    private static BehaviorSubject<OldBlocksSender> oldBlocksSender = BehaviorSubject.create();
    /**
     * Its default "" is removed by skip(1) in the writer chain, so only formatted events get
     * saved.
     */
    private static BehaviorSubject<String> eventsWriter = BehaviorSubject.createDefault("");
    /**
     * Replays up to the last 100 pairs to new subscribers. Events logged before the zip gate opens
     * are therefore kept, though with 150 waiting only the last 100 are formatted.
     */
    private static ReplaySubject<Pair<String, Map<String, Object>>> logEventBehavior = ReplaySubject.createWithSize(100);
    /**
     * Session id in epoch seconds. It stays 0 until the constructor or the zip gate sets it, and
     * every event takes its value at formatting time.
     */
    private static BehaviorSubject<Long> sid = BehaviorSubject.createDefault(0L);
    // BehaviorSubject в качестве значения сохраняет последнее "значение", кеширует его для сабсербов, появивишихся позднее
    private static BehaviorSubject<Boolean> disableAd = BehaviorSubject.createDefault(false);
    /**
     * Only ever receives true, because the constructor forwards true values only. A later false
     * from the caller does not clear it.
     */
    private static BehaviorSubject<Boolean> policyAccepted = BehaviorSubject.createDefault(false);
    /**
     * Has no initial value, so requestId.take(1) waits for the first timer tick and afterwards
     * yields the latest id.
     */
    private static BehaviorSubject<String> requestId = BehaviorSubject.create();

    /**
     * The analytic argument is stored as appId. The policyAccepted parameter is the caller's
     * subject, distinct from the static field of the same name.
     */
    public Session(Context context, String analytic, BehaviorSubject<Boolean> policyAccepted) {
        this.context = context;
        this.appId = analytic;

        generalEventsParameters = GeneralEventsParameters.getInstance(context);

        // Starts a new session id. The zip gate overwrites it once more when it first opens.
        sid.onNext(GeneralEventsParameters.getSystemTimeInSeconds());
        Log.d(TAG, "new session " + sid);

        policyAccepted
                .filter(aBoolean -> aBoolean)
                .subscribe(aBoolean -> Session.policyAccepted.onNext(aBoolean));
    }

    static {
        // System, log and tech events are merged with their "missed_event" replays, which are
        // matched by the "id" entry. The three app start, install and hide names are dropped, so
        // only logAppOpenEvent, logAppInstallEvent and logAppHideEvent queue them.
        Observable.mergeArray(
                Rx.subscribe("analytic_system_event"),
                Rx.subscribe("missed_event").filter(o -> ((Map) o).get("id").equals("analytic_system_event")),

                Rx.subscribe("analytic_log_event"),
                Rx.subscribe("missed_event")
                        .filter(o -> ((Map) o).get("id").equals("analytic_log_event")),

                Rx.subscribe("analytic_tech_event"),
                Rx.subscribe("missed_event")
                        .filter(o -> ((Map) o).get("id").equals("analytic_tech_event"))
        )
                .filter(o -> !((Map) o).get("event_name").equals(Session.Event.APP_START_SYS.getName()))
                .filter(o -> !((Map) o).get("event_name").equals(Session.Event.APP_INSTALL_SYS.getName()))
                .filter(o -> !((Map) o).get("event_name").equals(Session.Event.APP_HIDE_SYS.getName()))
                .map(o -> makeMap((Map<String, Object>) o))
                .subscribe(o -> logEventBehavior.onNext(o),
                        e -> {
                            // Any failure in the chain, such as a failed cast in a filter, is
                            // rethrown wrapped and ends this subscription for good.
                            throw new OnErrorNotImplementedException(e);
                        });

        Observable.merge(
                Rx.subscribe("analytic_log_timed_event"),
                Rx.subscribe("missed_event")
                        .filter(o -> ((Map) o).get("id").equals("analytic_log_timed_event")))
                .map(o -> makeMap((Map<String, Object>) o))
                .subscribe(o -> {
                    logEventBehavior.onNext(o);
                },
                        e -> {
                            throw new OnErrorNotImplementedException(e);
                        });

        // Ad events pass unfiltered. Custom events pass only if their "analytic" entry is
        // "bemetrics", checked on both the live channel and the replays.
        Observable.merge(
                Rx.subscribe("analytic_ad_event"),
                Rx.subscribe("missed_event")
                        .filter(o -> ((Map) o).get("id").equals("analytic_ad_event")),
                Rx.subscribe("analytic_custom_event")
                        .filter(o -> ((Map) o).get("analytic").equals(BEMETRICS)),
                Rx.subscribe("missed_event")
                        .filter(o -> ((Map) o).get("id").equals("analytic_custom_event"))
                        .filter(o -> ((Map) o).get("analytic").equals(BEMETRICS))
        )
                .map(o -> makeMap((Map) o))
                .subscribe(pairBehavior -> logEventBehavior.onNext(pairBehavior),
                        e -> {
                            throw new OnErrorNotImplementedException(e);
                        });

        Observable.merge(
                Rx.subscribe("analytic_error_event"),
                Rx.subscribe("missed_event")
                        .filter(o -> ((Map) o).get("id").equals("analytic_error_event"))
        )
                .map(o -> makeMap((Map<String, Object>) o))
                .subscribe(o -> {
                    logEventBehavior.onNext(o);
                },
                        e -> {
                            throw new OnErrorNotImplementedException(e);
                        });

        // startWith(0) makes the first block id at once, then one every 15000 ms. On each tick the
        // new UUID becomes requestId before sendEvent runs, so events saved after a tick go under
        // the new id.
        Observable.interval(DEFAULT_INTERVAL_BETWEEN_REQUSTS, TimeUnit.MILLISECONDS)
                .startWith(0L)
                .doOnNext(readBlockId -> Logger.v(TAG, "generateBlockId " + readBlockId + " " + Thread.currentThread().getName()))
                .flatMap(readBlockId1 -> Session.generateBlockId())
                .doOnNext(s -> requestId.onNext(s))
                .doOnNext(s -> sendEvent())
                .doOnError(throwable -> Logger.e(TAG, throwable.getMessage()))
                .subscribe(aLong -> {
                            Logger.d(TAG, "start send oldBlock");
                        },
                        e -> {
                            // Timer errors are only printed, and they stop further block rotation.
                            e.printStackTrace();
                        });

        //буфер с функцией zip
        Observable.zip(
                BeMetrics.eventParamsInit,
                logEventBehavior,
                BeMetrics.appJson,
                BeMetrics.appConfig,
                ((o, o2, o3, o4) -> o2))
                .take(1)
                .doOnNext(o -> sid.onNext(GeneralEventsParameters.getSystemTimeInSeconds()))
                .switchMap(o -> logEventBehavior)
                .doOnNext(o -> Logger.d("logevent", o.first))
                .map(pair -> makeEventProperties(pair))
                .map(pair -> makeEventString(pair))

                .subscribe(s -> eventsWriter.onNext(s),
                        e -> {
                            // This chain is the zip gate: it emits once all four sources have a
                            // value, take(1) keeps that first emission, and switchMap then
                            // resubscribes to the replay buffer, so the event used to open the
                            // gate is formatted too. Throwing here stops all later formatting.
                            throw new OnErrorNotImplementedException(e);
                        });
        //не начинать scan old блоков пока не будет разрешения на скачивание
        oldBlocksSender
                .skip(1)
                .withLatestFrom(Session.policyAccepted.filter(o -> o).take(1), (o, o2) -> o)
                .filter(o -> !BeMetrics.eventsStorage.readBlocksIds().isEmpty())
                .doOnNext(o -> o.send(BeMetrics.eventsStorage.readBlocksIds()))
                .doOnNext(o -> Logger.d(TAG, "try send old blocks. " +
                        "current: " + (requestId.hasValue() ? requestId.getValue() : null)))
                .subscribe();

        // Each event string waits for the current requestId and is saved under it. Before the
        // first tick it waits, and flatMap lets those waits run at the same time.
        eventsWriter
                .skip(1)
                .flatMap(eventString ->
                        requestId.take(1)
                                .doOnNext(s -> BeMetrics.eventsStorage.save(s, eventString))
                                .map(s -> eventString))
                .subscribe(eventStringFromDBCurrentOnly -> Logger.d(TAG, eventStringFromDBCurrentOnly));
    }

    /**
     * The UUID is wrapped in an Observable so that flatMap in the timer chain can use it.
     */
    private static Observable<String> generateBlockId() {
        return Observable.just(UUID.randomUUID())
                .map(uuid -> uuid.toString());
    }

    /**
     * Pairs the first activity from BeMetrics with the current block id and pushes an
     * OldBlocksSender. The static chain sends all stored block ids only after policy acceptance
     * and only if storage holds any.
     */
    static void sendEvent() {
        BeMetrics.getActivity()
                .take(1)
                .flatMap(a -> requestId.take(1)
                        .doOnNext(s -> oldBlocksSender
                                .onNext(new OldBlocksSender(a, s))))
                .subscribe(o -> Logger.d(TAG, "oldBlocksSender handl"),
                        e -> Logger.e(TAG, e.getMessage()));
    }

    /**
     * For input {"event_name":"x","map":{a=1}} this returns ("x", {a=1}). A non-String
     * "event_name" throws ClassCastException.
     */
    static Pair<String, Map<String, Object>> makeMap(Map<String, Object> obj) {
        String eventName = (String) obj.get("event_name");
        // The "map" entry is copied, so later changes by the sender do not affect the queued
        // event. A missing map gives an empty one.
        Map<String, Object> map = (Map<String, Object>) obj.get("map");
        Map<String, Object> mapFinal = new HashMap<>();
        if (map != null) {
            mapFinal.putAll(map);
        }
        return Pair.create(eventName, mapFinal);
    }

    /**
     * Each map entry becomes {"name","type","value"}, in HashMap iteration order. A null map gives
     * an empty array.
     */
    static Pair<String, JSONArray> makeEventProperties(Pair<String, Map<String, Object>> pair) {
        JSONArray jsonList = new JSONArray();

        if (pair.first.equals("analytic_error_event")) {
            jsonList = new JSONArray();
        }

        if (pair.second != null) {
            for (Map.Entry<String, Object> entry : pair.second.entrySet()) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", entry.getKey());
                    String shortName = "string";
                    // Booleans become "1" or "0", and other values go through string
                    // concatenation, so a null value gives "null".
                    String data = "" + (entry.getValue() instanceof Boolean ? (((Boolean) entry.getValue()) ? 1 : 0) : entry.getValue());
                    try {
                        // the value's simple class name selects the reported type
                        String[] split = entry.getValue().getClass().toString().split("\\.");
                        // For a Long of 5 the class string "class java.lang.Long" splits to
                        // "Long", then LONG, so the type is "int" with value "5". A Double gives
                        // "float".
                        shortName = Session.Type.valueOf(split[split.length - 1].toUpperCase()).type;
                    } catch (Exception exception) {
                        // Names not in Type, such as ArrayList, throw IllegalArgumentException,
                        // and null values throw NullPointerException. In both cases the type stays
                        // "string".
                        Logger.d(TAG, exception.getMessage());
                    }
                    jsonObject.put("type", shortName);
                    jsonObject.put("value", data);
                    jsonList.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Logger.d(TAG, e.getStackTrace().toString());
                }
            }
        }


        return Pair.create(pair.first, jsonList);
    }

    static String makeEventString(Pair<String, JSONArray> pair) {
        // The counter is raised before the JSON is built, so sequence_number is the new count,
        // starting at 1 when the counter starts at 0.
        BeMetrics.numberEvents.onNext(BeMetrics.numberEvents.getValue() + 1);
        boolean is_custom;
        JSONObject eventJson = new JSONObject();
        try {
            // Matching uses the upper-cased event name against the Event constant names:
            // "app_start_sys" finds APP_START_SYS and gives false, while "level_up" finds none and
            // gives true.
            is_custom = Session.Event.valueOf(pair.first.toUpperCase()).getIsCustom();
        } catch (Exception ignore) {
            is_custom = true;
        }
        Logger.d(TAG, "\n MAKE EVENT STRING");
        try {
            eventJson.put("session_id", sid.getValue());
            eventJson.put("event_name", pair.first);
            eventJson.put("event_properties", pair.second);
            // This timestamp is the formatting time, not the logging time. Events held in the
            // buffer get the time the gate lets them through.
            eventJson.put("timestamp", GeneralEventsParameters.getSystemTimeInSeconds());
            eventJson.put("sequence_number", BeMetrics.numberEvents.getValue());
            eventJson.put("device_manufacturer", generalEventsParameters.getManufacture());
            eventJson.put("device_model", generalEventsParameters.getModel());
            eventJson.put("os_name", generalEventsParameters.getOS());
            eventJson.put("platform", BeMetrics.getPlatform());
            eventJson.put("config_group_id", BeMetrics.getConfigGroupId());
            eventJson.put("os_version", generalEventsParameters.getOSVersion());
            eventJson.put("country", generalEventsParameters.getCountry());
            eventJson.put("language", generalEventsParameters.getLocale());
            eventJson.put("timezone_offset", generalEventsParameters.getTimezoneOffset());
            eventJson.put("connection_type", GeneralEventsParameters.getConnectionType());
            eventJson.put("timezone", generalEventsParameters.getTimezoneId());
            eventJson.put("carrier_name", generalEventsParameters.getCarrierName());
            eventJson.put("device_id", generalEventsParameters.getDeviceId());
            eventJson.put("device_name", generalEventsParameters.getDeviceName());
            eventJson.put("device_idfv", generalEventsParameters.getAndroidId());
            eventJson.put("device_idfa", generalEventsParameters.getGaidId());
            eventJson.put("screen_height", generalEventsParameters.getScreenHeight());
            eventJson.put("screen_width", generalEventsParameters.getScreenWidth());
            eventJson.put("bundle_id", generalEventsParameters.getBundle());
            eventJson.put("inner_id", BeMetrics.getInnerId());
            eventJson.put("version_name", BeMetrics.getMarketVersion());
            eventJson.put("technical_version", BeMetrics.getTechVersion());
            eventJson.put("library", BeMetrics.library.getValue().toString());
            eventJson.put("disable_ad", disableAd.getValue());
            eventJson.put("custom", is_custom);
        } catch (JSONException e) {
            // A JSONException leaves the fields put so far, and that partial object is still
            // returned as a string.
            e.printStackTrace();
        }

        String eventString = eventJson.toString();
        return eventString;
    }

    // counts the frames shared by both traces, compared from their ends
    private static int countDuplicates(StackTraceElement[] currentTrace, StackTraceElement[] parentTrace) {
        int parentIndex = parentTrace.length;
        int currentIndex = currentTrace.length;
        int duplicates = 0;
        // Traces are compared from their ends. For current [a,b,x,y] and parent [c,x,y], y and x
        // match, then b differs from c, giving 2.
        while (--currentIndex >= 0 && --parentIndex >= 0 && parentTrace[parentIndex].equals(currentTrace[currentIndex])) {
            duplicates++;
        }
        return duplicates;
    }

    public Context getContext() {
        return context;
    }

    public Long getSid() {
        return sid.getValue();
    }

    /**
     * Passes a null map, which makeEventProperties turns into an empty property list.
     */
    public void logEvent(String eventName) {
        this.logEvent(eventName, null);
    }

    /**
     * Unlike makeMap, this queues the caller's map itself without copying it.
     */
    public void logEvent(String eventName, Map<String, Object> myMap) {
        logEventBehavior.onNext(Pair.create(eventName, myMap));
    }

    /**
     * Queues the event just like logEvent with no parameters.
     */
    public void logTimedEvent(String eventName) {
        this.logEvent(eventName, null);
    }


    public void logAppInstallEvent() {
        logEventBehavior.onNext(Pair.create(Session.Event.APP_INSTALL_SYS.getName(), null));
    }

    public void logAppOpenEvent() {
        logEventBehavior.onNext(Pair.create(Session.Event.APP_START_SYS.getName(), null));
    }

    public void logAppHideEvent() {
        logEventBehavior.onNext(Pair.create(Session.Event.APP_HIDE_SYS.getName(), null));
    }

    /**
     * The crash text is the thread's string, followed by a trace in the printStackTrace style,
     * stored under "stacktrace".
     */
    public void logAppCrashEvent(Thread thread, Throwable ex) {
        String stacktrace = thread.toString() + "\n" + getStackTrace(ex, new StringBuilder(), "", null);
        Map<String, Object> stacktraceMap = new HashMap<>();
        stacktraceMap.put("stacktrace", stacktrace);
        logEventBehavior.onNext(Pair.create(Session.Event.APP_CRASH.getName(), stacktraceMap));
    }

    /**
     * Frames at the end that match the enclosing trace are shortened to "... n more". Causes then
     * follow recursively, with the current trace passed as their parent.
     */
    private String getStackTrace(Throwable throwable, StringBuilder stringBuilder, String indentation, StackTraceElement[] parentTrace) {
        stringBuilder.append(throwable.toString());
        stringBuilder.append("\n");
        StackTraceElement[] currentTrace = throwable.getStackTrace();
        int i = 0;
        if (currentTrace != null) {
            int countDuplicates = parentTrace != null ? countDuplicates(currentTrace, parentTrace) : 0;
            while (i < currentTrace.length - countDuplicates) {
                stringBuilder.append(indentation);
                stringBuilder.append("\tat ");
                stringBuilder.append(currentTrace[i].toString());
                stringBuilder.append("\n");
                i++;
            }
            if (countDuplicates > 0) {
                stringBuilder.append(indentation);
                stringBuilder.append("\t... ");
                stringBuilder.append(countDuplicates);
                stringBuilder.append(" more\n");
            }
        }
        Throwable cause = throwable.getCause();
        // causeList keeps a cycle of causes from recursing forever. It is an instance list that
        // the shown code never clears, so a cause already printed by an earlier crash call on this
        // Session is skipped.
        if (cause != null && cause != throwable && !this.causeList.contains(cause)) {
            this.causeList.add(cause);
            stringBuilder.append(indentation);
            stringBuilder.append("Caused by: ");
            stringBuilder.append(getStackTrace(cause, new StringBuilder(), indentation, currentTrace));
        }
        return stringBuilder.toString();
    }

    /**
     * Its contents build up over all getStackTrace calls on this instance.
     */
    private List<Throwable> causeList = new ArrayList<>();

    /**
     * Constant names equal the upper-cased simple class names of boxed values, which is how
     * makeEventProperties looks up the reported type.
     */
    public enum Type {
        BOOLEAN("int") {
            @Override
            public Object convert(Object value) {
                return ((boolean) value ? 1 : 0);
            }
        },
        BYTE("int") {
            @Override
            public Object convert(Object value) {
                return value;
            }
        },
        SHORT("int") {
            @Override
            public Object convert(Object value) {
                return ((int) (short) value);
            }
        },
        INTEGER("int") {
            @Override
            public Object convert(Object value) {
                return value;
            }
        },
        LONG("int") {
            @Override
            public Object convert(Object value) {
                // Clamps the value to the int range: 3000000000L becomes Integer.MAX_VALUE.
                int max = ((long) value) > Integer.MAX_VALUE ? Integer.MAX_VALUE :
                        ((long) value) < Integer.MIN_VALUE ? Integer.MIN_VALUE :
                                ((int) (long) value);
                return max;
            }
        },
        CHAR("string") {
            @Override
            public Object convert(Object value) {
                return value.toString();
            }
        },
        STRING("string") {
            @Override
            public Object convert(Object value) {
                return value.toString();
            }
        },
        FLOAT("float") {
            @Override
            public Object convert(Object value) {
                return value;
            }
        },
        DOUBLE("float") {
            @Override
            public Object convert(Object value) {
                // Narrowing to float can lose precision, so 0.1 becomes the nearest float.
                return ((float) (double) value);
            }
        };

        private String type;

        Type(String type) {
            this.type = type;
        }

        public abstract Object convert(Object value);
    }

    /**
     * Every constant is marked not custom. makeEventString matches events against the constant
     * names, not against the name strings.
     */
    public enum Event {

        APP_INSTALL_SYS("app_install_sys", false),
        APP_START_SYS("app_start_sys", false),
        APP_HIDE_SYS("app_hide_sys", false),
        ADS_SHOW_SYS("ads_show_sys", false),
        ADS_CLICK_SYS("ads_click_sys", false),
        ADS_CLOSE_SYS("ads_close_sys", false),
        REWARD_SHOW_SYS("reward_show_sys", false),
        REWARD_CLICK_SYS("reward_click_sys", false),
        REWARD_CLOSE_SYS("reward_close_sys", false),
        REWARD_COMPLETE_SYS("reward_complete_sys", false),
        POLICY_ACCEPT_SYS("policy_accept_sys", false),
        POLICY_REVOKE_SYS("policy_revoke_sys", false),
        APP_CRASH("app_crash_sys", false);

        private String name;
        private boolean isCustom;


        Event(String name, boolean isCustom) {
            this.name = name;
            this.isCustom = isCustom;
        }

        public String getName() {
            return name;
        }

        public boolean getIsCustom() {
            return isCustom;
        }
    }



}
