/*
 * Reads the application and the React host it built, then prints the host's packages, JavaScript
 * entry and bundle names, runtime factory class and listeners, so the wiring can be inspected
 * without any assertions.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import de.zuendkreis.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: Robolectric creates the manifest's MainApplication, whose onCreate builds the
 * React host; this prints what was started. Run with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppStart {
    @Test
    public void start() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ReactHostImpl host = ReactHostHolder.host;
        ReactHostConfig config = host.config;
        System.out.println("Started " + app.getClass().getName() + ", React host " + host);
        for (Object pack : config.packages) {
            System.out.println("  package " + pack.getClass().getName()
                    + (pack instanceof LoggingPackage ? " (kind " + ((LoggingPackage) pack).kind + ")" : ""));
        }
        System.out.println("  entry " + config.jsMainModulePath + ", bundle " + config.bundleAssetName);
        System.out.println("  JS runtime " + config.jsRuntimeFactory.getClass().getName() + ", listeners " + host.listeners);
    }
}
