/*
 * Uploads a recorded audio file as a multipart form (token, key, file) to a fixed upload endpoint
 * and reports every outcome through the given EventMessage as a TopicPublishPlugMessage. The call
 * returns at once, and results arrive later through the AjaxCallBack. Code 4 marks the start of
 * the request, code 5 carries the parsed RecordUploadModel, and code 14 with UPLOADQINIU_FAIL
 * covers a missing file, a failed request or an unreadable response.
 */
package cn.valneza.recordplug.utils;

import android.util.Log;

import cn.valneza.recordplug.model.RecordUploadModel;
import cn.valneza.topicpublishplug.common.TopicPublishFragemnt_Interface;
import cn.valneza.topicpublishplug.message.TopicPublishPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * 录音文件上传到七牛(表单上传: token, key, file), 结果以 TopicPublishPlugMessage 发出:
 * 4 开始, 5 成功(RecordUploadModel), 14 失败("uploadqn").
 */
public class RecordPlug_Utils {

	private static final String QINIU_UPLOAD_URL = "http://upload.audio-cdn.example/";

	public void uploadFile(String filePath, String key, String upToken, final EventMessage eventMessage) {
		AjaxParams params = new AjaxParams();
		params.put("token", upToken);
		params.put("key", key);
		// A file that cannot be opened ends the upload here with the failure message, so no
		// request is sent and onStart never fires.
		try {
			params.put("file", new File(filePath));
		} catch (FileNotFoundException e) {
			Log.e("buzz1", "录音文件不存在:" + filePath);
			eventMessage.post(new TopicPublishPlugMessage(14, TopicPublishFragemnt_Interface.UPLOADQINIU_FAIL));
			return;
		}
		FinalHttp fh = new FinalHttp();
		// The timeout is 60 * 1000 = 60000 ms.
		fh.configTimeout(60 * 1000);
		fh.post(QINIU_UPLOAD_URL, params, new AjaxCallBack<Object>() {

			@Override
			public void onStart() {
				super.onStart();
				eventMessage.post(new TopicPublishPlugMessage(4, null));
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				RecordUploadModel model = null;
				try {
					// The response is cast to String, so a non-String body throws. Malformed JSON
					// also throws. Either case leaves model null, and the upload is then reported
					// as a failure.
					model = new Gson().fromJson((String) t, RecordUploadModel.class);
				} catch (RuntimeException e) {
					// 无法解析的返回按失败处理
				}
				if (model != null) {
					eventMessage.post(new TopicPublishPlugMessage(5, model));
				} else {
					eventMessage.post(new TopicPublishPlugMessage(14, TopicPublishFragemnt_Interface.UPLOADQINIU_FAIL));
				}
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				Log.e("buzz1", "七牛上传失败:" + strMsg);
				eventMessage.post(new TopicPublishPlugMessage(14, TopicPublishFragemnt_Interface.UPLOADQINIU_FAIL));
			}
		});
	}
}
