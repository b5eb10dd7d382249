// Stand-in for Expo's JavaScriptValue: a JS value held as a Java object.
package expo.modules.kotlin.jni;

public class JavaScriptValue {
    public final Object value;

    public JavaScriptValue(Object value) {
        this.value = value;
    }

    public double getDouble() {
        return ((Number) this.value).doubleValue();
    }
}
