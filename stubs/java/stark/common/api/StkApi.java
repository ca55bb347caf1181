// Stand-in for the stark common library's resource API (not served by any registry). It fetches the
// URL it is given with page and page size, over HTTP on a background thread, and hands the parsed
// List<StkResourceBean> to the callback on the main thread. The one setting: the URLs in the code
// name an outside host; the system property "stk.server" (default http://127.0.0.1:8765) names
// the server that answers in its place (stubs/server, see the README).
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResourceBean;

public class StkApi {
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();
    private static final Handler sMain = new Handler(Looper.getMainLooper());

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(String url, Map<String, Object> params, ResultCallback callback) {
        getTagResourceList(null, url, params, callback);
    }

    /** A result that comes back after the owner is destroyed is dropped. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        sExecutor.execute(() -> {
            boolean success = false;
            String msg;
            List<StkResourceBean> list = null;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(localUrl(url, params)).openConnection();
                try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                    list = new Gson().fromJson(reader, new TypeToken<List<StkResourceBean>>() {}.getType());
                    success = true;
                    msg = "success";
                } finally {
                    conn.disconnect();
                }
            } catch (Exception e) {
                msg = String.valueOf(e.getMessage());
            }
            final boolean ok = success;
            final String message = msg;
            final List<StkResourceBean> data = list;
            sMain.post(() -> {
                if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, data);
                }
            });
        });
    }

    /** The given URL's path and the paging parameters, on the server that the setting names. */
    private static String localUrl(String url, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder(System.getProperty("stk.server", "http://127.0.0.1:8765"));
        sb.append(URI.create(url).getRawPath());
        char sep = '?';
        for (Map.Entry<String, Object> e : params.entrySet()) {
            sb.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = '&';
        }
        return sb.toString();
    }
}
