// Stand-in for expo-notifications' messaging service: b() hands out its messaging delegate.
package expo.modules.notifications.service;

public class ExpoFirebaseMessagingService {
    public final Object delegate;

    public ExpoFirebaseMessagingService(Object delegate) {
        this.delegate = delegate;
    }

    public static Object b(ExpoFirebaseMessagingService service) {
        return service.delegate;
    }
}
