/*
 * A filter choice as FilterAdapter draws it: a label, an image resource id and a selected mark.
 */
package flc.ast.bean;

public class FilterBean {
    public String name;
    public int resId;
    public boolean selected;

    public FilterBean(String name, int resId, boolean selected) {
        this.name = name;
        this.resId = resId;
        this.selected = selected;
    }
}
