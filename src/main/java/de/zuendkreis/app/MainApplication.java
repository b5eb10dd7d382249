/*
 * Application that builds the React host as soon as the process starts: onCreate calls
 * getReactHost, which asks a DispatchingCallable of kind 22 bound to this application for the host
 * and casts the result.
 */
package de.zuendkreis.app;

import android.app.Application;

import com.facebook.react.runtime.ReactHostImpl;

import unnamed.DispatchingCallable;

/**
 * The app's Application, created from the manifest.
 */
public final class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The returned host is dropped here; the call only makes sure the host exists before any
        // activity is started.
        getReactHost();
    }

    // The React host, built on first use through DispatchingCallable kind 22 and cached after.
    public final ReactHostImpl getReactHost() {
        return (ReactHostImpl) new DispatchingCallable(22, this).invoke();
    }
}
