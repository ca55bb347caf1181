// Stand-in for the stark common library's request callback (not served by any registry).
package stark.common.base;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
