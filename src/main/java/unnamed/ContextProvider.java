/*
 * Holds the current React context in a mutable field; getContext and getCurrentContext read that
 * same field, so both show a replacement at once.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

/**
 * Hands out the React context that the app currently runs in.
 */
public final class ContextProvider {
    public ReactContext currentContext;

    public ContextProvider(ReactContext currentContext) {
        this.currentContext = currentContext;
    }

    public final ReactContext getContext() {
        return this.currentContext;
    }

    public final ReactContext getCurrentContext() {
        return this.currentContext;
    }
}
