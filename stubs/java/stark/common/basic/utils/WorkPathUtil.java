// Stand-in for the stark common library's work-path helper (not served by any registry): names a new
// file in the app's private work folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

public class WorkPathUtil {
    public static String generateJpgFilePath() {
        File dir = new File(Utils.getApp().getFilesDir(), "work");
        FileUtils.createOrExistsDir(dir);
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
