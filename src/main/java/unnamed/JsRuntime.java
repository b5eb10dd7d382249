/*
 * Gives the JS runtime's JNIDeallocator, created once per runtime and kept for the runtime's
 * lifetime.
 */
package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;

/**
 * The JS runtime; its deallocator frees the native side of the JS objects made in it.
 */
public final class JsRuntime {
    public final JNIDeallocator deallocator = new JNIDeallocator();

    public final JNIDeallocator getDeallocator() {
        return this.deallocator;
    }
}
