/*
 * An RxJava Predicate with no fields. Its test casts each input to a raw Map and returns the
 * boolean from CPFSOptionsParser._lambda$purchaseExtra$420, and lambdaFactory$ always returns one
 * shared instance.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class PurchaseExtraPredicate implements Predicate {

	private static final PurchaseExtraPredicate instance = new PurchaseExtraPredicate();

	private PurchaseExtraPredicate() {
	}

	public static Predicate lambdaFactory$() {
		return instance;
	}

	@Override
	public boolean test(Object value) throws Exception {
		return CPFSOptionsParser._lambda$purchaseExtra$420((Map) value);
	}
}
