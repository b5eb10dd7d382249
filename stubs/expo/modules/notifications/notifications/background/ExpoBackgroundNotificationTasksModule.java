// Stand-in for expo-notifications' background tasks module: a() hands out its task manager.
package expo.modules.notifications.notifications.background;

public class ExpoBackgroundNotificationTasksModule {
    public final Object taskManager;

    public ExpoBackgroundNotificationTasksModule(Object taskManager) {
        this.taskManager = taskManager;
    }

    public static Object a(ExpoBackgroundNotificationTasksModule module) {
        return module.taskManager;
    }
}
