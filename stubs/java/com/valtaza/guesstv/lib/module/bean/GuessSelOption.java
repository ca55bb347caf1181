// Stand-in for the guess-TV library's answer-slot bean (not served by any registry): the character the
// slot expects and the option the player put in it.
package com.valtaza.guesstv.lib.module.bean;

public class GuessSelOption {
    public String rightContent;
    public GuessOption option;

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return option != null && rightContent != null && rightContent.equals(option.content);
    }
}
