package app.task2;

import java.util.ArrayDeque;

/**
 * Listeners run in insertion order by at most one draining thread at a time.
 */
public final class PendingListenerQueue
{

    public final Object lock = new Object();

    /**
     * Created lazily on the first enqueue; null means nothing was ever queued.
     */
    public ArrayDeque<TaskCallbackDispatcher> pending;

    /**
     * Guarded by lock. True while one thread is looping in drain.
     */
    public boolean running;

    /**
     * PendingListenerQueue constructor.
     *
     * Create a new listener queue which is initially empty.
     */
    public PendingListenerQueue()
    {
    }

    /** Enqueues a listener to be called in an upcoming call to drain. */
    public final void enqueue(TaskCallbackDispatcher listener)
    {
        synchronized (lock)
        {
            if (pending == null)
            {
                pending = new ArrayDeque<>();
            }
            pending.add(listener);
        }
    }

    /**
     * Invoke each pending listener which was enqueued, with the given task.
     *
     * If another call to drain is in progress, this call will be a fast noop.
     *
     * Listeners should be invoked in the order they were added.
     */
    public final void drain(Task task)
    {
        synchronized (lock)
        {
            if (pending == null || running)
            {
                // If pending is null, nothing has been enqueued yet.
                // If running is true, then drain must be called by the thread which is already running.
                //
                // Any pending listeners will be drained by the running thread before it returns.
                return;
            }
            // Claiming the drain makes concurrent callers return at once and leave their entries
            // to this thread.
            running = true;
        }
        while (true)
        {
            TaskCallbackDispatcher listener;
            synchronized (lock)
            {
                listener = pending.poll();
                if (listener == null)
                {
                    running = false;
                    return;
                }
            }
            // Called outside the lock, so a listener may enqueue or drain again without deadlock.
            // New entries are picked up by this loop.
            listener.dispatch(task);
        }
    }
}
