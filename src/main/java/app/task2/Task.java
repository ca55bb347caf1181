package app.task2;

import java.util.concurrent.Executor;

/**
 * Read-only view of an asynchronous outcome. Listeners are registered together with the executor
 * that runs them.
 */
public abstract class Task
{

    public abstract boolean isComplete();

    /** Gets whether the Task completed successfully. */
    public abstract boolean isSuccessful();

    /** Gets the result of the Task. */
    public abstract Object getResult();

    /** Gets the failure of the Task. */
    public abstract Exception getException();

    /** Registers a listener that is called on the given executor. */
    public abstract TaskImpl addOnCompleteListener(Executor executor, OnCompleteListener onCompleteListener);
}
