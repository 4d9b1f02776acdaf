package com.velvarix.ResumeExpressWriter;

import com.reactnativenavigation.NavigationActivity;

/** The launcher: React Native Navigation's activity. */
public class MainActivity extends NavigationActivity {
}
