/*
 * A background choice: its int value and whether it is currently selected.
 */
package flc.ast.bean;

public class BackgroundBean {
    public int value;
    public boolean selected;

    public BackgroundBean(int value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }
}
