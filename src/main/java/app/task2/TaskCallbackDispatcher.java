/*
 * Wraps one listener together with an executor and a lock, and delivers a finished Task to it
 * according to kind. The typed constructors fix kinds 1 to 4 for cancellation, success, failure
 * and completion listeners. The four-argument constructor lets the caller pick the kind and share
 * a lock, with a TaskImpl as the target. The on* methods forward their value to that TaskImpl
 * whatever the kind, so they work only when listener is a TaskImpl.
 */
package app.task2;

import jobs.BranchRunnable;

import runnables.CaseRunnable;
import runnables.SwitchRunnable;

import java.util.concurrent.Executor;

public final class TaskCallbackDispatcher implements OnCanceledListener, OnFailureListener, OnSuccessListener
{

    /**
     * Selects the branch taken in dispatch; only the four-argument constructor can set a value
     * outside 1 to 4.
     */
    public final int kind;
    public final Executor executor;
    /**
     * Guards reads of listener; the four-argument constructor can share one lock across
     * dispatchers, while the others each make their own.
     */
    public final Object lock;
    public final Object listener;

    public TaskCallbackDispatcher(BackgroundExecutor executor, OnFailureListener listener)
    {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCallbackDispatcher(BackgroundExecutor executor, OnCanceledListener listener)
    {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCallbackDispatcher(Executor executor, Object lock, TaskImpl listener, int kind)
    {
        this.kind = kind;
        this.executor = executor;
        this.lock = lock;
        this.listener = listener;
    }

    public TaskCallbackDispatcher(Executor executor, OnSuccessListener listener)
    {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public TaskCallbackDispatcher(Executor executor, OnCompleteListener listener)
    {
        this.kind = 4;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onCanceled()
    {
        switch (this.kind)
        {
            case 0:
                TaskImpl task = (TaskImpl)this.listener;
                task.setCanceled();
                return;

            default:
                task = (TaskImpl)this.listener;
                task.setCanceled();
        }
    }

    @Override
    public void onFailure(Exception error)
    {
        switch (this.kind)
        {
            case 0:
                TaskImpl task = (TaskImpl)this.listener;
                task.setException(error);
                return;

            default:
                task = (TaskImpl)this.listener;
                task.setException(error);
        }
    }

    @Override
    public void onSuccess(Object result)
    {
        switch (this.kind)
        {
            case 0:
                TaskImpl task = (TaskImpl)this.listener;
                task.setResult(result);
                return;

            default:
                task = (TaskImpl)this.listener;
                task.setResult(result);
        }
    }

    private final void deliverFailure(Task task)
    {
        // The cast requires a TaskImpl, and canceled tasks are skipped so that a cancellation
        // never reaches the failure listener.
        if (!task.isSuccessful() && !((TaskImpl) task).canceled)
        {
            synchronized (this.lock)
            {
                if (this.listener == null)
                {
                    return;
                }
            }

            // delivered on the calling thread
            synchronized (this.lock)
            {
                OnFailureListener listener = (OnFailureListener)this.listener;
                if (listener != null)
                {
                    Exception error = task.getException();
                    if (error == null)
                    {
                        // A failed task must carry an exception; a null one is raised as a
                        // NullPointerException instead of calling the listener.
                        throw new NullPointerException("null reference");
                    }
                    listener.onFailure(error);
                }
            }
        }
    }

    /**
     * Kinds 1 and 3 call their listener on the calling thread and ignore executor, while the other
     * kinds post a runnable to executor.
     */
    public final void dispatch(Task task)
    {
        switch (this.kind)
        {
            case 0:
                this.executor.execute(new SwitchRunnable(4, this, task));
                return;
            case 1:
                // Cancellation listeners fire only for canceled tasks; any other task returns
                // without a call.
                if (((TaskImpl) task).canceled)
                {
                    synchronized (this.lock)
                    {
                        if (this.listener == null)
                        {
                            return;
                        }

                    }

                    // delivered on the calling thread
                    synchronized (this.lock)
                    {
                        OnCanceledListener canceledListener = (OnCanceledListener) this.listener;
                        if (canceledListener != null)
                        {
                            // The callback runs while lock is held, so it must not wait on another
                            // thread that needs this lock.
                            canceledListener.onCanceled();
                        }
                    }

                    return;

                }

                return;
            case 2:
                synchronized (this.lock)
                {
                    if (this.listener == null)
                    {
                        return;
                    }
                }
                // This branch posts whenever a listener is set, without checking the task's
                // outcome here.
                this.executor.execute(new CaseRunnable(4, this, task));
                return;
            case 3:
                this.deliverFailure(task);
                return;
            case 4:
                // Every finished task is posted, whether it succeeded, failed or was canceled.
                if (task.isComplete()) {
                    synchronized (this.lock)
                    {
                        if (this.listener == null)
                        {
                            return;
                        }
                    }

                    this.executor.execute(new BranchRunnable(3, this, task));

                }
                return;
            default:
                this.executor.execute(new SwitchRunnable(5, this, task));

        }

    }
}
