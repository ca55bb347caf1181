// Compile-only stand-in for a flag of an older, shrunk utilcode build, read only by ShotSaveTask, the
// save handler of another version's ShotResultActivity, which is not reached by any screen.
package com.blankj.utilcode.util;

public class j {
    public static int a;
}
