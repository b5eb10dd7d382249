// Stand-in for React Native's DefaultComponentsRegistry: keeps the factories registered with it.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

import java.util.ArrayList;

public class DefaultComponentsRegistry {
    public static final ArrayList<ComponentFactory> factories = new ArrayList<>();

    public static void register(ComponentFactory componentFactory) {
        // Only recorded; React Native registers factories natively.
        factories.add(componentFactory);
    }
}
