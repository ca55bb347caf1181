// Stand-in for the guess-TV library's cartoon bean (not served by any registry): a cartoon's name (the
// answer) and the path of its picture.
package com.valtaza.guesstv.lib.module.dongman;

public class DmBean {
    private final String name;
    private final String imgPath;

    public DmBean(String name, String imgPath) {
        this.name = name;
        this.imgPath = imgPath;
    }

    public String getName() {
        return name;
    }

    public String getImgPath() {
        return imgPath;
    }
}
