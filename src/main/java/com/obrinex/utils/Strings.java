/*
 * Null and the empty string count alike; a string of spaces is not empty.
 */
package com.obrinex.utils;

public class Strings {

    public static boolean isStringEmptyOrNull(String s) {
        return s == null || s.isEmpty();
    }
}
