/*
 * Base fragment for a topic detail screen. It loads the topic through TopicPlugNetWork and keeps
 * the result in dataSource, which the main view and most click handlers then read. The start,
 * success and fail hooks update that view around each request. Collect and praise state is cached
 * in the local database, and that cache decides which request type the next click sends. Login,
 * user centre, comment, carousel, share and video screens open as other plugs through
 * StartCommand. The topic id always comes from the "topicid" entry of the map this plug was
 * started with.
 */
package cn.valneza.topicplug.common;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.valneza.beans.Attachment;
import cn.valneza.beans.CollectModel;
import cn.valneza.beans.Comment;
import cn.valneza.beans.ImgModel;
import cn.valneza.beans.PraiseModel;
import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.shareplug.ShareUtils;
import cn.valneza.topicplug.TopicPlug;
import cn.valneza.topicplug.customviews.TopicPlug_TopicDetailMainViewListViewXmlView;
import cn.valneza.topicplug.model.AudioModel;
import cn.valneza.topicplug.model.TopicPlug_TopicDetail_DataSource;
import cn.valneza.topicplug.network.TopicPlugNetWork;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.util.MethodUtils;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import com.umeng.socialize.sso.UMSsoHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 主题详情Fragment基类
 */
public abstract class TopicDetailFragment_BC extends TopicPlug_BaseFragment {
	/**
	 * Composite view of the screen. It must be set before any network hook runs, because the
	 * success and fail hooks use it directly.
	 */
	protected TopicPlug_TopicDetailMainViewListViewXmlView mainView;
	/**
	 * Created lazily by getViewEventMessage; every request and view update below reuses this one
	 * instance.
	 */
	protected EventMessage localEventMessage;
	protected int plugHashCode;
	/**
	 * Latest topic detail reply. It stays null until initDataSource receives one, so handlers that
	 * read it first check for null where the code does so.
	 */
	protected TopicPlug_TopicDetail_DataSource dataSource;
	/**
	 * Set by download_audio_ByNetWork and read later by saveAudioToDB, so a download must start
	 * before its file is saved.
	 */
	protected AudioModel audioModel;

	/**
	 * 得到主题插件实例
	 * 
	 * @return
	 */
	protected IUCD_BasePlug getTopicPlugInstance() {
		IUCD_BasePlug plug = getPlugInstance();
		return plug;
	}

	/**
	 * 得到启动插件命令里携带数据的键值对数据（Map集合）。
	 * 
	 * @return
	 */
	public Map<String, Object> getMapByCommand() {
		// The start data must be a Map; any other object makes this unchecked cast fail with
		// ClassCastException at the caller's first use. A null command or data makes the later
		// get() calls throw.
		IUCD_BasePlug plug = getTopicPlugInstance();
		StartCommand command = plug.getCommand();
		Object obj = command.getData();
		return (Map<String, Object>) obj;
	}

	/**
	 * 获得主题Fragment所需要的数据（走网络）。
	 */
	protected void getDataSourceByNetWork() {
		// With no "topicid" in the start data no request is sent, so the loading hooks never fire.
		Object objtopicid = getMapByCommand().get("topicid");
		if (objtopicid != null) {
			TopicPlugNetWork.getTopicDetailData(getActivity(), getViewEventMessage(), getTopicPlugInstance().getModule().getMid(), (String) objtopicid);
		}
	}

	/**
	 * 利用AudioModel的localurl下载音频。
	 * 
	 * @param urlobj
	 */
	protected void download_audio_ByNetWork(Object urlobj) {
		// Anything that is not an AudioModel is ignored and leaves the previous audioModel in
		// place.
		if (urlobj != null && urlobj instanceof AudioModel) {
			audioModel = (AudioModel) urlobj;
			TopicPlugNetWork.interface_download_byNetWork(getActivity(), getViewEventMessage(), audioModel.getLocalurl());
		}
	}

	/**
	 * 将音频文件存进缓存数据库。
	 * 
	 * @param object
	 */
	protected void saveAudioToDB(Object object) {
		if (object != null && object instanceof File) {
			File audioFile = (File) object;
			// Pairs the downloaded file's absolute path with the hash of the audio that was
			// requested, then points the header's seek bar at that local path so playback uses the
			// cached file.
			AudioModel model = new AudioModel(audioFile.getAbsolutePath(), audioModel.getAudiohash());
			DbOperationModel.addAudioModel(getActivity(), model);
			mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_AudioXmlView.seekBarView.setUrl(model.getLocalurl());
			Toast.makeText(getActivity(), "已缓存", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 获取数据成功后执行。
	 */
	private void successGetNetWorkData() {
		// Stops the fragment's loading indicator, then lets the main view leave its loading state.
		stopLoading();
		mainView.successGetNetWorkData();
	}

	/**
	 * 开始获取数据时执行。
	 */
	public void startGetNetWorkData() {
		startLoading();
		mainView.startGetNetWorkData();
	}

	/**
	 * 用网络返回的数据初始化数据源。
	 * 
	 * @param obj
	 */
	protected void initDataSource(Object obj) {
		// Loading is ended before the type check, so a reply of the wrong type still clears the
		// spinner and leaves dataSource unchanged.
		successGetNetWorkData();
		if (obj != null && obj instanceof TopicPlug_TopicDetail_DataSource) {
			dataSource = (TopicPlug_TopicDetail_DataSource) obj;
			initMainViewData();
		} else {
			stopLoading();
		}
	}

	/**
	 * 获取数据失败后执行。
	 */
	public void failGetNetWorkData() {
		stopLoading();
		mainView.failGetNetWorkData();
	}

	/**
	 * 用数据源初始化主视图，有视频时设置播放地址和缩略图。
	 */
	protected void initMainViewData() {
		// A non-empty error code means the server refused the request; the view is then not
		// populated and only loading stops.
		String errorcode = dataSource.getErrorCode();
		if (errorcode != null && !errorcode.equals("")) {
			stopLoading();
		} else {
			mainView.initDataAfterNetwork(dataSource, getViewEventMessage());
			TopicDataModel topicmodel = dataSource.getTopicdatamodel();
			// Video setup runs only when the topic has a non-empty video URL; the header's play
			// image becomes the thumbnail target.
			if (topicmodel != null && topicmodel.getVideo() != null && !topicmodel.getVideo().equals("")) {
				setPlayUrl(topicmodel.getVideo());
				setVideoThumb(mainView.topicplug_TopicDetailListViewXmlView.headerView.topicPlug_VideoXmlView.play_ImageView);
			}
		}
	}

	/**
	 * 运用此实例返回EventMessage。
	 * 
	 * @return
	 */
	protected EventMessage getViewEventMessage() {
		// Lazy creation gives the same EventMessage on every call for the life of the fragment.
		if (localEventMessage == null) {
			localEventMessage = new EventMessage();
		}
		return localEventMessage;
	}

	/**
	 * 以回复的形式评论主题（走网络）。
	 */
	protected void commentTopicByNetWork(String userid, String topicid, String commentid, String cuserid, String content) {
		// Sends a reply comment; commentid and cuserid identify the comment and user being
		// answered.
		TopicPlugNetWork.commentTopic(getActivity(), getViewEventMessage(), getTopicPlugInstance().getModule().getMid(), userid, topicid, commentid, cuserid, content);
	}

	/**
	 * 点击发送评论按钮的业务逻辑，由子类覆写。
	 */
	protected void logic_click_sengCommengBtn() {
	}

	/**
	 * 走网络前执行。
	 */
	public void startCommentTopicByNetWork() {
	}

	/**
	 * 走网络回来执行。
	 */
	public void successCommentTopicByNetWork(Object obj) {
		// Replies of any other type are ignored. On an error code only the server's error name is
		// shown.
		if (obj instanceof TopicPlug_TopicDetail_DataSource) {
			TopicPlug_TopicDetail_DataSource model = (TopicPlug_TopicDetail_DataSource) obj;
			String errorcode = model.getErrorCode();
			if (errorcode != null && !errorcode.equals("")) {
				Toast.makeText(getActivity(), model.getErrorName(), Toast.LENGTH_SHORT).show();
			} else {
				// The comment list is written back to the topic model unchanged; the comment id
				// and topic id read here are not used afterwards.
				String commentid = model.getCommentid();
				Object objtopicid = getMapByCommand().get("topicid");
				String stopicid = (String) objtopicid;
				List<Comment> comments = dataSource.getTopicdatamodel().getComments();
				dataSource.getTopicdatamodel().setComments(comments);
			}
		}
	}

	/**
	 * 评论成功后把新评论插到列表最前，并更新评论数。
	 * 
	 * @param obj
	 */
	protected void success_commenttopic(Object obj) {
		// obj must be a Comment, otherwise the cast throws. Nothing changes when no topic has been
		// loaded yet.
		if (obj != null) {
			Comment comment = (Comment) obj;
			if (dataSource != null) {
				List<Comment> comments = dataSource.getTopicdatamodel().getComments();
				// The newest comment goes first: a null list becomes a new one-element list,
				// otherwise the comment is inserted at index 0.
				if (comments == null) {
					comments = new ArrayList<Comment>();
					comments.add(comment);
				} else {
					comments.add(0, comment);
				}
				// The stored count must be a decimal string, since null or non-numeric text makes
				// parseInt throw; for example "12" becomes 13 and is stored back as "13".
				int commentcount = Integer.parseInt(dataSource.getTopicdatamodel().getCommentcount()) + 1;
				dataSource.getTopicdatamodel().setComments(comments);
				dataSource.getTopicdatamodel().setCommentcount(String.valueOf(commentcount));
				// The send bar shows the new count, then the whole view is rebuilt from the
				// updated dataSource.
				mainView.topicPlug_TopicCommentSendXmlView.initData(dataSource.getTopicdatamodel().getCommentcount());
				mainView.initDataAfterNetwork(dataSource, getViewEventMessage());
			}
		}
	}

	/**
	 * 走网络失败后执行。
	 */
	public void failCommentTopicByNetWork() {
	}

	/**
	 * 收藏主题（走网络）。
	 */
	protected void collectTopicByNetWork(String userId, String activityid, String type) {
		// Uses the module id of the plug instance; type "1" or "0" is chosen by
		// logic_click_collectBtn.
		TopicPlugNetWork.collectTopic(getActivity(), getViewEventMessage(), getPlugInstance().getModule().getMid(), userId, activityid, type);
	}

	/**
	 * 收藏功能特有的业务逻辑，需要覆写返回此实例的父方法。
	 */
	protected void logic_click_collectBtn() {
		// Without a logged-in user the login plug opens and no request is sent.
		UserInfoModel userinfo = getUserInfo();
		if (userinfo != null) {
			Object objtopicid = getMapByCommand().get("topicid");
			// Already collected locally sends type "1" (remove); otherwise type "0" (add).
			if (isCollect()) {
				collectTopicByNetWork(userinfo.getUserid(), (String) objtopicid, "1");
			} else {
				collectTopicByNetWork(userinfo.getUserid(), (String) objtopicid, "0");
			}
		} else {
			startLoginRegisterPlug();
		}
	}

	/**
	 * 开始走网络执行。
	 */
	public void startCollectTopicByNetWork() {
		// Swaps the collect button for a spinner while the request runs; the success and fail
		// hooks swap it back.
		mainView.topicPlug_TopicDetailTitleBarXmlView.collectBtn.setVisibility(View.INVISIBLE);
		mainView.topicPlug_TopicDetailTitleBarXmlView.collect_loading.setVisibility(View.VISIBLE);
		collect_startLoading(mainView.topicPlug_TopicDetailTitleBarXmlView.collect_loading);
	}

	/**
	 * 走网络成功后执行。
	 */
	public void successCollectTopicByNetWork(Object obj) {
		// The button is restored before the reply is checked, so it comes back even when the reply
		// carries an error.
		mainView.topicPlug_TopicDetailTitleBarXmlView.collectBtn.setVisibility(View.VISIBLE);
		collect_stopLoading(mainView.topicPlug_TopicDetailTitleBarXmlView.collect_loading);
		mainView.topicPlug_TopicDetailTitleBarXmlView.collect_loading.setVisibility(View.GONE);
		if (obj instanceof TopicPlug_TopicDetail_DataSource) {
			TopicPlug_TopicDetail_DataSource ds = (TopicPlug_TopicDetail_DataSource) obj;
			String errorcode = ds.getErrorCode();
			if (errorcode != null && !errorcode.equals("")) {
				Toast.makeText(getActivity(), ds.getErrorName(), Toast.LENGTH_SHORT).show();
			} else {
				String type = ds.getType();
				// The reply's type mirrors the request: "0" stores the new collect id locally and
				// marks the topic collected, "1" removes the local record. Other values change
				// nothing.
				if (type.equals("0")) {
					addCollectToDB(ds.getCollectid());
					mainView.successCollectByNetWork(true);
				} else if (type.equals("1")) {
					deleteCollectFromDB();
					mainView.successCollectByNetWork(false);
				}
			}
		}
	}

	/**
	 * 结束走网络未成功执行。
	 */
	public void failCollectTopicByNetWork() {
		// Restores the button without touching the local collect record, so the next click sends
		// the same type again.
		mainView.topicPlug_TopicDetailTitleBarXmlView.collect_loading.setVisibility(View.GONE);
		mainView.topicPlug_TopicDetailTitleBarXmlView.collectBtn.setVisibility(View.VISIBLE);
		collect_stopLoading(mainView.topicPlug_TopicDetailTitleBarXmlView.collect_loading);
	}

	/**
	 * 判断是否收藏。
	 * 
	 * @return
	 */
	protected boolean isCollect() {
		// Answers from the local database only, matching the topic id under kind "topic" in the
		// "buzz" store selected by DBConst.isDebug.
		Object objtopicid = getMapByCommand().get("topicid");
		boolean isCollect = DbOperationModel.isCollected(getActivity(), "buzz", DBConst.isDebug, (String) objtopicid, "topic");
		return isCollect;
	}

	/**
	 * 将收藏存入数据库。
	 * 
	 * @param collectid
	 */
	private void addCollectToDB(String collectid) {
		// Needs a logged-in user and a loaded dataSource. The time is stored in whole seconds as
		// text; for example 5,999 ms becomes "5".
		Object objtopicid = getMapByCommand().get("topicid");
		CollectModel model = new CollectModel(getUserInfo().getUserid(), collectid, (String) objtopicid, "topic", System.currentTimeMillis() / 1000 + "",
				dataSource.getTopicdatamodel().getTopictitle());
		// 设置主题
		TopicDataModel topicmodel = new TopicDataModel();
		// The attached topic model carries only the id, with an empty title; the title is kept in
		// the CollectModel itself.
		topicmodel.setTopicid((String) objtopicid);
		topicmodel.setTopictitle("");
		model.setTopic(topicmodel);
		DbOperationModel.addCollect(getActivity(), "buzz", DBConst.isDebug, model);
	}

	/**
	 * 将收藏从数据库删除。
	 */
	private void deleteCollectFromDB() {
		Object objtopicid = getMapByCommand().get("topicid");
		DbOperationModel.deleteCollect(getActivity(), "buzz", DBConst.isDebug, (String) objtopicid, "topic");
	}

	/**
	 * 赞主题（走网络）。
	 */
	protected void praiseTopicByNetWork(String userId, String topicId, String type) {
		// Same flow as collecting: type "1" when already praised locally, "0" otherwise.
		TopicPlugNetWork.praiseTopic(getActivity(), getViewEventMessage(), getTopicPlugInstance().getModule().getMid(), userId, topicId, type);
	}

	/**
	 * 赞功能特有的业务逻辑，需要覆写返回此实例的父方法。
	 */
	protected void logic_click_praiseBtn() {
		UserInfoModel userinfo = getUserInfo();
		if (userinfo != null) {
			Object objtopicid = getMapByCommand().get("topicid");
			// The local praise record decides the request type, so it must match the server after
			// each successful reply.
			if (isPraise()) {
				praiseTopicByNetWork(userinfo.getUserid(), (String) objtopicid, "1");
			} else {
				praiseTopicByNetWork(userinfo.getUserid(), (String) objtopicid, "0");
			}
		} else {
			startLoginRegisterPlug();
		}
	}

	/**
	 * 开始走网络执行。
	 */
	public void startPraiseTopicByNetWork() {
		// The view alone shows the in-progress state; the fail hook is empty, so a failed request
		// leaves that state to the view.
		mainView.startPraiseByNetWork();
	}

	/**
	 * 走网络成功后执行。
	 */
	public void successPraiseTopicByNetWork(Object obj) {
		if (obj instanceof TopicPlug_TopicDetail_DataSource) {
			TopicPlug_TopicDetail_DataSource ds = (TopicPlug_TopicDetail_DataSource) obj;
			String errorcode = ds.getErrorCode();
			if (errorcode != null && !errorcode.equals("")) {
				Toast.makeText(getActivity(), ds.getErrorName(), Toast.LENGTH_SHORT).show();
			} else {
				// Type "0" records the returned praise id and shows praised; type "1" deletes the
				// record and shows not praised.
				String type = ds.getType();
				if (type.equals("0")) {// 成功
					addPraiseToDB(ds.getPraiseid());
					mainView.successPraiseByNetWork(true);
				} else if (type.equals("1")) {
					deletePraiseFromDB();
					mainView.successPraiseByNetWork(false);
				}
			}
		}
	}

	/**
	 * 结束走网络未成功执行。
	 */
	public void faiPraiseTopicByNetWork() {
	}

	/**
	 * 判断是否赞过。
	 * 
	 * @return
	 */
	protected boolean isPraise() {
		// Same lookup as isCollect, against the praise records.
		Object objtopicid = getMapByCommand().get("topicid");
		boolean isPraise = DbOperationModel.isPraised(getActivity(), "buzz", DBConst.isDebug, (String) objtopicid, "topic");
		return isPraise;
	}

	/**
	 * 将点赞存入数据库。
	 * 
	 * @param praiseid
	 */
	private void addPraiseToDB(String praiseid) {
		// Title comes from the loaded topic and the time is in seconds, as in addCollectToDB; the
		// argument order of this constructor differs from CollectModel's.
		Object objtopicid = getMapByCommand().get("topicid");
		PraiseModel model = new PraiseModel(praiseid, (String) objtopicid, "topic", dataSource.getTopicdatamodel().getTopictitle(), System.currentTimeMillis() / 1000
				+ "");
		// 设置主题
		TopicDataModel topicmodel = new TopicDataModel();
		topicmodel.setTopicid((String) objtopicid);
		topicmodel.setTopictitle("");
		model.setTopic(topicmodel);
		DbOperationModel.addPraise(getActivity(), "buzz", DBConst.isDebug, model);
	}

	/**
	 * 从数据库删除点赞。
	 */
	private void deletePraiseFromDB() {
		Object objtopicid = getMapByCommand().get("topicid");
		DbOperationModel.deletePraise(getActivity(), "buzz", DBConst.isDebug, (String) objtopicid, "topic");
	}

	/**
	 * 赞评论（走网络）。
	 * 
	 * @param commentid
	 * @param type
	 */
	private void interface_commentPraise_ByNetWork(String commentid, String type) {
		// Requires login; otherwise the login plug opens and no praise is sent.
		UserInfoModel mUserModel = getUserInfo();
		if (mUserModel != null) {
			TopicPlugNetWork.interface_commentPraise_ByNetWork(getActivity(), getViewEventMessage(), getPlugInstance().getModule().getMid(), commentid, mUserModel.getUserid(), type);
		} else {
			startLoginRegisterPlug();
		}
	}

	/**
	 * 点评论里的赞特有的业务逻辑，需要覆写返回此实例的父方法。
	 */
	protected void logic_click_commentpraise(int pos) {
		// Always sends type "0", so this handler only adds a praise and never removes one.
		Comment comment = getCommentFromDataSource(pos);
		if (comment != null) {
			interface_commentPraise_ByNetWork(comment.getCommentid(), "0");
		}
	}

	/**
	 * 开始走网络执行。
	 */
	protected void startcommentpraise_byNetWork() {
	}

	/**
	 * 走网络成功后执行。
	 */
	protected void successcommentpraise_byNetWork(Object obj) {
		// Shown for any reply; the reply object is not inspected.
		Toast.makeText(getActivity(), "赞成功", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 结束走网络未成功执行。
	 */
	protected void failcommentpraise_byNetWork() {
	}

	/**
	 * 从数据源获得评论。
	 * 
	 * @param pos
	 * @return
	 */
	private Comment getCommentFromDataSource(int pos) {
		// Returns null only when dataSource or its topic model is missing; pos must be a valid
		// index into a non-null comment list, otherwise get() throws.
		if (dataSource != null) {
			TopicDataModel topics = dataSource.getTopicdatamodel();
			if (topics != null) {
				List<Comment> comments = topics.getComments();
				return comments.get(pos);
			}
		}
		return null;
	}

	/**
	 * 点评论里的头像的业务逻辑，需要覆写返回此实例的父方法。
	 */
	protected void logic_click_comentPic(int pos) {
		// Opens the commenter's user centre as an ordinary user (type "0").
		Comment comment = getCommentFromDataSource(pos);
		UserInfoModel user = comment.getUser();
		if (user != null) {
			startUserCenterPlug("0", user.getUserid());
		}
	}

	/**
	 * 启动个人中心插件。
	 * 
	 * @param datatype
	 *            （1为主播，0为普通人）
	 * @param userid
	 */
	protected void startUserCenterPlug(String datatype, String userid) {
		// Looks up the active user centre module and starts it for another user's profile; a
		// failed start is only printed.
		TopicPlug plug = (TopicPlug) getPlugInstance();
		Base_Module mBase_Module = plug.getBase_ModuleOfActivatedPlug("usercenterplug");
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("selforother", "other");
		data.put("usertype", datatype);
		data.put("userid", userid);
		// Every plug start here passes this fragment's plug hash code, the target module's plug
		// name and flag 1.
		StartCommand mCommand = new StartCommand(null, getActivity(), getPlugHashcode(), mBase_Module.getmPlugName(), data, 1, mBase_Module);
		try {
			plug.startPlugin(mCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 启动登录注册插件，需要覆写返回此实例的父方法。
	 */
	@Override
	protected void startLoginRegisterPlug() {
		// Starts the login plug with empty data; callers use it when getUserInfo returns null.
		TopicPlug plug = (TopicPlug) getPlugInstance();
		Base_Module mBase_Module = plug.getBase_ModuleOfActivatedPlug("loginregisterplug");
		Map<String, Object> data = new HashMap<String, Object>();
		StartCommand mCommand = new StartCommand(null, getActivity(), getPlugHashcode(), mBase_Module.getmPlugName(), data, 1, mBase_Module);
		try {
			plug.startPlugin(mCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 启动登录注册插件（评论），需要覆写返回此实例的父方法。
	 */
	protected void startLoginRegisterPlug(EventMessage msg) {
		TopicPlug plug = (TopicPlug) getPlugInstance();
		Base_Module mBase_Module = plug.getBase_ModuleOfActivatedPlug("loginregisterplug");
		Map<String, Object> data = new HashMap<String, Object>();
		// The shared EventMessage is passed under "is_from_comment" so the login plug can tell it
		// was opened from commenting.
		data.put("is_from_comment", msg);
		StartCommand mCommand = new StartCommand(null, getActivity(), getPlugHashcode(), mBase_Module.getmPlugName(), data, 1, mBase_Module);
		try {
			plug.startPlugin(mCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 子Fragment利用父Fragment提供的方法方便获取用户模型。
	 * 
	 * @return
	 */
	@Override
	public UserInfoModel getUserInfo() {
		// Reads the stored user on every call; null means no one is logged in, which the click
		// handlers treat as a login prompt.
		UserInfoModel mUserInfoModel = DbOperationModel.getUserInfo(getActivity(), "buzz", DBConst.isDebug);
		return mUserInfoModel;
	}

	/**
	 * 打开分享面板。
	 */
	public void logic_click_share() {
		if (dataSource != null) {
			TopicDataModel model = dataSource.getTopicdatamodel();
			if (model != null) {
				// Shares the topic with a title from getTitle, the topic description and the topic
				// id; nothing happens before the topic has loaded.
				ShareUtils.openShare(getActivity(), getTitle(model), model.getDesc(), "http://api.share.example/index.php?m=Share&a=topic", model.getTopicid());
			}
		}
	}

	/**
	 * Passes the activity result to the share library's SSO handler for this request code, as its
	 * login callback requires.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		/** 使用SSO授权必须添加如下代码 */
		UMSsoHandler ssoHandler = ShareUtils.mController.getConfig().getSsoHandler(requestCode);
		// Only request codes that have a registered SSO handler are forwarded.
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * Starts the share plug with empty data.
	 */
	private void startSharePlug() {
		TopicPlug plug = (TopicPlug) getPlugInstance();
		Base_Module mBase_Module = plug.getBase_ModuleOfActivatedPlug("shareplug");
		Map<String, Object> data = new HashMap<String, Object>();
		StartCommand mCommand = new StartCommand(null, getActivity(), getPlugHashcode(), mBase_Module.getmPlugName(), data, 1, mBase_Module);
		try {
			plug.startPlugin(mCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 启动评论模块。
	 */
	protected void startCommentPlug() {
		// Without a user the login plug is started with the shared EventMessage instead of the
		// comment plug.
		UserInfoModel mUserModel = getUserInfo();
		if (mUserModel != null) {

			TopicPlug plug = (TopicPlug) getPlugInstance();
			Base_Module mBase_Module = plug.getBase_ModuleOfActivatedPlug("commentplug");
			Map<String, Object> data = new HashMap<String, Object>();
			// The topic id is passed under "topicId" with a capital I, together with this plug's
			// hash code and the topic's evaluation permission when it is loaded.
			data.put("topicId", getMapByCommand().get("topicid"));
			data.put("topicplug_hashcode", getPlugHashcode());
			if (dataSource != null && dataSource.getTopicdatamodel() != null) {
				data.put("evaluationauth", dataSource.getTopicdatamodel().getEvaluationauth());
			}
			StartCommand mCommand = new StartCommand(null, getActivity(), getPlugHashcode(), mBase_Module.getmPlugName(), data, 1, mBase_Module);
			try {
				plug.startPlugin(mCommand);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			startLoginRegisterPlug(getViewEventMessage());
		}

	}

	/**
	 * 启动全部评论模块。
	 */
	protected void startAllCommentPlug() {
		// Unlike startCommentPlug, no login is required here and no hash code is put into the
		// data.
		TopicPlug plug = (TopicPlug) getPlugInstance();
		Base_Module mBase_Module = plug.getBase_ModuleOfActivatedPlug("commentplug");
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("topicId", getMapByCommand().get("topicid"));
		if (dataSource != null && dataSource.getTopicdatamodel() != null) {
			data.put("evaluationauth", dataSource.getTopicdatamodel().getEvaluationauth());
		}
		HashMap<String, String> mspecial = new HashMap<String, String>();
		// The special "mainview" entry makes the comment plug open on its all-comments screen. It
		// is set on the module copy made for this start, so later starts of the module do not see it.
		mspecial.put("mainview", "CommentPlug_AllCommentFragment_VC");
		// The module's special settings name the screen the comment plug should open on.
		mBase_Module.setmSpecial(mspecial);
		StartCommand mCommand = new StartCommand(null, getActivity(), getPlugHashcode(), mBase_Module.getmPlugName(), data, 1, mBase_Module);
		try {
			plug.startPlugin(mCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the comment plug on the given screen for one comment; dataSource must be loaded and
	 * pos valid, otherwise this throws.
	 */
	protected void startCommentPlug(String mainview, int pos) {
		List<Comment> mList = dataSource.getTopicdatamodel().getComments();
		Comment mComment = mList.get(pos);
		TopicPlug plug = (TopicPlug) getPlugInstance();
		Base_Module mBase_Module = plug.getBase_ModuleOfActivatedPlug("commentplug");
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("mainview", mainview);
		// Here the topic id is read through getParamFromCommand("topicId") rather than from the
		// "topicid" map entry.
		data.put("topicId", getParamFromCommand("topicId"));
		data.put("comment", mComment);
		StartCommand mCommand = new StartCommand(null, getActivity(), getPlugHashcode(), mBase_Module.getmPlugName(), data, 1, mBase_Module);
		try {
			plug.startPlugin(mCommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 点主播头像的业务逻辑，需要覆写返回此实例的父方法。
	 */
	protected void logic_click_teacherpic() {
		if (dataSource != null) {
			TopicDataModel topicmodel = dataSource.getTopicdatamodel();
			if (topicmodel != null) {
				// "1" opens the teacher's centre with type "1"; "0" opens the author's centre with
				// type "0"; any other value does nothing.
				String isteacher = topicmodel.getIsteacher();
				if (isteacher != null && !isteacher.equals("")) {
					if (isteacher.equals("1")) {
						TeacherInfoModel teachermodel = topicmodel.getTeacher();
						if (teachermodel != null) {
							startUserCenterPlug("1", teachermodel.getTeacherid());
						}
					} else if (isteacher.equals("0")) {
						UserInfoModel usermodel = topicmodel.getUser();
						if (usermodel != null) {
							startUserCenterPlug("0", usermodel.getUserid());
						}
					}
				}
			}
		}
	}

	/**
	 * 跳转次主题详情。
	 */
	protected void logic_click_relevantItem(int pos) {
		// Opens the recommended topic at pos; dataSource, its recommend list and the index must
		// all be valid.
		login_SkipTo_TopicDetailFragment(dataSource.getTopicdatamodel().getRecommend().get(pos).getTopicid());
	}

	/**
	 * 点击跳转PPT。
	 */
	protected void logic_click_pptItem(int pos) {
		startCarouselPlug(pos);
	}

	/**
	 * 启动轮播图片插件。
	 */
	protected void startCarouselPlug(int pos) {
		// pos indexes the attachment's images before filtering; an image without a URL opens
		// nothing.
		IUCD_BasePlug plug = getPlugInstance();
		Base_Module mBase_Module = plug.getBase_ModuleOfActivatedPlug("carouselplug");
		Map<String, Object> data = new HashMap<String, Object>();
		Attachment att = new Attachment();
		att = dataSource.getTopicdatamodel().getAttachment();
		ImgModel imgModel = att.getImgs().get(pos);
		if (imgModel.getUrl() == null || imgModel.getUrl().equals("")) {
			return;
		}
		// Only the clicked image stays marked selected, so its new index can be found after
		// filtering.
		for (ImgModel m : att.getImgs()) {
			m.setSelected(false);
		}
		imgModel.setSelected(true);
		List<ImgModel> models = att.getImgs();
		// 移除没有地址的图片
		for (int i = models.size() - 1; i >= 0; i--) {
			// Runs backwards so each removal shifts only entries already checked. Removal uses the
			// list returned by getImgs().
			ImgModel mImgModel = models.get(i);
			String small = mImgModel.getUrl();
			if (small == null || small.equals("")) {
				models.remove(mImgModel);
			}
		}
		// Example: URLs [a, empty, c] with pos 2 filter to [a, c]; c is then at index 1, so
		// position becomes 1 and num "2".
		if (att != null && att.getImgs() != null && att.getImgs().size() != 0) {
			List<ImgModel> leavemodels = att.getImgs();
			for (int i = 0; i < leavemodels.size(); i++) {
				ImgModel model = models.get(i);
				if (model.isSelected()) {
					att.setPosition(i);
				}
			}
			att.setNum(leavemodels.size() + "");
			data.put("attachment", att);
			StartCommand mCommand = new StartCommand(null, getActivity(), getPlugHashcode(), mBase_Module.getmPlugName(), data, 1, mBase_Module);
			try {
				plug.startPlugin(mCommand);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 有图片时随机生成分享用的标题。
	 * 
	 * @param model
	 * @return
	 */
	public String getTitle(TopicDataModel model) {
		String mTopictitle = model.getTopictitle();
		String newtext = null;
		Random mRandom = new Random();
		// nextInt(5) returns 0 to 4, and each value picks one of five title templates below.
		int rand = mRandom.nextInt(5);
		Attachment mAttachment = model.getAttachment();
		if (mAttachment != null) {
			List<ImgModel> mList = mAttachment.getImgs();
			// Templates apply only when the topic has at least one image; otherwise the plain
			// topic title is returned.
			if (mList != null && mList.size() > 0) {
				if (rand == 0) {
					newtext = mList.size() + "张重磅PPT解读" + mTopictitle;
				} else if (rand == 1) {
					newtext = "完整" + mList.size() + "页PPT：" + mTopictitle;
				} else if (rand == 2) {
					newtext = "干货PPT：" + mTopictitle;
				} else if (rand == 3) {
					String topictype = model.getTopictype();
					topictype = MethodUtils.getTopicType(topictype);
					if (topictype != null && !topictype.equals("")) {
						newtext = topictype + "从业必看：" + mTopictitle;
					} else {
						newtext = "互联网从业必看：" + mTopictitle;
					}
				} else if (rand == 4) {
					newtext = "【他山之石】" + mTopictitle;
				}
				// Example: 3 images and rand 1 give "完整3页PPT：" followed by the topic title.
				mTopictitle = newtext;
			}
		}
		return mTopictitle;
	}

	/**
	 * Opens the video plug for full-screen play; login comes first, and nothing happens if no
	 * topic has loaded.
	 */
	protected void logic_clickFullBtn() {
		// 登录
		if (getUserInfo() == null) {
			startLoginRegisterPlug();
		} else {
			if (dataSource != null) {
				TopicDataModel topicmodel = dataSource.getTopicdatamodel();
				// An empty or null video URL only shows a toast.
				if (topicmodel != null && topicmodel.getVideo() != null && !topicmodel.getVideo().equals("")) {
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("playUrl", topicmodel.getVideo());
					params.put("topictitle", topicmodel.getTopictitle());
					// The video plug gets the URL under "playUrl" and the title under
					// "topictitle".
					startPlug("videoplug", params);
				} else {
					Toast.makeText(getActivity(), "视频链接空", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
