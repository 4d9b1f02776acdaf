/*
 * Builds second static view options through optionsSecondStaticView on the parser instance bound
 * at creation, always with key SS.KEY_VIEW; unlike its first static view counterpart, it calls an
 * instance method.
 */
package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.functions.Function;

import java.util.Map;

final class SecondStaticViewParserMapper implements Function {

    private final CPVOptionsParser parser;

    private SecondStaticViewParserMapper(CPVOptionsParser parser) {
        this.parser = parser;
    }

    public static Function create(CPVOptionsParser parser) {
        return  new SecondStaticViewParserMapper(parser);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return parser.optionsSecondStaticView(
                (Map) o,
                CPVOptionsParser.SS.KEY_VIEW
        );
    }

}
