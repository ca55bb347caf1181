// Compile-only stand-in for the cartoon library's picture helper: opens the file at the path. Named
// only by DispatchRunnable's kind 12, which is not reached by any screen.
package com.valtaza.cartoonutil.lib.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImgUtil {
    public static InputStream getInputStream(String path) throws IOException {
        return new FileInputStream(path);
    }
}
