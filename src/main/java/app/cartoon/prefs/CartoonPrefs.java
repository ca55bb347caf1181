/*
 * Exposes one shared preference store and reads the turntable music flag, which is false when
 * unset.
 */
package app.cartoon.prefs;

import com.blankj.utilcode.util.SPUtils;

public abstract class CartoonPrefs {
    public static final SPUtils prefs = SPUtils.getInstance("appCartoonSp");
    public static boolean isTurntableMusicEnabled() {
        return prefs.getBoolean("key_game_turntable_music", false);
    }
}
