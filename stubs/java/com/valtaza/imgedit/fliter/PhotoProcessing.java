// Stand-in for the image-edit library's photo filters (not served by any registry; the original runs
// native code): applyFilter rewrites the bitmap's pixels in place with one effect per index, in the
// order of the `filters` names: 0 original, 1 grey, 2 sepia, 3 negative, 4 bright, 5 dark,
// 6 contrast, 7 warm, 8 cool, 9 vivid, 10 poster, 11 black and white. The bitmap must be mutable.
package com.valtaza.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoProcessing {

    public static void applyFilter(Bitmap bitmap, int index) {
        if (index == 0) return;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filterPixel(pixels[i], index);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int filterPixel(int color, int index) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int grey = (r * 299 + g * 587 + b * 114) / 1000;
        switch (index) {
            case 1:
                r = g = b = grey;
                break;
            case 2: {
                int sr = (r * 393 + g * 769 + b * 189) / 1000;
                int sg = (r * 349 + g * 686 + b * 168) / 1000;
                int sb = (r * 272 + g * 534 + b * 131) / 1000;
                r = sr;
                g = sg;
                b = sb;
                break;
            }
            case 3:
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
                break;
            case 4:
                r += 50;
                g += 50;
                b += 50;
                break;
            case 5:
                r = r * 6 / 10;
                g = g * 6 / 10;
                b = b * 6 / 10;
                break;
            case 6:
                r = (r - 128) * 3 / 2 + 128;
                g = (g - 128) * 3 / 2 + 128;
                b = (b - 128) * 3 / 2 + 128;
                break;
            case 7:
                r += 40;
                b -= 40;
                break;
            case 8:
                r -= 40;
                b += 40;
                break;
            case 9:
                r = grey + (r - grey) * 2;
                g = grey + (g - grey) * 2;
                b = grey + (b - grey) * 2;
                break;
            case 10:
                r = r / 64 * 85;
                g = g / 64 * 85;
                b = b / 64 * 85;
                break;
            case 11:
                r = g = b = grey < 128 ? 0 : 255;
                break;
            default:
                break;
        }
        return Color.argb(a, clamp(r), clamp(g), clamp(b));
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
