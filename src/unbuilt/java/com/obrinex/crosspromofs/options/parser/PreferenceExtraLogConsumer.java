/*
 * Hands each CPFSPreferenceExtras value to CPFSOptionsParser._lambda$preferenceExtra$418; as no
 * context is captured, one static instance is built at class load and returned by every create
 * call.
 */
package com.obrinex.crosspromofs.options.parser;

import com.obrinex.crosspromofs.options.CPFSPreferenceExtras;

import io.reactivex.functions.Consumer;

final class PreferenceExtraLogConsumer implements Consumer<CPFSPreferenceExtras> {
    
    private static final PreferenceExtraLogConsumer instance = new PreferenceExtraLogConsumer();
    
    
    private PreferenceExtraLogConsumer() {}
    
    public static Consumer<CPFSPreferenceExtras> create() {
        return instance;
    }
    
    @Override
    public void accept(CPFSPreferenceExtras preferences) throws Exception {
        CPFSOptionsParser._lambda$preferenceExtra$418(preferences);
    }
}
