// Compile-only stand-in for another version's shot result screen, with only the members ShotSaveTask
// (its save handler) touches; not reached by any screen, no manifest entry, no layout.
package flc.ast.activity;

import android.graphics.Bitmap;

public class ShotResultActivity {
    public static Bitmap shotResultBitmap;

    public void dismissDialog() {
    }
}
