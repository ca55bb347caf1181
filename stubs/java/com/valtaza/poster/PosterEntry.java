// Stand-in for the poster library's entry point (not served by any registry): a caller that sets
// sCallback receives the made poster as a bitmap instead of having it saved.
package com.valtaza.poster;

import android.graphics.Bitmap;

public class PosterEntry {
    public static IPosterCallback sCallback;

    public interface IPosterCallback {
        void onResult(Bitmap bitmap);
    }
}
