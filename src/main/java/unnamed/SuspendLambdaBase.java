/*
 * Subclasses keep their inputs in fields so that create can copy them with a new completion. arity
 * is the parameter count, for example 2 for a body that takes a scope and a completion.
 */
package unnamed;

/**
 * Base of the suspend bodies: create copies the body for one run, invokeSuspend runs it.
 */
public abstract class SuspendLambdaBase implements Continuation {
    public final int arity;
    public final Continuation completion;

    public SuspendLambdaBase(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
