/*
 * Maps three layout resource keys to fixed integer ids in a static table that is filled once when
 * the class loads.
 */
package app.layoutres;

import java.util.HashMap;

public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(3);

    static {
        layoutIds.put("layout/activity_gt_sel_pass_0", 2131492923);
        layoutIds.put("layout/fragment_gt_guess_img_0", 2131492976);
        layoutIds.put("layout/fragment_gt_sel_pass_0", 2131492977);
    }
}
