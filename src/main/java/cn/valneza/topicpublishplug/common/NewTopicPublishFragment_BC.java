/*
 * Business logic for the topic publish screen, working on state inherited from
 * TopicPublishFragemnt_Interface such as the publish model list, group_id, the picture lists, the
 * recording filename and the progress counters. isCorrect allows publishing only for a logged-in
 * user with valid view data, at least one picture and a recording. Entries are grouped by
 * group_id, which initData increments. After picture uploads, failed pictures are either offered
 * for retry or turned into text entries. generateTopicModel then rebuilds the list by group, sorts
 * it and calls localupload.
 */
package cn.valneza.topicpublishplug.common;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import cn.valneza.beans.TopicDataModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.consts.BuzzConst;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.topicpublishplug.customviews.XmlMainView_TopicPublishPlug;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class NewTopicPublishFragment_BC extends TopicPublishFragemnt_Interface {
	/**
	 * 照相拍照
	 */
	protected String path = Environment.getExternalStorageDirectory()+"/temp.jpg";
	protected static final int CAMERA_COMPRESS_COMPLETE=80;
	/**
	 * 选择手机相册图片
	 */
	protected static final int PHOTO_COMPRESS_COMPLETE=90;
	protected void logic_clickPicPerfect() {
		UserInfoModel userInfo=getUserInfo();
		if(userInfo!=null){
			startUserCenterPlug(userInfo);
		}else{
			//登陆注册操作
			startLoginRegisterPlug();
		}
	}
	
	protected void startUserCenterPlug(UserInfoModel userInfo) {
		IUCD_BasePlug p=getPlugInstance();
		// The module is read outside the try, so the user center plug must be active; only
		// exceptions from startPlugin are caught and printed.
		Base_Module mModule = p.getBase_ModuleOfActivatedPlug("usercenterplug");
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("selforother","self");
		data.put("userid", userInfo.getUserid());
		StartCommand command = new StartCommand(null, getActivity(), getPlugHashcode(),
				mModule.getmPlugName(), data, 1,
				mModule);
		try {
			p.startPlugin(command);
		} catch (Exception e) {
				e.printStackTrace();
		}
	}
	protected void refreshViewData() {
		mainView.refreshViewData(getUserInfo());
		// Rule data comes from the plug's start command, while "topic_desc" is the key the
		// description screen passes to addParamToCommand when saving.
		Object rulemodelobj=getPlugInstance().getCommand().getData().get("rulemodel");
		if(rulemodelobj!=null){
			mainView.refreshRuleView(rulemodelobj);
		}
		Object topic_descobj=getParamFromCommand("topic_desc");
		if(topic_descobj!=null){
			String topic_desc=(String)topic_descobj;
			mainView.setDesc(topic_desc);
		}
		
	}
	
	/**
	 * 检查当前是否有语音文件名，如果有的话，就显示语音
	 */	
	public void checkRecord() {
	    	Log.e("buzz1","checkrecord filename:"+filename);
		    if(filename!=null&&!filename.equals("")){
		    	String testfile=BuzzConst.getSDPath()+File.separator+filename;
		    	// MediaPlayer.create returns null when the file cannot be opened, and then nothing
		    	// is shown. duration is kept in whole seconds, for example 65400 ms gives 65,
		    	// while the seek bar receives milliseconds.
		    	MediaPlayer mp=MediaPlayer.create(getActivity(),Uri.parse(testfile));
		    	if(mp!=null){
		    	duration=mp.getDuration()/1000;
		    	mainView.xmlAudioView.seekBarView.initData(testfile, mp.getDuration(), null, getEventMessage(), null);
		    	mp.release();
		    	}
		     }   	
	}
	/**
	 * 相册选择的code
	 */	
	public static final int PHOTO_RESOULT = 4;
	/**
	 * 相册选择
	 */
	public static final int PHOTO_ZOOM = 3;
	public static final int NONE = 0;
	/**
	 * 拍照获取图片的请求code
	 */
	public static final int PHOTO_GRAPH = 2;

	public static final int RESULT_LOAD_IMAGE = 1;
	private static final String IMAGE_UNSPECIFIED = "image/*";
	/**
	 * MainView对象
	 */
	protected XmlMainView_TopicPublishPlug mainView;
	/**
	 * 初始化每个Publish数据条数
	 */
	protected void initData() {
		dataSource.setErrorCode(null);
		dataSource.setErrorName(null);
		// Each call opens a new group: with group_id 0, the new text entry gets group 1.
		group_id++;
		PublishModel pModel = new PublishModel(1, group_id, "", "1000", "750", "");
		getPublishModels().add(pModel);
	}
	//取消上传语音的回调
		public void logic_cancelAudioUpload() {
			// Dropping the filename lets uploadPic carry on without audio.
			filename=null;
			uploadPic();
		}
		//取消上传图片
		protected void logic_cancelPicUpload() {
			Log.e("buzz1","选择了取消图片上传,下一步组建上传话题模型");
			//将上传失败图片放入发布对象中
			for(PublishModel pModel:failedPics){
				pModel.setType(1);
				pModel.setUrl("");
				if(pModel.getDesc()!=null&&!pModel.getDesc().equals("")){
					pModel.setContent(pModel.getDesc());
					pModel.setDesc("");
				}	
			}
			generateTopicModel();
		}
		
		protected void succ_allpicUpload(ExitListener exitIistener) {
			if (failedPics.size()>0) {
				showDialog("reupload", "有"+failedPics.size()+"张图片上传失败，是否重新上传?", exitIistener);
			} else {
				Log.e("buzz1","就要组建话题数据模型");
				generateTopicModel();
			}
		}

		public void generateTopicModel() {
			// The count is taken before filtering, so it includes entries the rebuild below drops.
			getAttachment().setNum(getPublishModels().size() + "");
			List<PublishModel> newModels=new ArrayList<PublishModel>();
			newModels.addAll(getPublishModels());
			getPublishModels().clear();
			// For each group from 1 to group_id, type 1 entries come first, then readyPics entries
			// with status "1". Anything else is dropped, such as a type 2 entry missing from
			// readyPics or an entry outside that group range. With group_id 2 the order is group 1
			// text, group 1 pictures, group 2 text, group 2 pictures.
			for(int i=0;i<group_id;i++){
				for(PublishModel publishModel:newModels){
					if(publishModel.getType()==1&&publishModel.getGroup_id()==i+1){
						getPublishModels().add(publishModel);
					}
				}
				for(PublishModel publishModel:readyPics){
					if(publishModel.getGroup_id()==i+1){
						if(publishModel.getStatus()!=null&&publishModel.getStatus().equals("1")){
							getPublishModels().add(publishModel);
						}
					}
				}
			}
			// Collections.sort is stable, so entries with equal positionInList keep the group
			// order built above.
			Collections.sort(getPublishModels(), new Comparator<PublishModel>() {
				@Override
				public int compare(PublishModel model1, PublishModel model2) {
					 int one=model1.getPositionInList();
					 int two=model2.getPositionInList();
					return one-two;
				}
			});
			localupload();
		}

		/**
		 * 处理选择相片结果集
		 * 
		 * @param upload_FilePaht
		 */
		protected void handlerDatOfPhoto(String upload_FilePaht) {
			// Picture entries are type 2 and belong to the current group_id, so initData must have
			// run first. The screen holds one cover picture, so a new one replaces the earlier one.
			getPublishModels().removeAll(recordPics);
			recordPics.clear();
			PublishModel pModel = new PublishModel(2, group_id, upload_FilePaht, "100", "100", "");
			getPublishModels().add(pModel);
			if (!recordPics.contains(pModel)){
				recordPics.add(pModel);
			}
		}
		
		/**
		 * 清除无效本地添加数据模型
		 */
		protected void clearNullItem() {
			// Matches are collected first and removed afterwards, because removing inside the
			// for-each loop would throw ConcurrentModificationException.
			List<PublishModel> temps = new ArrayList<PublishModel>();
			List<PublishModel> imgs = getAttachment().getImgs();
			for (PublishModel model : imgs) {
				if ((model.getContent() == null || model.getContent().equals("")) && (model.getUrl() == null || model.getUrl().equals(""))) {
					temps.add(model);
				}
			}
			if (temps.size() != 0) {
				getAttachment().getImgs().removeAll(temps);
			}
		}
		
		//根据最新的录音和图片的总量决定上传的总任务数
		public void getAfterPicUploaded_TotalTask() {
			// Two base tasks, two more when a recording exists but the topic has no audio yet,
			// plus one per picture. With one picture and a pending recording, the total is 5 and
			// percent is 1*100/5 = 20, using integer division.
			totalTask=2;
			if(filename!=null&&!filename.equals("")){
					   if(getTopicDataModel().getAudio()==null||getTopicDataModel().getAudio().equals("")){
						   totalTask=totalTask+2;
					   }
				
			   }
			if (recordPics != null && recordPics.size() > 0) {
				totalTask=totalTask+recordPics.size();
			}
			percent=recordPics.size()*100/totalTask;
		}
		
		//最新的话题数据检测,没有问题就进入上传
		public boolean isCorrect() {
			boolean res=false;
			UserInfoModel userInfo=getUserInfo();
			if(userInfo==null){
				startLoginRegisterPlug();
			}else{
			   if(mainView.checkViewData()){
				String title=mainView.getTitle();
				String desc=mainView.getDesc();
				// Title and description are copied into the topic model before the picture and
				// audio checks, so they are updated even when the method returns false.
				getTopicDataModel().setTopictitle(title);
				getTopicDataModel().setSubstance(desc);
				if(recordPics.size()==0){
				Toast.makeText(getActivity(), "请添加图片", Toast.LENGTH_SHORT).show();
				}else{
					//是否录制了语音
					if(filename==null||filename.equals("")){
						Toast.makeText(getActivity(), "请上传音频", Toast.LENGTH_SHORT).show();
					}else{
						res=true;
					}	
				}
			   }
			}
			return res;
		}
		protected List<TopicDataModel> getVisibleViews() {
			// Returns the "views" list from the start data, or null when the command carries no
			// data.
			Map<String, Object> data=(Map<String, Object>) getPlugInstance().getCommand().getData();
			List<TopicDataModel> views=null;
			if(data==null){
				
			}else{
				views=(List<TopicDataModel>) data.get("views");
			}
			return views;
		};
}
