/*
 * Marks a service method as an HTTP GET; ServiceMethod reads value() as its URL template.
 */
package com.mirorix.rest.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** An HTTP GET to the URL template; "{name}" parts are filled by @Url parameters. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface GET {
    /**
     * The URL template, which may already hold a query part.
     */
    String value();
}
