/*
 * Holds the delay bounds of one flow step on top of the content parsing done by FlowItem. Each
 * setContent overload lets the base class parse first, resets both bounds to class-wide defaults
 * from setDefaultTimeInterval, then overrides them from the last delay entry in items that has a
 * time_interval. The defaults are copied at parse time, so setDefaultTimeInterval must run before
 * setContent to take effect.
 */
package com.obrinex.sadmanager.smartadsbehavior.flow;

import com.obrinex.utils.Logger;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class DelayItem extends FlowItem {
    private static String TAG = "eco-flow-delayitem";

    /**
     * Shared by every instance; zero until setDefaultTimeInterval supplies values.
     */
    private static long defaultMaxTimeInterval = 0;

    private static long defaultMinTimeInterval = 0;

    private long maxTimeInterval;

    private long minTimeInterval;

    public DelayItem(String id, int index, String type) {
        super(id, index, type);
    }

    public long getMaxTimeInterval() {
        return maxTimeInterval;
    }

    public void setMaxTimeInterval(long maxTimeInterval) {
        this.maxTimeInterval = maxTimeInterval;
    }

    public long getMinTimeInterval() {
        return minTimeInterval;
    }

    public void setMinTimeInterval(long minTimeInterval) {
        this.minTimeInterval = minTimeInterval;
    }

    /**
     * A null argument keeps the previous defaults; a missing or non-numeric key sets that default
     * to 0 through optInt.
     */
    public static void setDefaultTimeInterval(JSONObject interval) {
        if (interval == null) return;

        defaultMaxTimeInterval = interval.optInt("max", 0);
        defaultMinTimeInterval = interval.optInt("min", 0);
    }

    @Override
    public void setContent(Map<String, Object> map) {
        super.setContent(map);
        // Reset first so that content without a delay entry ends up with the defaults, not values
        // from an earlier parse.
        minTimeInterval = defaultMinTimeInterval;
        maxTimeInterval = defaultMaxTimeInterval;

        List<Map<String, Object>> items = (List<Map<String, Object>>) map.get("items");
        if (items == null) return;
        for(int i = 0; i < items.size(); i++) {
            Map<String, Object> item = items.get(i);
            if (item.containsKey("type") && item.get("type").equals("delay")) {
                Map<String, Object> timeInterval = item.containsKey("time_interval") ? (Map<String, Object>)item.get("time_interval") : null;
                // A delay entry without time_interval ends parsing here, keeping the values set so
                // far and skipping the log line below.
                if (timeInterval == null) return;

                // Values must be Integer or the cast throws. Giving only one bound zeroes the
                // other: time_interval {max: 30} yields min 0, max 30, while an empty object keeps
                // the current values.
                minTimeInterval = timeInterval.containsKey("min") ? (long)((Integer)timeInterval.get("min")).intValue() : timeInterval.containsKey("max") ? 0 : minTimeInterval;
                maxTimeInterval = timeInterval.containsKey("max") ? (long)((Integer)timeInterval.get("max")).intValue() : timeInterval.containsKey("min") ? 0 : maxTimeInterval;
            }

            // Runs once per entry in items, not once per parse.
            Logger.d(TAG,String.format("minTimeInterval = %d, maxTimeInterval = %d", minTimeInterval, maxTimeInterval));
        }
    }

    @Override
    public void setContent(@NonNull JSONObject json) {
        super.setContent(json);
        minTimeInterval = defaultMinTimeInterval;
        maxTimeInterval = defaultMaxTimeInterval;

        try {
            // A missing items array throws JSONException, which is logged below and leaves the
            // defaults in place.
            JSONArray items = json.getJSONArray("items");
            for(int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (item.has("type") && item.getString("type").equals("delay")) {
                    JSONObject timeInterval = item.has("time_interval") ? item.getJSONObject("time_interval") : null;
                    // Returning here still runs the finally block, so this overload logs the
                    // bounds on this path too.
                    if (timeInterval == null) return;

                    minTimeInterval = timeInterval.has("min") ? (long)timeInterval.getInt("min") : timeInterval.has("max") ? 0 : minTimeInterval;
                    maxTimeInterval = timeInterval.has("max") ? (long)timeInterval.getInt("max") : timeInterval.has("min") ? 0 : maxTimeInterval;
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG, "error parsing delay");
        } finally {
            Logger.d(TAG, String.format("minTimeInterval = %d, maxTimeInterval = %d", minTimeInterval, maxTimeInterval));
        }
    }

    @Override
    public String toString() {
        return "DelayItem{" +
                "id='" + getId() +
                ", index=" + getIndex() +
                ", flowType='" + getFlowType() +
                "maxTimeInterval=" + maxTimeInterval +
                ", minTimeInterval=" + minTimeInterval +
                ", listContentItems=" + flowContent.listContentItems() +
                '}';
    }
}
