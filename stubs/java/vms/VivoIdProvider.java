// Compile-only stand-in for a device-id SDK's statistics provider (statistics: does nothing), named
// only by DispatchRunnable's default kind, which is not reached by any screen.
package vms;

public class VivoIdProvider {
    public static int oaidA, oaidB, oaidC, oaidD;
    public static int vaidA, vaidB, vaidC, vaidD;
    public static int aaidA, aaidB, aaidC, aaidD;
    public static DbHelper dbHelper;

    public static String buildId(VivoIdProvider provider, int a, int b, int c, int d) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static class DbHelper {
        public Object owner;
    }
}
