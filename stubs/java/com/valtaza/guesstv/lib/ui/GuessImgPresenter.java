// Compile-only stand-in for the guess library's picture-guess presenter of another version, named
// only by DispatchRunnable's kind 6, which is not reached by any screen.
package com.valtaza.guesstv.lib.ui;

public class GuessImgPresenter {
    public void next() {
    }
}
