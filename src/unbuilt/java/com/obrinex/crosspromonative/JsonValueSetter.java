/*
 * Calls NativePrepare.setJsonValue for each JSONObject a stream emits, supplying a target object,
 * a property name and a value object, all fixed when the consumer was built.
 */
package com.obrinex.crosspromonative;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

final class JsonValueSetter implements Consumer<JSONObject> {

    private final JSONObject target;
    private final String property;
    private final JSONObject value;

    private JsonValueSetter(JSONObject target, String property, JSONObject value) {
        this.target = target;
        this.property = property;
        this.value = value;
    }

    public static Consumer lambdaFactory$(JSONObject target, String property, JSONObject value) {
        return new JsonValueSetter(target, property, value);
    }

    @Override
    public void accept(JSONObject subSource) throws Exception {
        // The emitted object goes last, after the three captured arguments.
        NativePrepare.setJsonValue(target, property, value, subSource);
    }

}
