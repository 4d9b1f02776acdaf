/*
 * Hands the parent a null context, which the parent only stores; page calls still reach the given
 * callback.
 */
package com.obrinex.crosspromonative.javascript;

/** The native page's "Android" object: the offer page's, reporting to the native callback. */
public class JavaScriptInterface extends com.obrinex.crosspromofs.offerView.JavaScriptInterface {
    public JavaScriptInterface(JavaScriptCallback callback) {
        super(null, callback);
    }
}
