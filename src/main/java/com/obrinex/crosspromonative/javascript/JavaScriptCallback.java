package com.obrinex.crosspromonative.javascript;

import com.obrinex.crosspromofs.offerView.OfferCallback;

/** The native page's calls to the app: the same seven as an offer page's. */
public interface JavaScriptCallback extends OfferCallback {
}
