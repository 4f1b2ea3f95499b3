/*
 * Sends the topic-publishing requests (upload token, image upload, login check, topic publish) as
 * POSTs through Buzz_Http and reports every stage back by posting a TopicPublishPlugMessage on the
 * given EventMessage. Each request has its own start, success and failure codes: token 1/2/3,
 * image 7/8/9, publish 10/11/12, login check 19/20/21. Listeners tell requests apart only by these
 * codes. A success code does not promise a usable payload: for the token, login and publish
 * requests it carries the parser's result, which is null when the body doesn't parse. All methods
 * return at once, and results arrive later through the callbacks.
 */
package cn.valneza.topicpublishplug.network;

import android.content.Context;
import android.util.Log;

import cn.valneza.tools.Buzz_Http;
import cn.valneza.topicpublishplug.message.TopicPublishPlugMessage;
import cn.valneza.topicpublishplug.model.PicUploaded;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.valneza.topicpublishplug.model.TopicPublish_DataSource;
import cn.valneza.topicpublishplug.model.UpTokenModel;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.File;
import java.io.FileNotFoundException;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class TopicPublishPlugNetWork {
	/**
	 * The filename is sent as the only form field. On success the message carries an UpTokenModel,
	 * or null if the body is not valid JSON.
	 */
	public static void getTokenByNetWork(final Context mContext, final EventMessage eventMessage,String filename) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		AjaxParams params = new AjaxParams();
		params.put("filename", filename);
		fh.post("http://api.topicservice.example/index.php?m=Index&a=qiniu_token", params,
				new AjaxCallBack<Object>() {

					@Override
					public void onStart() {
						super.onStart();
						eventMessage.post(new TopicPublishPlugMessage(1,null));
					}

					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);
						UpTokenModel data  = TopicPublishPlugJsonParser.parserUpTokenModelData(t);
						eventMessage.post(new TopicPublishPlugMessage(2,data));
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						eventMessage.post(new TopicPublishPlugMessage(3,null));
					}

				});
	}

	/**
	 * The model's url must be a local file path when this is called. On a parsed success it is
	 * overwritten with the server's imgpath and the status is copied in. The same model object
	 * travels in both the 8 and 9 messages.
	 */
	public static void uploadPicByNetWork(final Context mContext, final EventMessage eventMessage,
			final PublishModel model) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		fh.configTimeout(60*1000);//设置上传超时时间为60秒
		AjaxParams params = new AjaxParams();
		File file = null;
		Log.e("buzz1", "图片物流地址:"+model.getUrl());
		try {
			if(model!=null){
				file = new File(model.getUrl());
				// If the file is missing, or the put below throws, the method returns before
				// posting anything, so listeners never get a 7, 8 or 9 for this model.
				if(file.exists()){
					params.put("photo", file);
				}else{
					Log.e("buzz1", "图片不存在。");
					return;
				}
				
			}
			
			
		} catch (FileNotFoundException e) {
			Log.e("buzz1", "读取图片有问题，FileNotFoundException");
			return;
		}
		
		fh.post("http://api.topicservice.example/index.php?m=Index&a=imageUpload", params,
				new AjaxCallBack<Object>() {

			@Override
					public void onStart() {
				super.onStart();
				Log.e("buzz1", "开始图片上传，onStart");
				eventMessage.post(new TopicPublishPlugMessage(7,null));
			}
					@Override
					public void onLoading(long count, long current) {
            super.onLoading(count, current);
        }

					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);
						PicUploaded picModel  = TopicPublishPlugJsonParser.parserPicUploadedData(t);
						// A response that won't parse is reported with the same code 9 as a
						// network failure, with the model's url still the local path.
						if(picModel!=null){
							model.setStatus(picModel.getStatus());
							model.setUrl(picModel.getImgpath());
						}else{
							eventMessage.post(new TopicPublishPlugMessage(9,model));
							return;
						}
						eventMessage.post(new TopicPublishPlugMessage(8,model));
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						eventMessage.post(new TopicPublishPlugMessage(9,model));
					}

				});
	}

	/**
	 * Posts with no form fields, so the login check depends only on what Buzz_Http sends with
	 * every request. Code 20 can carry a null source if the response doesn't parse.
	 */
	public static void userLoginIsCorrentByNetWork(final Context mContext,
			final EventMessage eventMessage) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		AjaxParams params = new AjaxParams();
		fh.post("http://api.topicservice.example/index.php?m=Topic&a=userislogin", params,
				new AjaxCallBack<Object>() {

					@Override
					public void onStart() {
						super.onStart();
						Log.e("buzz1", "验证用户:onStart");
						eventMessage.post(new TopicPublishPlugMessage(19,null));
					}

					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);
						Log.e("buzz1", "验证用户:"+t);
						TopicPublish_DataSource source  = TopicPublishPlugJsonParser.parserTopicPublishData(t);
						eventMessage.post(new TopicPublishPlugMessage(20,source));
					}

					    @Override  
					    public void onFailure(Throwable t, int errorNo, String strMsg) {        
					        super.onFailure(t, errorNo, strMsg);  
					    	Log.e("buzz1", "验证用户onFailure:"+strMsg);
					    	eventMessage.post(new TopicPublishPlugMessage(21,null));
					    }  

				});
	}

	/**
	 * Every argument is forwarded as a form field under a fixed key. The json argument goes under
	 * "imgs", so it must already be serialized by the caller.
	 */
	public static void uploadTopicByNetWork(final Context mContext,
			final EventMessage eventMessage,String title,String desc,String logo,String audio,
			String audiohash,String audiotime,String topictype,String json) {
		Buzz_Http fh = Buzz_Http.getBuzz_Http(mContext);
		AjaxParams params = new AjaxParams();
		params.put("title", title);
		params.put("desc", desc);
		params.put("logo", logo);
		params.put("audio", audio);
		params.put("audiohash", audiohash);
		params.put("audiotime", audiotime);
		params.put("topictype", topictype);
		params.put("imgs", json);
		Log.e("buzz1", "imgs:"+json);
		fh.post("http://api.topicservice.example/index.php?m=Topic&a=publish", params,
				new AjaxCallBack<Object>() {

					@Override
					public void onStart() {
						super.onStart();
						Log.e("buzz1", "话题上传start:");
						eventMessage.post(new TopicPublishPlugMessage(10,null));
					}

					@Override
					public void onSuccess(Object t) {
						super.onSuccess(t);
						Log.e("buzz1", "话题上传suc:"+t);
						// Code 11 is posted even when parsing fails, so listeners must null-check
						// the source before treating the publish as done.
						TopicPublish_DataSource source  = TopicPublishPlugJsonParser.parserTopicPublishData(t);
						eventMessage.post(new TopicPublishPlugMessage(11,source));
					}

					@Override
					public void onFailure(Throwable t, int errorNo,
							String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						Log.e("buzz1", "话题上传fail:"+strMsg);
						eventMessage.post(new TopicPublishPlugMessage(12,null));
					}

				});
	}
}
