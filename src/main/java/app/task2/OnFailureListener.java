package app.task2;

/**
 * Callback that receives the exception a failed task ended with.
 */
public interface OnFailureListener
{

    /**
     * Called when the task ended with an error.
     *
     * @param exception the Exception containing the details of the error.
     */
    void onFailure(Exception exception);
}
