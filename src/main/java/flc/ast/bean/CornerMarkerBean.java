/*
 * A corner-marker choice holding a resource id and a selected flag.
 */
package flc.ast.bean;

public class CornerMarkerBean {
    public int resId;
    public boolean selected;

    public CornerMarkerBean(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }
}
