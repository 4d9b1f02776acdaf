/* Stand-in for the React Native library package RCTPdfView: a package with no modules. */
package org.wonday.pdf;

import com.facebook.react.StandInReactPackage;

/**
 * Supplies no view managers, unlike the library, which registers a PDF view manager.
 */
public class RCTPdfView extends StandInReactPackage {
}
