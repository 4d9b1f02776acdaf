/*
 * Unchecked, with a fixed message and no cause; it carries no details of the flow.
 */
package com.obrinex.sadmanager.exceptions;

import com.obrinex.rxbase.exceptions.EcoRuntimeException;

/** The flow ran out of items. */
public class FlowEndedException extends EcoRuntimeException {
    public FlowEndedException() {
        super("The flow has no more items");
    }
}
