// Stand-in for Reanimated's package.
package com.swmansion.reanimated;

import unnamed.NativePackage;

public class ReanimatedPackage implements NativePackage {
}
