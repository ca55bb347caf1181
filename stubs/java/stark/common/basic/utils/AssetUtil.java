// Stand-in for the stark common library's asset helper (not served by any registry): names a file
// under src/main/assets as a URI that Glide loads.
package stark.common.basic.utils;

public class AssetUtil {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    public static String getFilePath(String folder, String name) {
        return ASSET_PREFIX + folder + "/" + name;
    }
}
