/*
 * Holds, unchanged, the inputs the React host is built from. Both lists are stored as given, not
 * copied, so later edits by the caller show through.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * What the React host is built from: the app context (held weakly), the packages, the JS entry and
 * bundle names, the plugins' handlers and the JS runtime.
 */
public final class ReactHostConfig {
    /**
     * Held weakly so that this config does not keep the app context alive. get can return null
     * once the context has been collected.
     */
    public final WeakReference context;
    public final List packages;
    public final String jsMainModulePath;
    public final String bundleAssetName;
    public final List handlers;
    public final Object jsRuntimeFactory;

    public ReactHostConfig(WeakReference context, List packages, String jsMainModulePath, String bundleAssetName,
            List handlers, Object jsRuntimeFactory) {
        this.context = context;
        this.packages = packages;
        this.jsMainModulePath = jsMainModulePath;
        this.bundleAssetName = bundleAssetName;
        this.handlers = handlers;
        this.jsRuntimeFactory = jsRuntimeFactory;
    }
}
