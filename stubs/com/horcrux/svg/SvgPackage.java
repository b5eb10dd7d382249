// Stand-in for react-native-svg's package.
package com.horcrux.svg;

import unnamed.NativePackage;

public class SvgPackage implements NativePackage {
}
