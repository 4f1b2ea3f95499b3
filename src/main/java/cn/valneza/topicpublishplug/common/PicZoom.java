/*
 * Shrinks an image file on a background thread and reports back through a Handler. It reads only
 * the image bounds, picks a sample size from the longer side, decodes at that size and writes the
 * result as PNG to a "compress"-prefixed file under BuzzConst.getSDPath(). It then updates the
 * PublishModel's URL, width and height and sends the model with what set to operation. If the file
 * is missing or decoding returns null, no message is sent.
 */
package cn.valneza.topicpublishplug.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import cn.valneza.consts.BuzzConst;
import cn.valneza.topicpublishplug.model.PublishModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** 图片压缩工具类*/
public class PicZoom {

	/**
	 * 压缩Bitmap方法，在后台线程中执行
	 * 
	 * @param mHandler
	 *            当压缩完成返回的消息的Handler
	 * @param model
	 *            待压缩图片的数据，压缩完成后更新其路径与宽高
	 * @param operation
	 *            消息的what值，供开发人员判定具体操作
	 */
	public static void compressBitmap(final Handler mHandler,
			final PublishModel model, final int operation) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					int width = 0;
					int size = 640;
					int height = 0,options = 0 ;
					FileInputStream is = new FileInputStream(model.getUrl());
					BitmapFactory.Options opt = new BitmapFactory.Options();
					// A bounds-only decode returns no bitmap and fills just outWidth and
					// outHeight.
					opt.inJustDecodeBounds = true;
					Bitmap btp = BitmapFactory.decodeFile(model.getUrl(), opt);
					int picWidth = opt.outWidth;
					int picHeight = opt.outHeight;
					// sample size from the longer side, rounded up to 4 or 8
					if (picWidth > picHeight) {
						width = picWidth;
						// The sample size is side / 640 + 1: 1000 px gives 2, rounded up to 4;
						// 3000 px gives 5, raised to 8; 6000 px gives 10, lowered to 8; 5120 to
						// 5759 px gives 9, which none of the checks change.
						options = width / size;
						options = options+1;
						if (options > 0 && options <= 4) {
							options = 4;
						}
						if (options > 4 && options <= 8) {
							options = 8;
						}
						if(options > 9 ){
							options = 8;
						}
						opt.inSampleSize = options;
					} else {
						// Portrait and square images are sized by their height.
						height = picHeight;
						options = height / size;
						options = options+1;
						if (options > 0 && options <= 4) {
							options = 4;
						}
						if (options > 4 && options <= 8) {
							options = 8;
						}
						if(options > 9 ){
							options = 8;
						}
						opt.inSampleSize = options;
					}
					opt.inJustDecodeBounds = false;
					// The stream opened above has not been read yet, because the bounds pass
					// decoded by path.
					btp = BitmapFactory.decodeStream(is, null, opt);
					// Returning here sends no message, so the handler never learns about this
					// picture.
					if (btp == null) {
						return;
					}
					String picpath = PicZoom.Bitmap2File(model.getUrl(), btp);
					model.setWidth(String.valueOf(btp.getWidth()));
					model.setHeight(String.valueOf(btp.getHeight()));
					model.setUrl(picpath);
					// Only operation 80 also keeps the decoded bitmap on the model; other
					// operations get just the new path and size.
					if (operation == 80) {
						model.setBmp(btp);
					}
					Message msg = mHandler.obtainMessage();
					msg.obj = model;
					msg.what = operation;
					mHandler.sendMessage(msg);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	/**
	 * 
	 * @param absolutPath 原图片路径
	 * @param bm 压缩图片资源BitMap
	 * @return 压缩文件输出路径，失败时为null
	 */
	public static String Bitmap2File(String absolutPath, Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
		// PNG ignores the quality argument, so the file shrinks only through the sampling above.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos); 
		byte[] datas = baos.toByteArray();
		String over_path= write(absolutPath, datas);//压缩文件输出路径
		return over_path;
		
	}


	/**
	 * @param absolutPath 原图片路径，文件名用于生成输出文件名
	 * @param bytes 写入的数据
	 * @return 输出文件路径，失败时为null
	 */
	public static String write(String absolutPath, byte[] bytes) {

		if (absolutPath != null) {
			// Takes the name after the last "/", or the whole string if there is none;
			// "/a/b/p.jpg" becomes "p.jpg" and is written as ".../compressp.jpg", replacing any
			// earlier file of that name.
			String picname = absolutPath.substring(absolutPath.lastIndexOf("/") + 1, absolutPath.length());
			String picpath=BuzzConst.getSDPath() + File.separator + "compress" + picname;
			File file = new File(picpath);
			if (file.exists()) {

			} else {
				file.exists();
			}
			// Any failure while writing returns null instead of throwing.
			try {
				FileOutputStream out = new FileOutputStream(file.getAbsolutePath());
				out.write(bytes);
				out.flush();
				out.close();
				return file.getAbsolutePath();
			} catch (Exception exception) {
			}
		}
		// A null source path also gives null.
		return null;
	}
}
