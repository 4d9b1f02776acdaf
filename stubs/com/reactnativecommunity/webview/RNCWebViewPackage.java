/* Stand-in for the React Native library package RNCWebViewPackage: a package with no modules. */
package com.reactnativecommunity.webview;

import com.facebook.react.StandInReactPackage;

public class RNCWebViewPackage extends StandInReactPackage {
}
