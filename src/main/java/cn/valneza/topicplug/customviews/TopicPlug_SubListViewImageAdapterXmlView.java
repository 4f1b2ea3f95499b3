/*
 * Shows one image row: it sizes the image view to the picture's aspect ratio and then loads the
 * "m_" picture for that image. On network type 2 the load goes straight through FinalBitmap's
 * display call. On network type 1 a LoadImgThread only looks the picture up in the bitmap cache
 * and posts the result to mHandler. The handler either sets the cached bitmap or falls back to
 * displaying the "s_" picture. Since rows are reused, initData stops the previous thread and drops
 * its queued message before binding a new image.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import cn.valneza.LocalApplication;
import cn.valneza.beans.ImgModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.viewsxml.TopicPlug_SubListViewImageAdapterXml;
import cn.valneza.util.MethodUtils;

import net.tsz.afinal.FinalBitmap;

public class TopicPlug_SubListViewImageAdapterXmlView extends
		TopicPlug_SubListViewImageAdapterXml {

	private Context context;
	private Bitmap defalut_bitmap;
	private ImgModel img;
	private int networkType;
	/**
	 * Latest loader thread. Its run flag is cleared by initData when the row is rebound and by the
	 * handler once a result has been applied.
	 */
	private LoadImgThread loadImgThread;

	/**
	 * Each instance does one cache lookup and posts message 1, whose obj may be null when the
	 * picture is not cached; the handler treats null as a cache miss.
	 */
	class LoadImgThread extends Thread {
		private FinalBitmap fb;
		private String pic;

		public LoadImgThread(FinalBitmap fb, String pic) {
			this.fb = fb;
			this.pic = pic;
		}

		private boolean isRun = true;
		public void setRun(boolean isRun) {
			this.isRun = isRun;
		}
		@Override
		public void run() {
			super.run();
			// isRun is checked before the lookup and again, under this thread's lock, before the
			// message is sent.
			if(isRun){
				Bitmap bitmap = fb.getBitmapFromCache(pic);
				Message msg = mHandler.obtainMessage();
				msg.what = 1;
				msg.obj = bitmap;
				synchronized (this) {
					if (isRun) {
						mHandler.sendMessage(msg);
					}
				}
			}
		}
	}

	private Handler mHandler;

	
	public TopicPlug_SubListViewImageAdapterXmlView(Context context, float pro,float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
        LocalApplication local = (LocalApplication) context.getApplicationContext();
		this.networkType = local.getNetWorkType();
        // A no-argument Handler binds to the Looper of the thread that builds this view, so
        // handleMessage runs on that thread and can update the ImageView.
        mHandler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					Object obj = msg.obj;
					if(obj != null){
						Bitmap bitmap = (Bitmap)obj;
						topicplug_pptimg_ImageView.setImageBitmap(bitmap);
					}else{
						// not in cache: fall back to the small picture
						Buzz_Bitmap.getInstance(context).display(topicplug_pptimg_ImageView, MethodUtils.getPicFromtype(img.getUrl(), "s_"), defalut_bitmap);					}
					// The result is applied, so the thread is marked stopped; this is harmless if
					// it has already finished.
					if(loadImgThread != null){
						loadImgThread.setRun(false);
					}
					break;
				}

			};
		};

	}

	

	public void initData(int position, ImgModel img, Bitmap defalut_bitmap) {
		// Locking on the old thread matches the lock in its run(). After this block it can no
		// longer send, and removeMessages(1) drops any message it already queued.
		if (loadImgThread != null) {
			synchronized (loadImgThread) {
				loadImgThread.setRun(false);
				mHandler.removeMessages(1);
			}
		}
		this.defalut_bitmap = defalut_bitmap;
		this.img = img;
		FinalBitmap fb = Buzz_Bitmap.getInstance(context);
		// A null img skips sizing and loading, leaving the row's previous image in place.
		if (img != null && !img.equals("")) {
			String widthstr = img.getWidth();
			String heightstr = img.getHeight();
			int width = 0;
			int height = 0;
			// Both strings must be non-empty before parsing; otherwise the size stays unknown (0).
			if (widthstr != null && !widthstr.equals("") && heightstr != null && !heightstr.equals("")) {
				width = Integer.parseInt(widthstr);
				height = Integer.parseInt(heightstr);
			}
			// Width "640" and height "480" pass as 640 and 480, while a missing value passes width
			// 0, which leaves the view's height as it was.
			setImageViewHeight(width, height);

			// Type 1 only reads the cache off the UI thread, and type 2 loads directly. Any other
			// type loads nothing.
			if (networkType == 1) {
				loadImgThread = new LoadImgThread(fb, MethodUtils.getPicFromtype(img.getUrl(), "m_"));
				loadImgThread.start();
			} else if (networkType == 2) {
				String spic = MethodUtils.getPicFromtype(img.getUrl(), "m_");
				fb.display(topicplug_pptimg_ImageView, spic, defalut_bitmap);
			}
		}
	}

	/**
	 * Keeps the layout width and derives the height from the picture's ratio. Width 0 returns
	 * early, so the division below never divides by zero.
	 */
	public void setImageViewHeight(int width, int height) {
		if (width == 0) {
			return;
		}
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) topicplug_pptimg_ImageView
				.getLayoutParams();
		int imageViewWidth = param.width;
		// Example: layout width 300 with a 640x480 picture gives 300*480/640 = 225. Integer
		// division truncates.
		int imageViewHeight = (imageViewWidth * height) / width;
		param.height = imageViewHeight;
		topicplug_pptimg_ImageView.setLayoutParams(param);
		invalidate();
	}

}
