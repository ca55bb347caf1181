/*
 * Holds the two shared executors, created once when the class is first used.
 */
package app.task2;

public abstract class TaskExecutors
{

    public static final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    public static final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
}
