/*
 * A Function with no fields that casts each input to String and returns the result of
 * CPFSOptionsParser._lambda$backgroundColor$485. lambdaFactory$ always returns the same shared
 * instance.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

final class BackgroundColorKeyFunction implements Function {

	private static final BackgroundColorKeyFunction instance = new BackgroundColorKeyFunction();

	private BackgroundColorKeyFunction() {
	}

	public static Function lambdaFactory$() {
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		return CPFSOptionsParser._lambda$backgroundColor$485((String) value);
	}
}
