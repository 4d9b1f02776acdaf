/*
 * Abstract base for one step of a flow, identified by an id, a position index and a flow type
 * string, with its content held in a FlowContent. Both setContent overloads only forward to that
 * FlowContent, and getAllItems reads back what it parsed; subclasses such as DelayItem call these
 * first and then read extra fields themselves.
 */
package com.obrinex.sadmanager.smartadsbehavior.flow;

import com.obrinex.sadmanager.base.FlowContent;
import com.obrinex.sadmanager.base.IContentItem;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class FlowItem {
    private static String TAG = "eco-flow-item";

    private String id;

    private int index;

    private String flowType;

    /**
     * Protected so subclasses can read the parsed items directly; created in the constructor
     * before any setContent call reaches it.
     */
    protected FlowContent flowContent;

    public FlowItem(String id, int index, String flowType) {
        this.id = id;
        this.index = index;
        this.flowType = flowType;

        this.flowContent = new FlowContent();
    }

    public @NonNull String getId() {
        return id;
    }

    public @NonNull int getIndex() {
        return index;
    }

    public void setIndex(@NonNull int index) {
        this.index = index;
    }

    public void setContent(@NonNull JSONObject json) { flowContent.setContent(json); }

    public void setContent(@NonNull Map<String, Object> map) { flowContent.setContent(map); }

    public List<IContentItem> getAllItems() {
        return flowContent.listContentItems();
    }

    public @NonNull String getFlowType() {
        return flowType;
    }

    public void setFlowType(@NonNull String flowType) {
        this.flowType = flowType;
    }

    @Override
    public String toString() {
        return "FlowItem{" +
                "id='" + id +
                "', index=" + index +
                ", flowContent=" + flowContent +
                ", flowType='" + flowType + '\'' +
                '}';
    }
}
