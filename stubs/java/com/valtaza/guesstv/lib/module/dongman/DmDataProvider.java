// Stand-in for the guess-TV library's cartoon data (not served by any registry): a small set of
// cartoons whose pictures are placeholder PNGs in the app's assets (dongman/), and the options grid
// for one of them: the answer's characters mixed with characters of the other names, shuffled.
package com.valtaza.guesstv.lib.module.dongman;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DmDataProvider {
    private static final String[] NAMES = {"SNOOPY", "PIKACHU", "DORAEMON", "GARFIELD", "MICKEY"};
    private static final String FILLER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public static List<DmBean> getDmBeans() {
        List<DmBean> beans = new ArrayList<>();
        for (String name : NAMES) {
            beans.add(new DmBean(name, "file:///android_asset/dongman/" + name.toLowerCase() + ".png"));
        }
        return beans;
    }

    /** Every character of the bean's name, then others up to count in all, shuffled. */
    public static List<String> getDmNameOptions(DmBean bean, int count) {
        String name = bean.getName();
        List<String> options = new ArrayList<>();
        for (int i = 0; i < name.length(); i++) {
            options.add(name.substring(i, i + 1));
        }
        List<String> others = new ArrayList<>();
        for (String other : NAMES) {
            addChars(others, other, name);
        }
        addChars(others, FILLER, name);
        Collections.shuffle(others);
        for (int i = 0; i < others.size() && options.size() < count; i++) {
            options.add(others.get(i));
        }
        Collections.shuffle(options);
        return options;
    }

    private static void addChars(List<String> to, String from, String name) {
        for (int i = 0; i < from.length(); i++) {
            String c = from.substring(i, i + 1);
            if (!name.contains(c) && !to.contains(c)) {
                to.add(c);
            }
        }
    }
}
