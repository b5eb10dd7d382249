// Stand-in for expo-fetch's NativeResponse: the sinks its body streams to.
package expo.modules.fetch;

import java.util.ArrayList;

public class NativeResponse {
    public final ArrayList sinks = new ArrayList();
}
