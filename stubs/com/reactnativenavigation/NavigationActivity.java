/* Stand-in for React Native Navigation (its Android library can't run on a JVM): the members the app calls. */
package com.reactnativenavigation;

import android.app.Activity;

/** The activity the JS screens are shown in. */
public class NavigationActivity extends Activity {
}
