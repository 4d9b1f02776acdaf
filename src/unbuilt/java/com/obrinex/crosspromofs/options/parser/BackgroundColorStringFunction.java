/*
 * A Function with no fields that casts each input to String and returns the result of
 * CPFSOptionsParser._lambda$backgroundColor$484. lambdaFactory$ always returns the same shared
 * instance.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

final class BackgroundColorStringFunction implements Function {

	private static final BackgroundColorStringFunction instance =
			new BackgroundColorStringFunction();

	private BackgroundColorStringFunction() {
	}

	public static Function lambdaFactory$() {
		return instance;
	}

	@Override
	public Object apply(Object value) throws Exception {
		return CPFSOptionsParser._lambda$backgroundColor$484((String) value);
	}
}
