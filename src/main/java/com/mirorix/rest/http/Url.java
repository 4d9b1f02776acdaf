/*
 * Marks a parameter that fills every occurrence of a "{name}" slot in the method's URL template.
 */
package com.mirorix.rest.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Replaces "{value}" in the method's URL template; URL-encoded unless encoded is true. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Url {
    /**
     * The slot name, without braces.
     */
    String value();

    /**
     * True leaves the text as given, so a whole URL keeps its slashes and colons.
     */
    boolean encoded() default false;
}
