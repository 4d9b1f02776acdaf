/* Stand-in for React Native (its Android library can't run on a JVM): the members the app calls. */
package com.facebook.react.shell;

import com.facebook.react.StandInReactPackage;

public class MainReactPackage extends StandInReactPackage {
}
