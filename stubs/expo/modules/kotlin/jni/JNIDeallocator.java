// Stand-in for Expo's JNIDeallocator: keeps the JS objects whose native side it would free.
package expo.modules.kotlin.jni;

import java.util.ArrayList;

public class JNIDeallocator {
    public final ArrayList references = new ArrayList();
}
