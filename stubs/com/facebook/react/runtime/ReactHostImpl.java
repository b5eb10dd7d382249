// Stand-in for React Native's ReactHostImpl: keeps its context, config, component factory and listeners.
package com.facebook.react.runtime;

import android.content.Context;

import com.facebook.react.fabric.ComponentFactory;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ReactHostConfig;

public class ReactHostImpl {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final Context context;
    public final ReactHostConfig config;
    public final ComponentFactory componentFactory;

    public ReactHostImpl(Context context, ReactHostConfig config, ComponentFactory componentFactory) {
        this.context = context;
        this.config = config;
        // Only stores these, whereas React Native's host also builds its dev support manager.
        this.componentFactory = componentFactory;
    }
}
