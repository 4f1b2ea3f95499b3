/*
 * Stand-in for afinal's AjaxParams (afinal is served by no registry), written for this project:
 * the string and file fields of a request. FinalHttp sends them as a form, or as multipart when a
 * file is present.
 */
package net.tsz.afinal.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AjaxParams {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private final Map<String, String> strings = new LinkedHashMap<String, String>();
    private final Map<String, File> files = new LinkedHashMap<String, File>();

    public AjaxParams() {
    }

    /** A null key or value is ignored; a later put of the same key replaces the earlier one. */
    public void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        files.remove(key);
        strings.put(key, value);
    }

    /** Sent as a multipart file part named key; the file must be readable now. */
    public void put(String key, File file) throws FileNotFoundException {
        if (key == null || file == null) {
            return;
        }
        try {
            new FileInputStream(file).close();
        } catch (FileNotFoundException e) {
            throw e;
        } catch (IOException ignored) {
            // opened fine; a failing close does not matter here
        }
        strings.remove(key);
        files.put(key, file);
    }

    /** Writes these fields as the body of a POST on conn (used by FinalHttp). */
    public void send(HttpURLConnection conn) throws IOException {
        conn.setDoOutput(true);
        if (files.isEmpty()) {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : strings.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            byte[] body = form.toString().getBytes(UTF8);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            return;
        }

        String boundary = "----AjaxParams" + Long.toHexString(System.nanoTime());
        List<Object> parts = new ArrayList<Object>();
        for (Map.Entry<String, String> e : strings.entrySet()) {
            parts.add(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes(UTF8));
        }
        for (Map.Entry<String, File> e : files.entrySet()) {
            parts.add(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                    + "\"; filename=\"" + e.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF8));
            parts.add(e.getValue());
            parts.add("\r\n".getBytes(UTF8));
        }
        parts.add(("--" + boundary + "--\r\n").getBytes(UTF8));

        long length = 0;
        for (Object part : parts) {
            length += part instanceof File ? ((File) part).length() : ((byte[]) part).length;
        }
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        conn.setFixedLengthStreamingMode(length);
        OutputStream out = conn.getOutputStream();
        try {
            byte[] buf = new byte[8192];
            for (Object part : parts) {
                if (part instanceof File) {
                    InputStream in = new FileInputStream((File) part);
                    try {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                } else {
                    out.write((byte[]) part);
                }
            }
        } finally {
            out.close();
        }
    }
}
