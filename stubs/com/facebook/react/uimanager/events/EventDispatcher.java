// Stand-in for React Native's EventDispatcher: keeps the events dispatched through it.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;

public class EventDispatcher {
    public final ArrayList events = new ArrayList();

    public void dispatchEvent(Object event) {
        // Recorded only, never sent to JS.
        this.events.add(event);
    }
}
