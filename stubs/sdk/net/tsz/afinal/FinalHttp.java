/*
 * Stand-in for afinal's FinalHttp (afinal is served by no registry), written for this project.
 * Each request runs on a worker thread over java.net.HttpURLConnection; its AjaxCallBack is
 * called on the main looper: onStart, onLoading while the reply is read, then onSuccess (the body
 * as a UTF-8 String for post, the target File for download, its folder made when missing) or
 * onFailure.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.HttpResponseException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs every request on one of three daemon threads shared by all instances, and reads the timeout
 * when the request starts. onStart is posted first, and the worker waits up to ten seconds for the
 * main looper to run it and one more pass before connecting. After that it posts onLoading at most
 * once a second and once more at the end, then onSuccess or onFailure last. A null callback skips
 * every post and the wait. An empty reply to a post gives onSuccess a null body.
 */
public class FinalHttp {
    private static final int PROGRESS_RATE_MS = 1000;
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "FinalHttp");
            t.setDaemon(true);
            return t;
        }
    });

    private volatile int timeout = 10 * 1000;

    public FinalHttp() {
    }

    /** Connect and read timeout, in milliseconds. */
    public void configTimeout(int timeoutMillis) {
        timeout = timeoutMillis;
    }

    public void post(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
        start(url, params == null ? new AjaxParams() : params, null, callBack);
    }

    /** GETs url into the file target (created or overwritten); onSuccess gets that File. */
    public void download(String url, String target, AjaxCallBack<File> callback) {
        start(url, null, target, callback);
    }

    @SuppressWarnings("unchecked")
    private void start(final String url, final AjaxParams params, final String target,
            AjaxCallBack<?> anyCallBack) {
        final AjaxCallBack<Object> callBack = (AjaxCallBack<Object>) anyCallBack;
        final Handler main = new Handler(Looper.getMainLooper());
        final int timeoutMillis = timeout;
        WORKERS.execute(new Runnable() {
            @Override
            public void run() {
                // As on a phone, where a reply takes longer than a pass of the main looper, what
                // onStart set going on the main looper (e.g. a loading dialog being added) runs
                // before the reply is delivered.
                final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);
                deliver(main, callBack, new Runnable() {
                    public void run() {
                        callBack.onStart();
                        main.post(new Runnable() {
                            public void run() {
                                started.countDown();
                            }
                        });
                    }
                });
                try {
                    started.await(callBack == null ? 0 : 10, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(timeoutMillis);
                    conn.setReadTimeout(timeoutMillis);
                    if (params != null) {
                        conn.setRequestMethod("POST");
                        params.send(conn);
                    }
                    final int status = conn.getResponseCode();
                    if (status >= 300) {
                        InputStream err = conn.getErrorStream();
                        if (err != null) {
                            err.close();
                        }
                        final Throwable t = new HttpResponseException(status, conn.getResponseMessage());
                        deliver(main, callBack, new Runnable() {
                            public void run() {
                                callBack.onFailure(t, status, "response status error code:" + status);
                            }
                        });
                        return;
                    }
                    final long count = conn.getContentLengthLong();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    InputStream in = conn.getInputStream();
                    OutputStream out = null;
                    long current = 0;
                    long lastReport = System.currentTimeMillis();
                    try {
                        if (target != null) {
                            new File(target).getAbsoluteFile().getParentFile().mkdirs();
                        }
                        out = target == null ? bytes : new FileOutputStream(target);
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            current += n;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= PROGRESS_RATE_MS) {
                                lastReport = now;
                                reportLoading(main, callBack, count, current);
                            }
                        }
                    } finally {
                        in.close();
                        if (out != null) {
                            out.close();
                        }
                    }
                    reportLoading(main, callBack, count, current);
                    final Object result;
                    if (target != null) {
                        result = new File(target);
                    } else {
                        byte[] body = bytes.toByteArray();
                        result = body.length == 0 ? null : new String(body, "UTF-8");
                    }
                    deliver(main, callBack, new Runnable() {
                        public void run() {
                            callBack.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    deliver(main, callBack, new Runnable() {
                        public void run() {
                            callBack.onFailure(e, 0, e.getMessage());
                        }
                    });
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
    }

    private static void reportLoading(Handler main, final AjaxCallBack<Object> callBack,
            final long count, final long current) {
        deliver(main, callBack, new Runnable() {
            public void run() {
                callBack.onLoading(count, current);
            }
        });
    }

    private static void deliver(Handler main, AjaxCallBack<Object> callBack, Runnable call) {
        if (callBack != null) {
            main.post(call);
        }
    }
}
