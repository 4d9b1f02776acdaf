/* Stand-in for the React Native library package ReactNativeLocalizationPackage: a package with no modules. */
package com.babisoft.ReactNativeLocalization;

import com.facebook.react.StandInReactPackage;

public class ReactNativeLocalizationPackage extends StandInReactPackage {
}
