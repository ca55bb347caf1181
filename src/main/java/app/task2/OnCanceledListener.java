package app.task2;

/**
 * Callback for a task whose outcome was cancellation.
 */
public interface OnCanceledListener
{

    /** Called when the observed task was canceled. */
    void onCanceled();
}
