// Stand-in for Expo's ExpoBridgeModule: a() hands out its app context.
package expo.modules.kotlin;

import unnamed.AppContext;

public class ExpoBridgeModule {
    public final AppContext appContext;

    public ExpoBridgeModule(AppContext appContext) {
        this.appContext = appContext;
    }

    public static AppContext a(ExpoBridgeModule module) {
        return module.appContext;
    }
}
