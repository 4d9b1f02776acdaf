/* Stand-in for the React Native library package ImagePickerPackage: a package with no modules. */
package com.imagepicker;

import com.facebook.react.StandInReactPackage;

public class ImagePickerPackage extends StandInReactPackage {
}
