// Stand-in for expo-fetch's NativeResponse: the sinks its body streams to, as v.
package expo.modules.fetch;

import java.util.ArrayList;

public class NativeResponse {
    public final ArrayList v = new ArrayList();
}
