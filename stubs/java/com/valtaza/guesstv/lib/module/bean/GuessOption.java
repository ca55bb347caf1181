// Stand-in for the guess-TV library's option bean (not served by any registry): one character of the
// options grid, marked selected while it sits in an answer slot.
package com.valtaza.guesstv.lib.module.bean;

public class GuessOption {
    public String content;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
