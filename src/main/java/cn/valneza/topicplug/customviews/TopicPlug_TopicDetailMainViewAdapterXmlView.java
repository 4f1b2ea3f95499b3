/*
 * Fills one item of a topic detail list with either a block of text or a picture, and sizes and
 * loads the picture according to where it comes from. When the content is empty, initData sizes
 * the image view to the picture's aspect ratio. It decodes local paths on a worker thread, looks
 * up http URLs in the cache on another thread (network type 1), or hands them straight to
 * FinalBitmap (type 2). Worker threads post results to mHandler, which sets the bitmap on the
 * thread that built the view. The handler reads img and defalut_bitmap, so initData must run
 * before any load message arrives.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import cn.valneza.LocalApplication;
import cn.valneza.beans.ImgModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicDetailMainViewAdapterXml;
import cn.valneza.util.MethodUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import net.tsz.afinal.FinalBitmap;

/**
 * Description:xml自定义view：TopicPlug_TopicDetailMainViewAdapterXmlView
 * @FileName:cn.valneza.topicplug.customviews.TopicPlug_TopicDetailMainViewAdapterXmlView.java
 */
public class TopicPlug_TopicDetailMainViewAdapterXmlView extends TopicPlug_TopicDetailMainViewAdapterXml {
	private Bitmap defalut_bitmap;
	private Context context;
	private float pro;

	public TopicPlug_TopicDetailMainViewAdapterXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
		LocalApplication local = (LocalApplication) context.getApplicationContext();
		// Read once from the application, so initData always uses the network type from when this
		// view was built.
		networkType = local.getNetWorkType();
		// The no-argument Handler binds to the constructing thread's Looper, so the view must be
		// built on the UI thread for setImageBitmap to be legal.
		mHandler = new Handler() {
			@Override
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case LOAD_IMG_COMPLETE:
					Object obj = msg.obj;
					if (obj != null) {
						Bitmap bitmap = (Bitmap) obj;
						topicplug_pptimg_ImageView.setImageBitmap(bitmap);

					} else {
						// A cache miss (null) falls back to the "s_" URL variant, with the default
						// bitmap used while loading and on failure.
						Buzz_Bitmap.getInstance(context).display(topicplug_pptimg_ImageView, MethodUtils.getPicFromtype(img.getUrl(), "s_"), defalut_bitmap, defalut_bitmap);
					}
					if (loadImgThread != null) {
						loadImgThread.setRun(false);
					}
					break;
				case PHOTO_COMPRESS_COMPLETE:
					Object compressobj = msg.obj;
					if (compressobj != null) {
						Bitmap bit = (Bitmap) compressobj;
						topicplug_pptimg_ImageView.setImageBitmap(bit);
					}
					break;
				default:
					break;
				}
			};
		};
	}

	/**
	 * 初始化数据
	 */
	public void initData(int position, final ImgModel img, Bitmap defalut_bitmap) {
		this.defalut_bitmap = defalut_bitmap;
		this.img = img;
		String content = img.getContent();
		Log.e("buzz1", "===url:" + img.getUrl());
		Log.e("buzz1", "===url转后:" + MethodUtils.getPicFromtype(img.getUrl(), "m_"));
		// Empty or null content selects picture mode; otherwise the text is shown and the image
		// view is removed.
		if (content == null || content.equals("")) {
			topicplug_content_TextView.setVisibility(View.GONE);
			topicplug_pptimg_ImageView.setVisibility(View.VISIBLE);
			/**描述*/
			String desc = img.getDesc();
			if (desc != null && !desc.equals("")) {
				topicplug_pic_desc_TextView.setVisibility(View.VISIBLE);
				topicplug_pic_desc_TextView.setText(desc);
			}

			FinalBitmap fb = Buzz_Bitmap.getInstance(context);

			if (img != null && !img.equals("")) {
				String widthstr = img.getWidth();
				String heightstr = img.getHeight();
				int width = 0;
				int height = 0;
				// Both widthstr and heightstr must be non-empty before parsing; otherwise the size
				// stays unknown (0).
				if (widthstr != null && !widthstr.equals("") && heightstr != null && !heightstr.equals("")) {
					// Integer.parseInt throws NumberFormatException on non-numeric text, and
					// nothing here catches it.
					width = Integer.parseInt(widthstr);
					height = Integer.parseInt(heightstr);
				}
				// A width of 0 leaves the layout height unchanged.
				setImageViewHeight(width, height);
				if (img.getUrl() != null) {
					// Any URL not starting with "http" is treated as a local file path.
					if (!img.getUrl().startsWith("http")) {
						compressBitmap(img.getUrl());
					} else {
						// For a network type other than 1 or 2, no load is started and the visible
						// image view gets no bitmap here.
						if (networkType == 1) {
							loadImgThread = new LoadImgThread(fb, MethodUtils.getPicFromtype(img.getUrl(), "m_"));
							loadImgThread.start();
						} else if (networkType == 2) {
							String spic = MethodUtils.getPicFromtype(img.getUrl(), "m_");
							fb.display(topicplug_pptimg_ImageView, spic, defalut_bitmap, defalut_bitmap);
						}
					}

				} else {
					topicplug_pptimg_ImageView.setVisibility(View.GONE);
				}

			}
		} else {
			topicplug_pptimg_ImageView.setVisibility(View.GONE);
			topicplug_content_TextView.setVisibility(View.VISIBLE);
			topicplug_content_TextView.setText(content);

		}

	}

	/**
	 * 动态设置图片的高度
	 * @param width 图片的真实宽度
	 * @param height 图片的真实高度
	 */
	public void setImageViewHeight(int width, int height) {
		if (width != 0) {
			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) topicplug_pptimg_ImageView.getLayoutParams();
			int imageViewWidth = param.width;
			// Keeps the aspect ratio with integer division, e.g. view width 600 and picture
			// 800x400 give 600*400/800 = 300.
			int imageViewHeight = imageViewWidth * height / width;
			param.height = imageViewHeight;
			topicplug_pptimg_ImageView.setLayoutParams(param);
			invalidate();
		}
	}

	/**
	 * 压缩本地图片
	 * @param absolutePath
	 */
	private void compressBitmap(final String absolutePath) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					FileInputStream is = new FileInputStream(absolutePath);
					BitmapFactory.Options opt = new BitmapFactory.Options();
					opt.inTempStorage = new byte[100 * 1024];
					opt.inPreferredConfig = Bitmap.Config.RGB_565;
					opt.inPurgeable = true;
					opt.inInputShareable = true;
					// 先只读取图片尺寸
					opt.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(absolutePath, opt);
					opt.inJustDecodeBounds = false;
					int picWidth = opt.outWidth;
					int picHeight = opt.outHeight;
					// Sample size is the longer side divided by 640, e.g. 1920x1080 gives 3.
					// Pictures under 640 give 0, which BitmapFactory treats as 1.
					int max = 640;
					opt.inSampleSize = 1;
					if (picWidth > picHeight) {
						opt.inSampleSize = picWidth / max;
					} else {
						opt.inSampleSize = picHeight / max;
					}
					// Reads from the stream opened earlier, which the bounds pass left unread
					// because that pass used decodeFile. A failed decode posts null, which the
					// handler ignores.
					Bitmap btp = BitmapFactory.decodeStream(is, null, opt);
					Message msg = mHandler.obtainMessage();
					msg.obj = btp;
					msg.what = PHOTO_COMPRESS_COMPLETE;
					mHandler.sendMessage(msg);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * isRun is checked once at the start of run, so setRun(false) prevents the cache lookup only
	 * if it is called before the thread runs.
	 */
	class LoadImgThread extends Thread {
		private boolean isRun = true;
		private FinalBitmap fb;
		private String pic;

		public LoadImgThread(FinalBitmap fb, String pic) {
			this.fb = fb;
			this.pic = pic;
		}

		public void setRun(boolean isRun) {
			this.isRun = isRun;
		}

		@Override
		public void run() {
			super.run();
			if (isRun) {
				Bitmap bitmap = fb.getBitmapFromCache(pic);
				Message msg = mHandler.obtainMessage();
				msg.what = LOAD_IMG_COMPLETE;
				msg.obj = bitmap;
				mHandler.sendMessage(msg);
			}
		}
	}

	private ImgModel img;
	private int networkType;
	private LoadImgThread loadImgThread;
	private Handler mHandler;
	/**
	 * The two message codes tell the handler whether a result came from the cache thread or the
	 * local decode thread.
	 */
	private static final int LOAD_IMG_COMPLETE = 1;
	private static final int PHOTO_COMPRESS_COMPLETE = 10;
}
