/*
 * A sticker as StickerAdapter draws it: an image resource id and a selected mark.
 */
package flc.ast.bean;

public class StickerBean {
    public int resId;
    public boolean selected;

    public StickerBean(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }
}
