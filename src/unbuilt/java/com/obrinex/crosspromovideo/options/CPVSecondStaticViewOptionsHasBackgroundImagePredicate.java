/*
 * Wraps CPVSecondStaticViewOptions.hasBackgroundImageInMap as a stateless RxJava Predicate, suited
 * to filter, over parsed maps.
 */
package com.obrinex.crosspromovideo.options;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class CPVSecondStaticViewOptionsHasBackgroundImagePredicate implements Predicate {

    private static final CPVSecondStaticViewOptionsHasBackgroundImagePredicate instance =
            new CPVSecondStaticViewOptionsHasBackgroundImagePredicate();

    private CPVSecondStaticViewOptionsHasBackgroundImagePredicate() {
    }

    public static Predicate create() {
        return instance;
    }

    @Override
    public boolean test(Object o) throws Exception {
        // Only the Map type is checked at runtime; key and value types are not.
        return CPVSecondStaticViewOptions.hasBackgroundImageInMap((Map<String, Object>) o);
    }

}
