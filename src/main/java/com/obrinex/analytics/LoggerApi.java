/*
 * Declares the logging surface: named events, with or without a parameter map, and revenue by
 * product, price and quantity, optionally with type, receipt and extra data.
 */
package com.obrinex.analytics;

import java.util.Map;

/** What the app logs: events, with or without parameters, and revenue. */
public interface LoggerApi {
    void logEvent(String eventName);

    void logEvent(String eventName, Map<String, Object> map);

    void logRevenue(String productID, float price, int quantity);

    void logRevenueWithData(String productID, float price, int quantity, String type, String receipt, Map<String, Object> map);
}
