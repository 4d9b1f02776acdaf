/* Stand-in for the React Native library package RNHTMLtoPDFPackage: a package with no modules. */
package com.christopherdro.htmltopdf;

import com.facebook.react.StandInReactPackage;

public class RNHTMLtoPDFPackage extends StandInReactPackage {
}
