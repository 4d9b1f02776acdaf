/*
 * An RxJava Consumer that forwards each String item, with a WebView given to its factory, to
 * NativePrepare._lambda$callJsMethods$53.
 */
package com.obrinex.crosspromonative;

import android.webkit.WebView;

import io.reactivex.functions.Consumer;

final class CallJsMethods47Consumer implements Consumer {
  private final WebView view;

  private CallJsMethods47Consumer(WebView view) {
    this.view = view;
  }

  /**
   * Each call builds a fresh object, because each one keeps its own WebView.
   */
  public static Consumer lambdaFactory$(WebView view) {
    return new CallJsMethods47Consumer(view);
  }

  @Override
  public void accept(Object o) throws Exception {
    NativePrepare._lambda$callJsMethods$53(view, (java.lang.String) o);
  }
}
