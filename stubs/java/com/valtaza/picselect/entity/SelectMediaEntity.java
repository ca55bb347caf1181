// Stand-in for the picture-select library's media item (not served by any registry): a picture's
// file path and whether it is checked in the list.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {
    private final String mPath;
    private boolean mChecked;

    public SelectMediaEntity(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
