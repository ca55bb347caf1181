// Compile-only stand-in for another version's cartoon picture result binding (its picture view),
// named only by DispatchRunnable's kind 12, which is not reached by any screen.
package flc.ast.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class ActivityPicResultBinding {
    public ImageSrcView ivPicResult;

    public static class ImageSrcView extends View {
        public ImageSrcView(Context context) {
            super(context);
        }

        public void setImageSrc(Bitmap bitmap, boolean recycleOld) {
        }
    }
}
