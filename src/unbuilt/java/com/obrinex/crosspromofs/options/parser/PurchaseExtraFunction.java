/*
 * A Function with no fields that casts each input to a raw Map and returns the result of
 * CPFSOptionsParser._lambda$purchaseExtra$421. lambdaFactory$ always returns the same shared
 * instance.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class PurchaseExtraFunction implements Function {

	private static final PurchaseExtraFunction instance = new PurchaseExtraFunction();

	private PurchaseExtraFunction() {
	}

	public static Function lambdaFactory$() {
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		return CPFSOptionsParser._lambda$purchaseExtra$421((Map) value);
	}
}
