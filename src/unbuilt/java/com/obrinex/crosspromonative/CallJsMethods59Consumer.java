/*
 * An RxJava Consumer of Throwable that passes each error to NativePrepare._lambda$callJsMethods$65
 * along with a NativePrepare object, WebView and Context taken from its factory.
 */
package com.obrinex.crosspromonative;

import android.content.Context;
import android.webkit.WebView;

import io.reactivex.functions.Consumer;

final class CallJsMethods59Consumer implements Consumer {
  /**
   * All three references are final and are sent unchanged with every error this consumer receives.
   */
  private final NativePrepare prepare;

  private final WebView view;

  private final Context context;

  private CallJsMethods59Consumer(NativePrepare prepare, WebView view, Context context) {
    this.prepare = prepare;
    this.view = view;
    this.context = context;
  }

  public static Consumer lambdaFactory$(NativePrepare prepare, WebView view, Context context) {
    return new CallJsMethods59Consumer(prepare, view, context);
  }

  @Override
  public void accept(Object o) throws Exception {
    // An item that is not a Throwable makes this cast throw.
    NativePrepare._lambda$callJsMethods$65(prepare, view, context, (java.lang.Throwable) o);
  }
}
