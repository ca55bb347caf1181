/*
 * Wraps an NNAPI delegate so TensorFlow Lite can use it as a Delegate and release it through
 * AutoCloseable.
 */
package app.tflite;

import java.io.IOException;

import options.DelegateOptions;
import org.tensorflow.lite.Delegate;
import org.tensorflow.lite.nnapi.NnApiDelegateImpl;

public final class NnApiDelegateHolder implements Delegate, AutoCloseable {

    public DelegateOptions options;

    public NnApiDelegateImpl nnApiDelegate;
    public boolean closed = false;

    @Override
    public final long getNativeHandle() {
        // A null delegate means no handle exists; the closed flag only picks which error message
        // is thrown.
        if (nnApiDelegate == null) {
            throw new IllegalStateException(
                    closed
                            ? "Should not access delegate after delegate has been closed."
                            : "Should not access delegate before interpreter has been constructed.");
        }

        return nnApiDelegate.a;
    }

    @Override
    public final void close() throws IOException {
        if (nnApiDelegate != null) {
            nnApiDelegate.close();
            // Clearing the field makes repeated close calls do nothing and makes later handle
            // requests throw.
            nnApiDelegate = null;
        }
    }
}
