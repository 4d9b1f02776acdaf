/*
 * Runs put, remove, lookups and contains checks on a caller-supplied map while holding this
 * class's lock. Each public static synchronized method passes a flag to mapHandler, which picks
 * the operation and takes the same reentrant lock again. One lock covers every map, so calls on
 * different maps wait on each other, and map access made outside this class does not take the
 * lock.
 */
package com.obrinex.sadmanager.utils;

import java.util.Map;

/**
 * Thread safe
 *
 */
public class SynchonizedMapHandler {
	private static final int TEST_FLAG_ADD = 0;

	private static final int TEST_FLAG_REMOVE = 1;

	private static final int TEST_FLAG_FIND_BY_KEY = 2;

    private static final int TEST_FLAG_FIND_BY_VALUE = 3;

	private static final int TEST_FLAG_CONTAINS_KEY = 4;

    private static final int TEST_FLAG_CONTAINS_VALUE = 5;

	public static synchronized void add(Object key,Object value,Map map){
		mapHandler(TEST_FLAG_ADD,key,value,map);
	}
	public static synchronized void remove(Object key, Map map){
		mapHandler(TEST_FLAG_REMOVE, key, null, map);
	}
    public static synchronized Object getValueByKey(Object key, Map map){
        return mapHandler(TEST_FLAG_FIND_BY_KEY, key, null, map);
    }

    public static synchronized Object getKeyByValue(Object value, Map map){
        return mapHandler(TEST_FLAG_FIND_BY_VALUE, null, value, map);
    }
	public static synchronized Boolean containsKey(Object key,Map map){
		return  (Boolean) mapHandler(TEST_FLAG_CONTAINS_KEY, key, null, map);
	}
    public static synchronized Boolean containsValue(Object value,Map map){
        return  (Boolean) mapHandler(TEST_FLAG_CONTAINS_VALUE, null, value, map);
    }

	private static Object mapHandler(int flag,Object key,Object value,Map map){
		synchronized (SynchonizedMapHandler.class) {
			switch (flag) {
			case TEST_FLAG_ADD:
				map.put(key, value);
				break;
            // Scans the entries linearly and returns the key of the first entry whose value equals
            // value, in iteration order; if nothing matches, it falls through to null.
            case TEST_FLAG_FIND_BY_VALUE:
                for (Object o : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (entry.getValue().equals(value)) {
                        return entry.getKey();
                    }
                }
                break;
            // Finds keys by scanning with equals instead of map.get, so the cost grows with map
            // size; a null result means either no match or a stored null value.
            case TEST_FLAG_FIND_BY_KEY:
                for (Object o : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (entry.getKey().equals(key)) {
                        return entry.getValue();
                    }
                }
                break;
			case TEST_FLAG_REMOVE:
				map.remove(key);
				break;
			case TEST_FLAG_CONTAINS_KEY:
				return  map.containsKey(key);
            case TEST_FLAG_CONTAINS_VALUE:
                return  map.containsValue(value);
			default:
				break;
			}
			return null;
		}
	}
}
