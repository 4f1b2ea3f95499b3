/*
 * One row of the publish list, showing an editable description and a thumbnail for a PublishModel.
 * setData binds the row to a model, and the text watcher writes every edit back to whichever model
 * is bound. compressBitmap decodes a downscaled thumbnail on a worker thread and posts it to
 * mHandler on the main thread. The handler caches the bitmap on the model, so a later rebind
 * reuses it instead of decoding again. The delete buttons report the bound position to a
 * DeleteBtnListener.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.valneza.topicpublishplug.interfaces.DeleteBtnListener;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_PhotoXml;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPublishPlug_PhotoXmlView extends TopicPublishPlug_PhotoXml
		implements View.OnClickListener {
	private static final int PHOTO_COMPRESS_COMPLETE = 1;
	private Context context;
	private PublishModel model;
	private DeleteBtnListener deleteBtnListener;
	private int position;
	private float pro;

	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Messages are told apart by arg1, and the payload is a pair of the target model and
			// the bitmap.
			switch (msg.arg1) {
			case PHOTO_COMPRESS_COMPLETE:
				Object[] pair = (Object[]) msg.obj;
				PublishModel target = (PublishModel) pair[0];
				Object obj = pair[1];
				if (obj != null) {
					Bitmap bit = (Bitmap) obj;
					// The row may have been rebound to another model while decoding, so the image
					// is shown only if the row still holds the model it was decoded for; that
					// model caches the bitmap either way.
					if (target == model) {
						introduceXml_photo_ImageView.setImageBitmap(bit);
					}
					target.setFirstLoadPic(true);
					target.setSelfBitmap(bit);
				}
				break;
			}
		}
	};

	public TopicPublishPlug_PhotoXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
		introduceXml_del_Button.setOnClickListener(this);
		introduceXml_imgdel_Button.setOnClickListener(this);
		introduceXml_content_EditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String desc = introduceXml_content_EditText.getText()
						.toString();
				if (model != null) {
					model.setDesc(desc);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	public void setDeleteBtnListener(DeleteBtnListener deleteBtnListener,
			int position) {
		this.deleteBtnListener = deleteBtnListener;
		this.position = position;
	}

	public void setData(PublishModel introduceModel) {
		// model is set before setText because setText fires the watcher, and the echoed text must
		// land on the new model, not the previous one.
		this.model = introduceModel;
		if (introduceModel != null && introduceModel.getDesc() != null) {
			introduceXml_content_EditText.setText(introduceModel.getDesc());
		} else {
			introduceXml_content_EditText.setText("");
		}
		if (introduceModel != null && introduceModel.getUrl() != null) {
			if (!introduceModel.isFirstLoadPic()) {
				compressBitmap(introduceModel.getUrl());
			} else {
				Bitmap bit = introduceModel.getSelfBitmap();
				if (bit != null)
					introduceXml_photo_ImageView.setImageBitmap(bit);
				else {
					compressBitmap(introduceModel.getUrl());
				}
			}
		}
	}

	private void compressBitmap(final String absolutePath) {
		// The model is captured now so that a later setData cannot redirect the result.
		final PublishModel target = model;
		new Thread(new Runnable() {

			@Override
			public void run() {
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(absolutePath, opt);
				int picWidth = opt.outWidth;
				int picHeight = opt.outHeight;

				int screenWidth = (int) (DensityUtil.dip2px(context, 95) * pro);
				int screenHeight = (int) (DensityUtil.dip2px(context, 74) * pro);
				// inSampleSize is the longer side divided by the matching box side, using integer
				// division: a 2000 by 1500 photo against a 300-pixel box width gives 2000 / 300 =
				// 6. A picture that fits the box, or one whose bounds could not be read, keeps 1.
				opt.inSampleSize = 1;
				if (picWidth > picHeight) {
					if (picWidth > screenWidth)
						opt.inSampleSize = picWidth / screenWidth;
				} else {
					if (picHeight > screenHeight)
						opt.inSampleSize = picHeight / screenHeight;
				}
				opt.inJustDecodeBounds = false;
				// A failed decode yields null, which the handler ignores.
				Bitmap bm = BitmapFactory.decodeFile(absolutePath, opt);
				Message msg = mHandler.obtainMessage();
				msg.obj = new Object[] { target, bm };
				msg.arg1 = PHOTO_COMPRESS_COMPLETE;
				mHandler.sendMessage(msg);
			}
		}).start();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Clicks do nothing until setDeleteBtnListener has supplied a listener and a position.
		if (deleteBtnListener != null) {
			if (id == introduceXml_del_Button.getId()) {
				deleteBtnListener.deleteBtn(position);
			} else if (id == introduceXml_imgdel_Button.getId()) {
				deleteBtnListener.deleteImgBtn(position);
			}
		}
	}

	public void onDestory() {
	}
}
