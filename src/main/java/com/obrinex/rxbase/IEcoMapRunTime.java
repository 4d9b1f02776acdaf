/*
 * Implementers return the report's entries as a map typed by K and V.
 */
package com.obrinex.rxbase;

import java.util.Map;

/** Debug information for an error report, built when the error happens. */
public interface IEcoMapRunTime<K, V> {
    Map<K, V> getMap();
}
