package de.zuendkreis.app;

import android.app.Application;

/**
 * The app's Application, created from the manifest.
 */
public final class MainApplication extends Application {
    public static int sharedValue;
}
