/* Stand-in for the React Native library package RNDateTimePickerPackage: a package with no modules. */
package com.reactcommunity.rndatetimepicker;

import com.facebook.react.StandInReactPackage;

public class RNDateTimePickerPackage extends StandInReactPackage {
}
