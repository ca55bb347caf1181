// Stand-in for the poster library's colour filters (not served by any registry): a few colour
// matrices (the first, "Original", is null: no filter) and a helper that applies one to a bitmap.
package com.valtaza.poster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class ColorFilter {
    public static class Filter {
        public final String name;
        public final float[] matrix;

        Filter(String name, float[] matrix) {
            this.name = name;
            this.matrix = matrix;
        }
    }

    public static List<Filter> getFilters() {
        List<Filter> filters = new ArrayList<>();
        filters.add(new Filter("Original", null));
        ColorMatrix gray = new ColorMatrix();
        gray.setSaturation(0);
        filters.add(new Filter("Mono", gray.getArray()));
        filters.add(new Filter("Sepia", new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Invert", new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Warm", new float[]{
                1.2f, 0, 0, 0, 20,
                0, 1, 0, 0, 0,
                0, 0, 0.8f, 0, 0,
                0, 0, 0, 1, 0}));
        filters.add(new Filter("Cool", new float[]{
                0.8f, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 1.2f, 0, 20,
                0, 0, 0, 1, 0}));
        return filters;
    }

    /** Returns a new bitmap: src drawn through the 4x5 colour matrix; src is recycled if asked. */
    public static Bitmap setColorMatrix(Bitmap src, float[] matrix, boolean recycleSrc) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        if (recycleSrc) src.recycle();
        return out;
    }
}
