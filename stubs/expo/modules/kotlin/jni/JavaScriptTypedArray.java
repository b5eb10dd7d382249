// Stand-in for Expo's JavaScriptTypedArray: a typed array over a Java primitive array.
package expo.modules.kotlin.jni;

import java.lang.reflect.Array;

public class JavaScriptTypedArray {
    public final Object array;

    public JavaScriptTypedArray(Object array) {
        this.array = array;
    }

    // Only "length" is a property here; any other name reads as undefined (null).
    public JavaScriptValue getProperty(String name) {
        return new JavaScriptValue(name.equals("length") ? (Object) Array.getLength(this.array) : null);
    }
}
