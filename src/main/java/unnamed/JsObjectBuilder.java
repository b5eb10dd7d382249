/*
 * Pairs a module holder with a name and a constants map; attachDecorators hands that map to the
 * decorators object through registerConstants.
 */
package unnamed;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import java.util.Map;

/**
 * Builds the JS object of a module, decorated with the module's constants.
 */
public final class JsObjectBuilder {
    public final ModuleHolder holder;
    public final String name;
    public final Map constants;
    public boolean initialized;

    public JsObjectBuilder(ModuleHolder holder, String name, Map constants) {
        this.holder = holder;
        this.name = name;
        this.constants = constants;
    }

    public final String getName() {
        return this.name;
    }

    public static void attachDecorators(JsObjectBuilder builder, JSDecoratorsBridgingObject decorators,
            AppContext appContext, JsRuntime runtime) {
        // Only the constants are registered here; the builder's other fields are not read.
        decorators.registerConstants(builder.constants);
    }
}
