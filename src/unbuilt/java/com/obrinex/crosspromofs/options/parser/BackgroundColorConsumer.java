/*
 * A Consumer with no fields that casts each value to Integer and hands it to
 * CPFSOptionsParser._lambda$backgroundColor$488. lambdaFactory$ returns the same shared instance
 * every time.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class BackgroundColorConsumer implements Consumer {

	private static final BackgroundColorConsumer instance = new BackgroundColorConsumer();

	private BackgroundColorConsumer() {
	}

	public static Consumer lambdaFactory$() {
		return instance;
	}

	@Override
	public void accept(Object value) throws Exception {
		CPFSOptionsParser._lambda$backgroundColor$488((Integer) value);
	}
}
