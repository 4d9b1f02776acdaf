/*
 * An RxJava Consumer bound to one CPFSOptionsCluster. It casts each value to Integer and passes
 * it, with that cluster, to CPFSOptionsParser._lambda$backgroundColor$486.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSOptionsCluster;

import io.reactivex.functions.Consumer;

final class BackgroundColorClusterConsumer implements Consumer {

	private final CPFSOptionsCluster cluster;

	private BackgroundColorClusterConsumer(CPFSOptionsCluster cluster) {
		this.cluster = cluster;
	}

	public static Consumer lambdaFactory$(CPFSOptionsCluster cluster) {
		return new BackgroundColorClusterConsumer(cluster);
	}

	@Override
	public void accept(Object value) throws Exception {
		// A value that is not an Integer throws ClassCastException here, and the parser method is
		// not called.
		CPFSOptionsParser._lambda$backgroundColor$486(cluster, (Integer) value);
	}
}
