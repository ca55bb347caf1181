// Stand-in for the downloader library's failure reason (not served by any registry): carries the
// error that stopped the download.
package com.valtaza.downloader;

public class FailCause {
    private final Throwable mError;

    FailCause(Throwable error) {
        mError = error;
    }

    @Override
    public String toString() {
        return String.valueOf(mError);
    }
}
