// Stand-in for the poster library's style provider (not served by any registry): reads the style
// files for a picture count from assets/poster_style/<count>/ (one JSON PosterStyle a file, in name
// order).
package com.valtaza.poster;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataProvider {
    private static final String STYLE_FOLDER = "poster_style";

    public static List<PosterStyle> getPosterStyle(int count, Context context) {
        List<PosterStyle> list = new ArrayList<>();
        String folder = STYLE_FOLDER + "/" + count;
        try {
            String[] names = context.getAssets().list(folder);
            if (names == null) return list;
            Arrays.sort(names);
            Gson gson = new Gson();
            for (String name : names) {
                try (InputStream in = context.getAssets().open(folder + "/" + name);
                     Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    list.add(gson.fromJson(reader, PosterStyle.class));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
}
