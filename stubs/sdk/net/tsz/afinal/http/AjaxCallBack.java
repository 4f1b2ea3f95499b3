/*
 * Stand-in for afinal's AjaxCallBack (afinal is served by no registry), written for this project
 * from the way its network classes use it. FinalHttp calls these on the main looper: onStart,
 * then onLoading while the reply is read, then onSuccess or onFailure.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    public void onStart() {
    }

    /** count: the reply's Content-Length (-1 when unknown); current: bytes read so far. */
    public void onLoading(long count, long current) {
    }

    public void onSuccess(T t) {
    }

    /** errorNo: the HTTP status for a status failure, 0 for an I/O failure. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
