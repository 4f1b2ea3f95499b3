/*
 * Stand-in for afinal's FinalBitmap (afinal is served by no registry), written for this project.
 * display() sets a picture on a view from a memory cache, else loads it on a worker thread from
 * the disk cache, an http(s) URL (HttpURLConnection, then kept in the disk cache) or a local file,
 * decodes it with BitmapFactory and sets it on the main looper.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Keeps one shared instance, made from the application context. Its memory cache holds up to three
 * tenths of the heap, and its disk cache names each file by the MD5 of its uri. display records in
 * pending the uri each view is waiting for. A result posted back from one of the three daemon
 * workers is shown only if the view is still waiting for that uri. Clearing the cache removes only
 * the files with the cache suffix.
 */
public class FinalBitmap {
    /** Only files with this suffix in the disk-cache directory belong to the cache. */
    private static final String CACHE_SUFFIX = ".fbcache";
    private static final int TIMEOUT_MS = 15 * 1000;
    private static FinalBitmap instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memory;
    /** The uri each view waits for (main thread only), so a late load never overwrites a newer one. */
    private final Map<View, String> pending = new WeakHashMap<View, String>();
    private final ExecutorService workers = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "FinalBitmap");
            t.setDaemon(true);
            return t;
        }
    });
    private volatile File diskDir;

    private FinalBitmap(Context context) {
        this.context = context;
        this.diskDir = new File(context.getCacheDir(), "bitmapCache");
        int maxBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() * 3 / 10);
        memory = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount());
            }
        };
    }

    public static synchronized FinalBitmap create(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FinalBitmap(app != null ? app : context);
        }
        return instance;
    }

    /** Sets the disk-cache directory; an empty path keeps the current one. */
    public FinalBitmap configDiskCachePath(String path) {
        if (path != null && path.length() > 0) {
            diskDir = new File(path);
        }
        return this;
    }

    public void display(View imageView, String uri) {
        display(imageView, uri, null, null);
    }

    public void display(View imageView, String uri, Bitmap loadingBitmap) {
        display(imageView, uri, loadingBitmap, null);
    }

    public void display(final View imageView, final String uri, Bitmap loadingBitmap, final Bitmap loadFailBitmap) {
        if (imageView == null || uri == null || uri.length() == 0) {
            return;
        }
        Bitmap cached = memory.get(uri);
        if (cached != null) {
            pending.remove(imageView);
            show(imageView, cached);
            return;
        }
        pending.put(imageView, uri);
        if (loadingBitmap != null) {
            show(imageView, loadingBitmap);
        }
        workers.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!uri.equals(pending.get(imageView))) {
                            return;
                        }
                        pending.remove(imageView);
                        if (bitmap != null) {
                            show(imageView, bitmap);
                        } else if (loadFailBitmap != null) {
                            show(imageView, loadFailBitmap);
                        }
                    }
                });
            }
        });
    }

    /** Memory cache only. */
    public Bitmap getBitmapFromMemoryCache(String key) {
        return key == null ? null : memory.get(key);
    }

    /** Memory cache, then the file kept in the disk cache for key; null if neither has it. */
    public Bitmap getBitmapFromCache(String key) {
        if (key == null) {
            return null;
        }
        Bitmap bitmap = memory.get(key);
        if (bitmap == null) {
            File file = diskFile(key);
            if (file.isFile()) {
                bitmap = decode(file);
                if (bitmap != null) {
                    memory.put(key, bitmap);
                }
            }
        }
        return bitmap;
    }

    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            memory.put(key, bitmap);
        }
    }

    public void clearMemoryCache(String key) {
        if (key != null) {
            memory.remove(key);
        }
    }

    /** Clears the memory and disk caches on a worker thread. */
    public void clearCache() {
        workers.execute(new Runnable() {
            @Override
            public void run() {
                clearCacheInternalInBackgroud();
            }
        });
    }

    /** Clears the memory and disk caches on the calling thread. */
    public void clearCacheInternalInBackgroud() {
        memory.evictAll();
        File[] files = diskDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(CACHE_SUFFIX)) {
                    f.delete();
                }
            }
        }
    }

    private void show(View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    private Bitmap load(String uri) {
        Bitmap bitmap = getBitmapFromCache(uri);
        if (bitmap != null) {
            return bitmap;
        }
        File source;
        if (uri.startsWith("http://") || uri.startsWith("https://")) {
            source = diskFile(uri);
            if (!fetch(uri, source)) {
                return null;
            }
        } else if (uri.startsWith("file://")) {
            source = new File(Uri.parse(uri).getPath());
        } else {
            source = new File(uri);
        }
        bitmap = source.isFile() ? decode(source) : null;
        if (bitmap != null) {
            memory.put(uri, bitmap);
        }
        return bitmap;
    }

    private boolean fetch(String url, File target) {
        File dir = target.getParentFile();
        File part = null;
        HttpURLConnection conn = null;
        try {
            dir.mkdirs();
            // a file of its own per fetch: two views may load the same uri at once
            part = File.createTempFile(target.getName(), ".part", dir);
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (conn.getResponseCode() >= 300) {
                return false;
            }
            InputStream in = conn.getInputStream();
            OutputStream out = null;
            try {
                out = new FileOutputStream(part);
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
                if (out != null) {
                    out.close();
                }
            }
            return part.renameTo(target);
        } catch (Exception e) {
            return false;
        } finally {
            if (part != null) {
                part.delete();  // gone already once renamed
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** Decodes down-sampled toward the screen size. */
    private Bitmap decode(File file) {
        try {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= dm.widthPixels
                    && options.outHeight / (sample * 2) >= dm.heightPixels) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(file.getPath(), options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private File diskFile(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b & 0xff));
            }
            return new File(diskDir, name + CACHE_SUFFIX);
        } catch (Exception e) {
            return new File(diskDir, Integer.toHexString(key.hashCode()) + CACHE_SUFFIX);
        }
    }
}
