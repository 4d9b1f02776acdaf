/*
 * Tests a raw Map against a string captured by lambdaFactory$. It returns the boolean
 * NativePrepare._lambda$null$2 gives for that string and the map. Used in an RxJava filter, true
 * keeps the map.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class StringMapPredicate implements Predicate<Map> {

    public static Predicate<Map> lambdaFactory$(String string) {
        return new StringMapPredicate(string);
    }

    /**
     * Fixed per predicate, so every map is tested against the same string.
     */
    private final String string;

    private StringMapPredicate(String string) {
        this.string = string;
    }

    @Override
    public boolean test(Map it) throws Exception {
        return NativePrepare._lambda$null$2(string, it);
    }
}
