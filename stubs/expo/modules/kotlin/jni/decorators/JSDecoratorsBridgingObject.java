// Stand-in for Expo's JSDecoratorsBridgingObject: collects the constants a JS object is decorated with.
package expo.modules.kotlin.jni.decorators;

import expo.modules.kotlin.jni.JNIDeallocator;

import java.util.LinkedHashMap;
import java.util.Map;

public class JSDecoratorsBridgingObject {
    public final LinkedHashMap constants = new LinkedHashMap();

    public JSDecoratorsBridgingObject(JNIDeallocator deallocator) {
        deallocator.references.add(this);
    }

    public void registerConstants(Map constants) {
        this.constants.putAll(constants);
    }
}
