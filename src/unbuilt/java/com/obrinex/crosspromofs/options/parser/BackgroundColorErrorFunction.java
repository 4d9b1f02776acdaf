/*
 * An RxJava Function bound to one CPFSOptionsParser. It casts each input to Throwable and passes
 * it, with that parser, to _lambda$backgroundColor$487, which supplies the result.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Function;

final class BackgroundColorErrorFunction implements Function {

	private final CPFSOptionsParser parser;

	private BackgroundColorErrorFunction(CPFSOptionsParser parser) {
		this.parser = parser;
	}

	public static Function lambdaFactory$(CPFSOptionsParser parser) {
		return new BackgroundColorErrorFunction(parser);
	}

	@Override
	public Object apply(Object value) throws Exception {
		return CPFSOptionsParser._lambda$backgroundColor$487(parser, (Throwable) value);
	}
}
