/*
 * An RxJava Consumer bound to one CPFSOptionsParser. It casts each value to Throwable and passes
 * it, with that parser, to _lambda$backgroundColor$489, and it returns nothing.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class BackgroundErrorConsumer implements Consumer {

	private final CPFSOptionsParser parser;

	private BackgroundErrorConsumer(CPFSOptionsParser parser) {
		this.parser = parser;
	}

	public static Consumer lambdaFactory$(CPFSOptionsParser parser) {
		return new BackgroundErrorConsumer(parser);
	}

	@Override
	public void accept(Object value) throws Exception {
		CPFSOptionsParser._lambda$backgroundColor$489(parser, (Throwable) value);
	}
}
