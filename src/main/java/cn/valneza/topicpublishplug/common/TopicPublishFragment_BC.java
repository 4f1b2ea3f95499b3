/*
 * Shared publish-screen logic that keeps an ordered list of PublishModel entries, where type 1 is
 * a text-entry area and type 2 is a picture, tied together by group_id. Picking photos or taking a
 * camera shot appends picture models, then a fresh text model, then increments group_id.
 * Compression results come back through mHandler. After uploads, generateTopicModel rebuilds the
 * list group by group from text models and successfully uploaded pictures, sorts it by list
 * position and calls localupload. The preview path fills the topic data model with audio, title
 * and text, drops empty attachment items and opens another plugin with the data source as JSON.
 */
package cn.valneza.topicpublishplug.common;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import cn.valneza.consts.BuzzConst;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.StartCommand;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包含插件公用的逻辑方法.
 */
public abstract class TopicPublishFragment_BC extends TopicPublishFragemnt_Interface {
	/**
	 * MIME type passed with the crop intent so any image type is accepted.
	 */
	private static final String IMAGE_UNSPECIFIED = "image/*";
	/**
	 * These values are request codes for startActivityForResult. The two compression constants
	 * below are instead message what codes for mHandler.
	 */
	public static final int NONE = 0;  
	/**选择图片**/
	public static final int RESULT_LOAD_IMAGE = 1;  
	/**拍照**/
	public static final int PHOTO_GRAPH = 2;  
	/**缩放**/
	public static final int PHOTO_ZOOM = 3;  
	/**缩放结果**/
	public static final int PHOTO_RESOULT = 4;
	/**选择图片压缩完成**/
	protected static final int PHOTO_COMPRESS_COMPLETE = 90;
	/**拍照压缩完成**/
	protected static final int CAMERA_COMPRESS_COMPLETE = 80;
	/**Sdcard中图片缓存临时路径**/
	protected String path = Environment.getExternalStorageDirectory() + "/temp.jpg";
	
	/**
	 * group_id is incremented before the model is built, so the first text area carries the new
	 * id. generateTopicModel later scans ids 1 through group_id.
	 */
	protected void initData() {
		dataSource.setErrorCode(null);
		dataSource.setErrorName(null);
		group_id += 1;
		PublishModel model = new PublishModel(1 ,this.group_id ,"" ,"1000","750" ,"");
		getPublishModels().add(model);
	}
	/**
	 * 取消音频上传后,清除文件名并继续上传图片
	 */
	public void logic_cancelAudioUpload() {
		// A null filename means no recording to logic_clickPreview, isContainContent and
		// getAfterPicUploaded_TotalTask.
		filename = null;
		uploadPic();
	}
	/**
	 * 选择取消上传图片:<br/>
	 * 1、上传失败的图片模型全部置为 type = 1, url = ""<br/>
	 * 2、防止文字描述丢失, desc 不为空时将其值赋给 content<br/>
	 * 3、然后执行 generateTopicModel()
	 */
	protected void logic_cancelPicUpload(){
		Log.e("buzz1", "选择了取消图片上传,下一步组建上传话题模型");
		// generateTopicModel keeps only type-1 entries from getPublishModels(). A failed picture
		// turned into type 1 with an empty url therefore survives as text, and its description is
		// carried over into its content.
		for(PublishModel model : failedPics){
			model.setType(1);
			model.setUrl("");
			if(model.getDesc() != null && !model.getDesc().equals("")){
				model.setContent(model.getDesc());
				model.setDesc("");
			}
		}
		generateTopicModel();
	}
	
	/**
	 * 图片全部上传完成后调用:有失败的图片则询问是否重新上传,否则组建话题模型
	 */
	protected void succ_allpicUpload(ExitListener exitListener){
		
		// Whether to retry is decided by the caller's listener; the dialog only carries the tag
		// "reupload" and the failure count.
		if (failedPics.size()>0) {
			showDialog("reupload","有"+failedPics.size()+"张图片上传失败，是否重新上传?",exitListener);
		}else {
			generateTopicModel();
		}
	}
	
	/**
	 * 组建话题模型数据并开始上传:<br/>
	 * 1、记录条目数量<br/>
	 * 2、按分组重新排列文字模型和上传成功(status = 1)的图片模型<br/>
	 * 3、按列表位置排序后执行本地上传
	 */
	public void generateTopicModel(){
		// The count is taken before regrouping, so it still includes pictures that are dropped
		// below.
		getAttachment().setNum(getPublishModels().size()+"");
		List<PublishModel> newModels = new ArrayList<PublishModel>();
		newModels.addAll(getPublishModels());
		// The list is rebuilt from the copy. Type-2 models are never re-added from it, only from
		// readyPics, and only when their status is "1".
		getPublishModels().clear();
		
		// Example: with group_id 2, pass i=0 adds group 1's text models and then its uploaded
		// pictures, and pass i=1 does the same for group 2.
		for (int i = 0; i < group_id; i++) {
			for(PublishModel publishModel :newModels){
				if(publishModel.getType() == 1 && publishModel.getGroup_id() == i+1){
					getPublishModels().add(publishModel);
				}
			}
			for(PublishModel publishModel :readyPics){
				if (publishModel.getGroup_id() == i+1) {
					if(publishModel.getStatus() != null && publishModel.getStatus().equals("1")){
						getPublishModels().add(publishModel);
					}
				}
			}
		}
		
		// Collections.sort is stable, so entries with equal positionInList keep the group order
		// built above.
		Collections.sort(getPublishModels(),new Comparator<PublishModel>() {
			@Override
			public int compare(PublishModel lhs, PublishModel rhs) {
				int one = lhs.getPositionInList();
				int two = rhs.getPositionInList();
				return one - two;
			}
		});
		// Upload starts only after the final order is set.
		localupload();
	}
	/**
	 * 点击从相册中获取图片
	 */
	protected void logic_click_photo() {
		// The result comes back to the host's onActivityResult with RESULT_LOAD_IMAGE.
		Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, RESULT_LOAD_IMAGE);
	}   
	/**
	 * 调用系统相机拍摄并保存至SD卡中
	 */
	protected void logic_click_camera() {
		// EXTRA_OUTPUT makes the camera write the full image to temp.jpg instead of returning a
		// thumbnail; the result arrives with PHOTO_GRAPH.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, 
        		Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));
		startActivityForResult(intent, PHOTO_GRAPH);
	}
	
	/**
	 * 处理选择的图片:<br/>
	 * 1、为每张图片添加 type = 2 的模型<br/>
	 * 2、记录需要上传的图片并压缩<br/>
	 * 3、追加一个可输入区域模型,group_id ++ 并刷新页面
	 */
	protected void handlerDatOfPhoto(Intent data) {
		//1、取出选择的图片路径
		@SuppressWarnings("unchecked")
		ArrayList<String> list = data.getStringArrayListExtra("files");
		//2、将图片模型加入集合中
		for (int i = 0; i < list.size(); i++) {
			// All pictures from one batch share the current group_id. The "files" extra is the
			// list set by the photo-selection screen.
			PublishModel model = new PublishModel(2, group_id, list.get(i), "100", "100", "");
			getPublishModels().add(model);
		}
		// Every type-2 model in the whole list is sent to compression, including ones from earlier
		// batches. The contains check only keeps recordPics from getting duplicates.
		for(PublishModel model : getPublishModels()){
			if(model.getType() == 2){
				if (!recordPics.contains(model)) {
					recordPics.add(model);
				}
				//3、压缩图片
				PicZoom.compressBitmap(mHandler, model, PHOTO_COMPRESS_COMPLETE);
			}
		} 
		//4、可输入区域Model
		PublishModel model = new PublishModel(1, group_id, "", "1000", "750", "");
		// The text model is built before the increment so it closes the current group; the next
		// pictures start a new group.
		group_id += 1;
		getPublishModels().add(model);
		//5、刷新页面
		mainView.refreshUI();
	}
	
	//裁剪图片
    public void startPhotoZoom(Uri uri) {  
        // aspectX and aspectY of 1 request a square crop, and return-data asks for the bitmap in
        // the result extras.
        Intent intent = new Intent("com.android.camera.action.CROP");  
        intent.setDataAndType(uri, IMAGE_UNSPECIFIED);  
        intent.putExtra("crop", "true");  
        intent.putExtra("aspectX", 1);    // aspectX aspectY 是宽高的比例 
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", true);  
        startActivityForResult(intent, PHOTO_RESOULT);  
    }
	/**
	 * 预览:<br/>
	 * 1、根据是否录制了语音设置数据源中的语音信息<br/>
	 * 2、数据填写完全时取出标题和内容存入数据源<br/>
	 * 3、清除空项并打开话题插件
	 */
	public void logic_clickPreview() {
		//1.修改数据源(录制信息)
		if(filename != null && !filename.equals("")){
			// hasaudio is a "1"/"0" string flag that matches whether an audio path is set.
			getTopicDataModel().setAudio(BuzzConst.getSDPath() + File.separator + filename);
			getTopicDataModel().setHasaudio("1");
		}else {
			getTopicDataModel().setAudio(null);
			getTopicDataModel().setHasaudio("0");
		}
		//2.取出页面标题、内容信息准备赋值数据源中
		if(mainView.checkViewData()){//返回真则数据都填写完全
			String title = mainView.headerXmlView.topicPublishPlug_titleXmlView.introduceXml_title_EditText.getText().toString();
			String desc = mainView.getDesc().toString();
			//3.修改数据
			getTopicDataModel().setTopictitle(title);
			getTopicDataModel().setSubstance(desc);
			// Empty attachment items are removed before the data source is serialized for the
			// preview.
			clearNullItem();
			startTopicPlug("topicplug");
		}
	}
	/**
	 * 根据插件名获取插件模块,并将数据源以json形式传入后打开该插件
	 */
	@Override
	protected void startTopicPlug(String mPlugName){
		// The "mainview" entry names the fragment the target plugin shows. When dataSource is null
		// nothing starts, and start failures are only printed.
		Base_Module module = getPlugInstance().getBase_ModuleOfActivatedPlug(mPlugName);
		Map<String,Object> data = new HashMap<String,Object>();
		data.put("mainview", "TopicDetailFragment_VC");
		if(dataSource != null){
			data.put("model_json", new Gson().toJson(dataSource));
			StartCommand command = new StartCommand(null ,getActivity(), getPlugHashcode() ,module.getmPlugName(), data ,1, module);
			try {
				IUCD_PlugManager.getInstance(getActivity()).startPlugin(command);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Removes attachment items whose content and url are both null or empty. They are collected
	 * first and removed afterwards because removing from imgs while iterating it would throw
	 * ConcurrentModificationException.
	 */
	protected void clearNullItem(){
		List<PublishModel> temps = new ArrayList<PublishModel>();
		//1、取出所有的描述、内容组合
		List<PublishModel> imgs = getAttachment().getImgs();
		for(PublishModel model : imgs){
			//2、内容和图片地址都为空的项需要删除
			if(!((model.getContent() == null || model.getContent().equals("")) && (model.getUrl() == null || model.getUrl().equals("")))){
				//3、有一个有值则不删除
				
			}else{
				temps.add(model);
			}
		}
		if (temps.size() != 0) {
			getAttachment().getImgs().removeAll(temps);
		}
	}
	
	/**
	 * 配置 totalTask, percent 初值
	 */
	public void getAfterPicUploaded_TotalTask(){
		// Base of 2 tasks, plus 2 for a recording not yet uploaded (filename set, audio empty),
		// plus one per recorded picture. Example: 3 pictures with a pending recording gives 7
		// tasks and percent 300/7 = 42 by integer division.
		totalTask = 2;
		if (filename != null && !filename.equals("") && (getTopicDataModel().getAudio() == null || getTopicDataModel().getAudio().equals(""))) {
			totalTask = totalTask + 2;
		}
		if(recordPics != null && recordPics.size() > 0 ){ 
			totalTask = totalTask + recordPics.size();
		}
		
		percent = ((recordPics.size())*100)/totalTask;
	} 
	
	/**
	 * 检查是否已登录且数据填写完全,是则将标题和内容存入数据源
	 */
	public boolean isCorrect() {
		boolean isCorrect = false;
		// With no user, the login plugin is opened and false is returned.
		if (getUserInfo() == null) {
			startLoginRegisterPlug();    
		}else {
			if(mainView.checkViewData()){//返回真则数据都填写完全
				String title = mainView.headerXmlView.topicPublishPlug_titleXmlView.introduceXml_title_EditText.getText().toString();
				String desc = mainView.getDesc().toString();
				getTopicDataModel().setTopictitle(title);
				getTopicDataModel().setSubstance(desc);
				isCorrect = true;
			}
		}
		return isCorrect;
	}
	
	/**
	 * 判断用户有没有输入内容
	 */
	public boolean isContainContent() {
		// Returns false only when there is no recording and the list is empty or holds a single
		// type-1 model with empty content. Any other case returns true.
		if (filename == null || filename.equals("")) {
			if (getPublishModels().size() == 0) {
				Toast.makeText(getActivity(), "请填写内容或录制音频", Toast.LENGTH_SHORT).show();
				return false;
			}else if (getPublishModels().size() == 1) {
				Log.e("buzz1", "是这儿数组越界吗，bc_isContainContent");
				PublishModel model = getPublishModels().get(0);
				int type = model.getType();
				switch (type) {
				case 1:{
					if (model.getContent() == null || model.getContent().equals("")) {
						Toast.makeText(getActivity(), "请填写内容或录制音频", Toast.LENGTH_SHORT).show();
						return false;
					}
				}
					break;
				}
			}
		}
		return true;
	}
	/**
	 * 更新音频时间长度:<br/>
	 * 有录音文件时生成播放器获取时长,创建失败则清除文件名并将时长置为0<br/>
	 * 然后修改要上传的数据时间和页面显示的声音长度
	 */
	public void checkRecord() {
		if(filename != null && !filename.equals("")){
			// MediaPlayer.create returns null when the file can't be opened; the filename is then
			// cleared, so the recording counts as absent.
			MediaPlayer mp = MediaPlayer.create(getActivity(), Uri.parse(BuzzConst.getSDPath() + File.separator + filename));
			if (mp == null) {
				duration = 0;
				filename = null;
			}else {
				// Milliseconds are truncated to whole seconds, so 4500 ms becomes 4, and the view
				// is given 4000.
				duration = mp.getDuration() / 1000;
				mp.release();
			}
			getTopicDataModel().setAudiotime(String.valueOf(duration));
			mainView.headerXmlView.topicPublishPlug_voiceXmlView.setDuration(duration*1000);
		}else{
			duration = 0;
			getTopicDataModel().setAudiotime(String.valueOf(duration));
			mainView.headerXmlView.topicPublishPlug_voiceXmlView.setDuration(duration*1000);
		}
	}
	
	
	/**
	 * Only CAMERA_COMPRESS_COMPLETE is handled here; PHOTO_COMPRESS_COMPLETE messages fall through
	 * with no action.
	 */
	protected Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case CAMERA_COMPRESS_COMPLETE:
				/*******原始数据Model*******/
				PublishModel publishModel = (PublishModel) msg.obj;
				/*******加入图片Model*******/
				PublishModel model = new PublishModel(2, group_id, publishModel.getUrl(), publishModel.getWidth(), publishModel.getHeight(), "");
				// The compressed bitmap and size from the message object go into a new type-2
				// model, which is added straight to recordPics. A closing text model and a
				// group_id increment follow, as in handlerDatOfPhoto.
				model.setFirstLoadPic(true);
				/*******图片对象保存于modle中*******/
				model.setSelfBitmap(publishModel.getBmp());
				getPublishModels().add(model);
				/*******保存到需要上传本地图片的记录集中*******/
				recordPics.add(model);
				/*******可输入区域Model*******/
				PublishModel model1 = new PublishModel(1, group_id,"", "1000", "750","");
				group_id += 1;
				getPublishModels().add(model1);
				mainView.refreshUI();
				break;
			}
		}
	};
}
