/* Stand-in for the React Native library package RNFetchBlobPackage: a package with no modules. */
package com.RNFetchBlob;

import com.facebook.react.StandInReactPackage;

/**
 * The library's package registers a native module; this one registers none.
 */
public class RNFetchBlobPackage extends StandInReactPackage {
}
