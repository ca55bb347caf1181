/*
 * A photo frame: its drawable resource, which ShootIconActivity decodes, and its selected mark.
 */
package flc.ast.bean;

public class ShootIconBean {
    public int resource;
    public boolean selected;

    public ShootIconBean(int resource, boolean selected) {
        this.resource = resource;
        this.selected = selected;
    }
}
