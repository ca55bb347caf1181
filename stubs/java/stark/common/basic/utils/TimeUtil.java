// Stand-in for the stark common library's time helper (not served by any registry), with the one
// member the first commit names: compile-only, since only DispatchRunnable's camera kind (1), which
// is not reached by any screen, calls it.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** Milliseconds as minutes and seconds, e.g. 83000 as "01:23". */
    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
