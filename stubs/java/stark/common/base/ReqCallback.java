// Stand-in for the stark common library's request callback of the older API (not served by any
// registry): the same call as ResultCallback.
package stark.common.base;

public interface ReqCallback extends ResultCallback {
}
