/*
 * Unchecked and wraps the cause; its message is the cause's toString, or "null" when there is
 * none.
 */
package com.obrinex.sadmanager.exceptions;

import com.obrinex.rxbase.exceptions.EcoRuntimeException;

/** A banner-space event that can't be read. */
public class BannerSpaceEventException extends EcoRuntimeException {
    public BannerSpaceEventException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}
