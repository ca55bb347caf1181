package app.task2;

import android.os.Looper;

import java.util.concurrent.Executor;

import handler.LooperHandler;

public final class MainThreadExecutor implements Executor
{

    /**
     * Bound to the main looper, so posted commands run on the application's main thread.
     */
    public final LooperHandler handler = new LooperHandler(Looper.getMainLooper(), 1);

    /**
     * Creates a executor that executes runnables on the application's main thread.
     */
    public MainThreadExecutor()
    {
    }

    @Override
    public final void execute(Runnable command)
    {
        handler.post(command);
    }
}
