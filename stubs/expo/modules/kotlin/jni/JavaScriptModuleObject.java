// Stand-in for Expo's JavaScriptModuleObject: a named object that takes the decorators' constants.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.LinkedHashMap;

public class JavaScriptModuleObject {
    public final String name;
    public final LinkedHashMap properties = new LinkedHashMap();

    public JavaScriptModuleObject(JNIDeallocator deallocator, String name) {
        this.name = name;
        deallocator.references.add(this);
    }

    public void decorate(JSDecoratorsBridgingObject decorators) {
        this.properties.putAll(decorators.constants);
    }
}
