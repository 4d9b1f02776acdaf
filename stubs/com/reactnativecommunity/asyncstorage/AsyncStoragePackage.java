/* Stand-in for the React Native library package AsyncStoragePackage: a package with no modules. */
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.StandInReactPackage;

public class AsyncStoragePackage extends StandInReactPackage {
}
