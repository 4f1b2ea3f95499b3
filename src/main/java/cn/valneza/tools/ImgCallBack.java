/*
 * Callback that delivers a loaded Bitmap together with the ImageView it is meant for.
 */
package cn.valneza.tools;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack {
	public void resultImgCall(ImageView view,Bitmap bp);
}
