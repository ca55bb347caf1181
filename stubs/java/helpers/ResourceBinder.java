// Compile-only stand-in for a string helper of another version: joins its parts. Named only by
// ShotSaveTask, the save handler of another version's ShotResultActivity, which is not reached by any screen.
package helpers;

public class ResourceBinder {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
