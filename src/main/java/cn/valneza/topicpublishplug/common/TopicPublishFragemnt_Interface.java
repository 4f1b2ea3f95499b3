/*
 * Drives topic publishing as a chain of event-bus steps: a login check, an optional audio upload
 * preceded by a token fetch, one-by-one picture uploads, then a final topic post whose content is
 * a Base64 JSON of the attachment. Each step posts a TopicPublishPlugMessage through
 * getEventMessage(), and a succ_ or fail_ handler for the network result continues the chain, so
 * the steps must run in that order. The handlers share filename, upTokenModel and three picture
 * lists. recordPics is the pending queue, and its head is always the next upload; failed uploads
 * move to failedPics and finished ones move to readyPics.
 */
package cn.valneza.topicpublishplug.common;

import android.util.Log;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.consts.BuzzConst;
import cn.valneza.recordplug.model.RecordUploadModel;
import cn.valneza.recordplug.utils.RecordPlug_Utils;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_MainViewXmlView;
import cn.valneza.topicpublishplug.customviews.XmlMainView_TopicPublishPlug;
import cn.valneza.topicpublishplug.message.TopicPublishPlugMessage;
import cn.valneza.topicpublishplug.model.Attachment;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.valneza.topicpublishplug.model.RuleModel;
import cn.valneza.topicpublishplug.model.TopicDataModel;
import cn.valneza.topicpublishplug.model.TopicPublish_DataSource;
import cn.valneza.topicpublishplug.model.UpTokenModel;
import cn.valneza.topicpublishplug.network.TopicPublishPlugNetWork;
import cn.valneza.util.iyuehuPreference;

import com.google.gson.Gson;
import com.renn.rennsdk.codec.Base64;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

//抽象类主要是处理业务逻辑
public abstract class TopicPublishFragemnt_Interface extends Buzz_BaseFragment {
	/**
	 * Sent as the payload of message 14 when the token fetch fails; fail_audioupload compares the
	 * payload to this value to pick its dialog text.
	 */
	public static final String UPLOADTOKEN_FAIL="uploadtoken";
	/**
	 * Payload of message 14 when the storage upload returns no key; fail_audioupload maps it to
	 * the retry-upload dialog.
	 */
	public static final String UPLOADQINIU_FAIL="uploadqn";
	protected TopicPublish_DataSource dataSource = new TopicPublish_DataSource();	
	protected TopicPublishPlug_MainViewXmlView mainView;
	protected XmlMainView_TopicPublishPlug newmainView;
	
	protected List<PublishModel> recordPics=new ArrayList<PublishModel>();
	protected List<PublishModel> readyPics=new ArrayList<PublishModel>();
	protected List<PublishModel> failedPics=new ArrayList<PublishModel>();
	/**
	 * Sent as a string with the topic in uploadTopicByNetWork.
	 */
	protected int duration;
	/**
	 * Recomputed by getTotalTask before step 1 runs; percent is derived from it there.
	 */
	protected int totalTask=2;
	protected int percent=0;
	/**
	 * resetData sets this back to 0 after a successful publish.
	 */
	public int group_id;
	
	/**
	 * Name of the local audio file under BuzzConst.getSDPath(). While it is non-empty and the
	 * topic has no audio URL, the audio still counts as pending; it is nulled after a successful
	 * upload.
	 */
	protected String filename;
	protected UpTokenModel upTokenModel;//七牛token model
	
	protected TopicDataModel getTopicDataModel(){
		return dataSource.getTopicdatamodel();
	}
	
	protected Attachment getAttachment(){
		return dataSource.getTopicdatamodel().getAttachment();
	}

	protected List<PublishModel> getPublishModels(){
		return dataSource.getTopicdatamodel().getAttachment().getImgs();
	}
	
	/**
	 * 点击提交
	 */
	public void logic_clickPublish() {
		// Indexes the pictures before the chain starts, so each PublishModel carries its list
		// position through the uploads.
		sign(); 
		//流程检查1：用户登录状态-》上传3：获取七牛token》4：上传语音-》5：上传图片-》6：上传Json
		TopicPublishPlugNetWork.userLoginIsCorrentByNetWork(getActivity(), getEventMessage());
	}
	
	/**
	 * 标记图片在列表中的位置
	 */
	public void sign() {
		List<PublishModel> pendingpics = getPublishModels();
		// A null or empty list is skipped; three pictures get positions 0, 1 and 2.
		if (pendingpics != null && pendingpics.size() > 0) {
			for (int i = 0; i < pendingpics.size(); i++) {
				pendingpics.get(i).setPositionInList(i);
			}
		}
	}
	
	//步骤1检查用户登录状态(网络回调)
	public void start_checkUserInfo() {
		// The task count is fixed here, at step 1, from the audio and picture state at that
		// moment.
		getTotalTask();
		Log.e("buzz1", "话题发布步骤1:检查用户的登录状态，start_checkUserInfo总共的任务数:"+totalTask);
	}

	public void succ_checkUserInfo(Object obj,final ExitListener exitListener) {
		if (obj != null && obj instanceof TopicPublish_DataSource) {
			TopicPublish_DataSource datasource=(TopicPublish_DataSource)obj;
			//流程2：用户登陆成功》下一步：上传音频
			if(datasource.getErrorCode().equals("")){
				uploadAudio();
			}else if(datasource.getErrorCode().equals("2")){
				stopLoading();
				showDialog("relogin", "登陆信息有误，需要重新登陆", exitListener);
			}
		}
	}
	
	protected void fail_checkUserInfo(){
		Toast.makeText(this.getActivity(), "回调检查用户状态接口失败，请确定网络可用。",0).show();	
	}
	
	//步骤2上传音频
	public void uploadAudio() {
		Log.e("buzz1", "uploadAudio audio filename:" + filename);
		// Audio is uploaded only if a file name is set and the topic has no audio URL yet, so
		// audio stored by an earlier attempt is not sent again.
		if (filename != null && !filename.equals("")
				&& (getTopicDataModel().getAudio()==null || getTopicDataModel().getAudio().equals(""))) {
			Log.e("buzz1", "话题发布步骤2:有音频，准备上传:");
			getEventMessage().post(new TopicPublishPlugMessage(13,null));
		} else {
			//没有待上传的音频，就直接下一步来上传图片
			Log.e("buzz1", "话题发布步骤3:没有音频.");
			// Posts message 15, the same message that succ_upload2qiniu posts after a successful
			// audio upload.
			getEventMessage().post(new TopicPublishPlugMessage(15,null));
		}
	}
	
	
	//步骤3:从buzz服务器获取七牛的token
	public void getUpTokenByNetWork(String filename) {
		TopicPublishPlugNetWork.getTokenByNetWork(getActivity(),
				getEventMessage(), filename);
	}

	public void succ_getUptoken(Object obj) {
		if (obj != null && obj instanceof UpTokenModel) {
			UpTokenModel upToken = (UpTokenModel) obj;
			// Only status "1" counts as success. The token is kept in upTokenModel, and the file
			// at SD path plus filename is handed to RecordPlug_Utils.uploadFile, which reports
			// back through the same event bus.
			if (upToken.getStatus() != null
					&& upToken.getStatus().equals("1")) {
				Log.e("buzz1", "话题发布步骤4:成功从buzz服务器获取上传参数");
				this.upTokenModel = upToken;
				// 执行上传操作，uploadToken
				String filepath = BuzzConst.getSDPath()
						+ File.separator + filename;
				RecordPlug_Utils recorUtils = new RecordPlug_Utils();
				recorUtils.uploadFile(filepath, filename,
						upToken.getToken(), getEventMessage());
			} else {
				Log.e("buzz1", "话题发布步骤5:从buzz服务器获取上传参数失败");
				Toast.makeText(getActivity(), "上传token获取失败", 0).show();
				getEventMessage().post(new TopicPublishPlugMessage(14,UPLOADTOKEN_FAIL));
			}
		}
	}
	
	protected void fail_getUptoken(){
		getEventMessage().post(new TopicPublishPlugMessage(14,UPLOADTOKEN_FAIL));
		Toast.makeText(getActivity(), "上传token获取失败", 0).show();
	}
	
	//回调音频上传失败处理
	protected void fail_audioupload(Object obj,ExitListener exitListener){
		// A String payload chooses the dialog, and both dialogs use the key "audio_upload_fail".
		// Any other payload only shows a toast.
		if (obj != null && obj instanceof String) {
			String data = (String) obj;
			if (data.equals(UPLOADTOKEN_FAIL)) {
				// 获取uploadToken失败，需要重新获取
				showDialog("audio_upload_fail",
						"uploadToken参数获取失败,需要重新获取?", exitListener);
			}else if (data.equals(UPLOADQINIU_FAIL)) {
				// 上传到七牛失败，询问是否重新上传
				showDialog("audio_upload_fail", "音频上传到七牛服务器失败，是否重新上传?", exitListener);
			}
		} else {
			Toast.makeText(getActivity(), "音频上传出错", 0).show();
		}
	}
	
	//步骤4: 回调上传到七牛结果
	public void succ_upload2qiniu(Object obj) {
		if (obj != null && obj instanceof RecordUploadModel) {
			RecordUploadModel uploadModel = (RecordUploadModel) obj;
			// A missing or empty key counts as a failed upload, even though the callback arrived.
			if (uploadModel.getKey() == null || uploadModel.getKey().equals("")) {
				Toast.makeText(getActivity(), "上传到七牛失败", 0).show();
				Log.e("buzz1", "话题发布步骤7:音频上传七牛失败");
				getEventMessage().post(new TopicPublishPlugMessage(14,UPLOADQINIU_FAIL));
			} else {
				// The returned hash and a URL built from the returned key are stored on the topic.
				// Nulling filename makes uploadAudio and getTotalTask treat the audio as done.
				getTopicDataModel().setAudiohash(uploadModel.getHash());
				getTopicDataModel().setAudio("http://audio-cdn.example/" + uploadModel.getKey());
				filename=null;
				//上传完音频，下一步来上传图片
				Log.e("buzz1", "话题发布步骤6:音频上传七牛成功");
				getEventMessage().post(new TopicPublishPlugMessage(15,null));
			}
		}
	}
	
	//步骤5: 收集被选中的图片信息
	public void uploadPic(){
		// With pending pictures it posts 16. Otherwise it posts 17, the same message posted when
		// the queue drains in succ_uploadPic and logic_pic_uploadfail.
		if(recordPics.size()>0){
			getEventMessage().post(new TopicPublishPlugMessage(16,null));
		}else{
			getEventMessage().post(new TopicPublishPlugMessage(17,null));
		}
	}

	//步骤6:从服务器上传图片message回调的时候做逻辑
	public void logic_uploadpic(){
		// Failed pictures are appended behind any still pending and then retried from the queue
		// head. For example, recordPics [] and failedPics [A,B] become recordPics [A,B], and A is
		// uploaded.
		if(failedPics.size()==0){
			uploadPicByNetWork(recordPics.get(0));
		}else{
			//把上传失败的图片重新加入待上传列表
			Log.e("buzz1", "准备上传失败的图片");
			recordPics.addAll(failedPics);
			failedPics.clear();
			uploadPicByNetWork(recordPics.get(0));
		}
	}
	
	public void uploadPicByNetWork(PublishModel publishModel){
		TopicPublishPlugNetWork.uploadPicByNetWork(getActivity(), getEventMessage(), publishModel);
	}
	
	//从RULE规则中取出的话题类型
	public void uploadTopicByNetWork(String topictitle,String substance,String topiclogo,String audiourl,String audiohash,String content){
		RuleModel ruleModel;  
		Object objrule=getPlugInstance().getCommand().getData().get("rulemodel");
		// The topic type defaults to "1" unless the plug command data holds a RuleModel under
		// "rulemodel".
		String topictype="1";
		if(objrule!=null && objrule instanceof RuleModel){
			ruleModel=(RuleModel)objrule;
			topictype=ruleModel.getTopictype();
		}
		Log.e("buzz1", "马上调用接口上传话题:");
		TopicPublishPlugNetWork.uploadTopicByNetWork(getActivity(), getEventMessage(), topictitle, substance, topiclogo, audiourl, audiohash, String.valueOf(duration), topictype,content);
	}
	
	
	//步骤6-1: 上传图片接口接收数据
	protected void start_uploadPic(){
		Log.e("buzz1", "开始该张图片上传onstart");
	}
	
	public void succ_uploadPic(Object obj,ExitListener exitListener){
		if (obj != null && obj instanceof PublishModel) {
			PublishModel publishModel = (PublishModel) obj;
			// On status "1" the picture leaves the attachment list, and the shown list is
			// refreshed. It then moves into readyPics and out of recordPics and failedPics.
			// Finally the new queue head is uploaded, or 17 is posted when the queue is empty.
			if (publishModel.getStatus().equals("1")) {
				Log.e("buzz1", "话题发布步骤8:图片上传成功");
				//上传成功的处理，
				getPublishModels().remove(publishModel);
				
				if(mainView!=null){
					mainView.refreshAdapter();
				}
				readyPics.add(publishModel);
				recordPics.remove(publishModel);
				if(failedPics!=null && failedPics.contains(publishModel)){
					failedPics.remove(publishModel);
				}
				if (recordPics.size() > 0) {
					Log.e("buzz1", "就要上传下一张了，马上调接口。succ_uploadPic——路径:"+recordPics.get(0).getUrl());
					Log.e("buzz1", "要移除的model:"+publishModel+"即将上传的model:"+recordPics.get(0));
					uploadPicByNetWork(recordPics.get(0));
				} else {
					getEventMessage().post(new TopicPublishPlugMessage(17,null));
				}
				
			}else{
				//上传失败的处理
				Log.e("buzz1", "话题发布步骤9:图片上传失败");
				logic_pic_uploadfail(publishModel);
			}
		}
	}
	
	protected void fail_uploadPic(Object obj){
		Log.e("buzz1", "话题发布步骤10:回调图片上传接口失败");
		if (obj != null && obj instanceof PublishModel) {
			PublishModel publishModel = (PublishModel) obj;
			logic_pic_uploadfail(publishModel);
		}
	}
	
	//步骤6-3:处理上传失败的图片
	protected void logic_pic_uploadfail(PublishModel publishModel){
		// A failed picture is parked in failedPics, and the queue moves on, so one failure does
		// not block the others.
		failedPics.add(publishModel);
		recordPics.remove(publishModel);
		if(recordPics.size()>0){
			uploadPicByNetWork(recordPics.get(0));
		}else{
			getEventMessage().post(new TopicPublishPlugMessage(17,null));
		}
	}
	
	//步骤7:图片上传完成，进行话题上传
	public void localupload(){
		Gson gson = new Gson();
		// Publishing needs at least one uploaded picture. The readyPics are appended to the
		// attachment's image list, the attachment is serialized to JSON, and its UTF-8 bytes are
		// Base64-encoded as the content field. The first image's URL becomes the topic logo.
		if (readyPics.size() == 0) {
			Toast.makeText(getActivity(), "请上传图片", 0).show();
		} else { 
			getAttachment().getImgs().addAll(readyPics);
			String jsontxt = gson.toJson(getAttachment());
			Log.e("buzz1", "组建后的上传json:" + jsontxt); 
			if (jsontxt != null) {
				try {
					jsontxt = new String(Base64.encodeBase64(jsontxt.getBytes("UTF-8")));
					uploadTopicByNetWork(dataSource.getTopicdatamodel().getTopictitle(), dataSource.getTopicdatamodel().getSubstance(), getAttachment().getImgs().get(0).getUrl(), dataSource.getTopicdatamodel().getAudio(), dataSource.getTopicdatamodel().getAudiohash(),jsontxt);
				} catch (UnsupportedEncodingException e) {} 
			}
		}
	}
	
	//步骤7-1:网络接口_上传话题全部数据
	protected void succ_publishTopic(Object obj){
		if(obj!=null && obj instanceof TopicPublish_DataSource){
			TopicPublish_DataSource datasource=(TopicPublish_DataSource)obj;
			// Error code "0" means success: local picture state and the saved "record_model"
			// preference are cleared. Both branches show the server's errorName.
			if(datasource.getErrorCode()!=null && datasource.getErrorCode().equals("0")){
				//重置数据
				resetData();
				deleteRecord();
				Toast.makeText(this.getActivity(), datasource.getErrorName(), 0).show();
			}else{
				Toast.makeText(this.getActivity(), datasource.getErrorName(), 0).show();
			}
		}
		// The activity is finished in every case, including a failed publish or a payload of the
		// wrong type.
		getActivity().finish();
	}

	public void fail_publishTopic(){
		Toast.makeText(this.getActivity(), "话题上传失败，请确定网络可用。",0).show();
	}
	
	public void getTotalTask(){
		// Base of 2, plus 2 for pending audio, plus one per queued picture. For example, pending
		// audio and 3 pictures give 2+2+3=7, and percent=100/7=14 by integer division.
		totalTask=2;
		if (filename != null && !filename.equals("")) {
			if(getTopicDataModel().getAudio()==null || getTopicDataModel().getAudio().equals("")){
				totalTask+=2;
			}
		}
		if(recordPics!=null && recordPics.size()>0){
			totalTask+=recordPics.size();
		}
		percent=100/totalTask;
	}
	
	protected void deleteRecord() {
		// The preference store is initialized before the saved record is deleted.
		iyuehuPreference.ensureIntializePreference(getActivity());
		iyuehuPreference.deleteObj("record_model");
	}
	
	
	/**
	 * Clears every picture list and the group id after a successful publish.
	 */
	private void resetData() {
		getPublishModels().clear();
		readyPics.clear();
		recordPics.clear();
		getTopicDataModel().getAttachment().getImgs().clear();
		group_id=0;
	}
}
