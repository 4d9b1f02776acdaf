/*
 * Unchecked; the message quotes the parameter, e.g. param timeout in flow gives: Can't parse
 * "timeout" in flow.
 */
package com.obrinex.rxbase.exceptions;

/** A parameter that is missing or of the wrong type in a config or options map. */
public class EcoParametersParsingException extends EcoRuntimeException {

    public EcoParametersParsingException(String param, String where) {
        super("Can't parse \"" + param + "\" in " + where);
    }

    public EcoParametersParsingException(String param, String where, Throwable cause) {
        super("Can't parse \"" + param + "\" in " + where, cause);
    }
}
