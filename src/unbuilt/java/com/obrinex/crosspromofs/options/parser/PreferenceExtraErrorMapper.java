/*
 * Converts a Throwable into a CPFSPreferenceExtras value by calling
 * CPFSOptionsParser._lambda$preferenceExtra$417 with the captured parser, so in an RxJava chain an
 * error can be replaced by a result through onErrorReturn.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSPreferenceExtras;

import io.reactivex.functions.Function;

final class PreferenceExtraErrorMapper implements Function<Throwable, CPFSPreferenceExtras> {
    
    private final CPFSOptionsParser parser;
    
    private PreferenceExtraErrorMapper(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Function<Throwable, CPFSPreferenceExtras> create(CPFSOptionsParser parser) {
        return new PreferenceExtraErrorMapper(parser);
    }
    
    @Override
    public CPFSPreferenceExtras apply(Throwable error) throws Exception {
        return CPFSOptionsParser._lambda$preferenceExtra$417(parser, error);
    }
}
