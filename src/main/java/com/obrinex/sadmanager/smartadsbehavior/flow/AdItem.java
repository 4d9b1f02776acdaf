/*
 * Adds nothing to FlowItem, so only its type marks a flow step as an ad step.
 */
package com.obrinex.sadmanager.smartadsbehavior.flow;

/** A flow step whose content ids and types are the ads allowed while it is current. */
public class AdItem extends FlowItem {
    public AdItem(String id, int index, String flowType) {
        super(id, index, flowType);
    }
}
