/*
 * Forwards each Throwable, with the parser captured at creation, to
 * CPFSOptionsParser._lambda$preferenceExtra$419; create builds a new instance each time it is
 * called.
 */
package com.obrinex.crosspromofs.options.parser;

import io.reactivex.functions.Consumer;

final class PreferenceExtraErrorConsumer implements Consumer<Throwable> {
    
    private final CPFSOptionsParser parser;
    
    private PreferenceExtraErrorConsumer(CPFSOptionsParser parser) {
        this.parser = parser;
    }
    
    public static Consumer<Throwable> create(CPFSOptionsParser parser) {
        return new PreferenceExtraErrorConsumer(parser);
    }
    
    @Override
    public void accept(Throwable error) throws Exception {
        CPFSOptionsParser._lambda$preferenceExtra$419(parser, error);
    }
}
