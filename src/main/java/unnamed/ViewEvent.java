/*
 * dispatch forwards each event unchanged to the wrapped function and discards whatever it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An event prop of a view; dispatching hands the event to the handler on the other side.
 */
public final class ViewEvent implements EventListener {
    public final Function1 handler;

    public ViewEvent(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void dispatch(Object event) {
        this.handler.invoke(event);
    }
}
