// Compile-only stand-in for another version's cartoon picture result screen, with only the members
// DispatchRunnable's kind 12 touches; not reached by any screen, no manifest entry, no layout.
package flc.ast.activity;

import flc.ast.databinding.ActivityPicResultBinding;

public class PicResultActivity {
    public static String picResultPath;
    public int defWidth = -1;
    public int defHeight = -1;
    public ActivityPicResultBinding mDataBinding;
    public CartoonsController cartoonsController;

    public static class CartoonsController {
        public void applyCartoonsModel(Object callback) {
        }
    }
}
