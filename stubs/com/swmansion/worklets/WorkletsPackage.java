// Stand-in for react-native-worklets' package.
package com.swmansion.worklets;

import unnamed.NativePackage;

public class WorkletsPackage implements NativePackage {
}
