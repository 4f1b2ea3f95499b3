/*
 * Runs the screen for composing and publishing a topic: it builds the main view, sends its clicks
 * to photo picking, rule selection, description editing, audio recording and the cancel or publish
 * confirmation dialogs, and feeds camera and activity results back into inherited state. Dialog
 * answers return through exit(), keyed by the operation string given to showDialog. Upload and
 * publish progress arrives as TopicPublishPlugMessage codes on the main thread. Each code starts
 * the next inherited step, and success codes add percent to totalTask, which drives the progress
 * label.
 */
package cn.valneza.topicpublishplug.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.customviews.CameraTool;
import cn.valneza.customviews.CenterToastView;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.topicpublishplug.customviews.XmlMainView_TopicPublishPlug;
import cn.valneza.topicpublishplug.message.TopicPublishPlugMessage;
import cn.valneza.util.iyuehuPreference;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.buzz.camera.CameraDialogListener;
import com.buzz.camera.CameraDialog_VC;

public class NewTopicPublishFragment_VC extends NewTopicPublishFragment_BC implements
                                                                  CameraDialogListener,
                                                                  CameraTool.CameraToolProtocol,
                                                                  ExitListener {

	private CameraTool camera;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here because onClickBtn and onActivityResult both call camera without a null
		// check, so it must exist before any click or result arrives.
		camera = new CameraTool(getActivity(), this, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mainView = new XmlMainView_TopicPublishPlug(getActivity(), local.pro, local.screenW, local.screenH);
		mainView.setListener(this);
		// Must run before the read below, which looks up the "first_publish" flag and treats a
		// missing value as false.
		iyuehuPreference.ensureIntializePreference(getActivity());
		boolean isfirst = iyuehuPreference.read("first_publish", false);
		mainView.initView(isfirst);
		return mainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads view data each time the screen comes back, for example after the rule or
		// description screens started in onClick close.
		refreshViewData();
	}

	@Override
	protected void onWindowFocusChanged() {
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	@Override
	public void OnCameraResponse(Bitmap thumb, String picUrl, int status) {
		// Shows the thumbnail, passes the picture URL on, then hides the add area so the thumbnail
		// takes its place.
		mainView.xmlAudioView.thumb_ImageView.setImageBitmap(thumb);
		handlerDatOfPhoto(picUrl);
		mainView.xmlAudioView.add_RelativeLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClickBtn(int position) {
		// Position 1 takes a new photo and 2 picks one from the gallery; any other position does
		// nothing.
		if (position == 1) {
			camera.getPhotoFromCamera();
		} else if (position == 2) {
			camera.getPhotoFromGallery();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == mainView.xmlAudioView.add_RelativeLayout.getId()
		|| id == mainView.xmlAudioView.thumb_ImageView.getId()) {
			// Both the add area and an existing thumbnail open the picker, so tapping the
			// thumbnail replaces the photo.
			new CameraDialog_VC(getActivity(), local.pro, local.screenW, local.screenH).setCameraDialogListener(this);
		} else if (id == mainView.userhead_CircularImage.getId()
				|| id == mainView.xmlDescView.warn_TextView.getId()) {
			logic_clickPicPerfect();
		} else if (id == mainView.xmlDescView.ruleXmlView.getId()) {
			IUCD_Intent it = new IUCD_Intent(getActivity(), TopicPublishFragment_SelectRule_VC.class);
			it.putExtra("hashcode", getPlugHashcode());
			getActivity().startActivity(it);
		} else if (id == mainView.xmlAudioView.seekBarView.record_Button.getId()
				|| id == mainView.editXmlView.getId()
				|| id == mainView.editXmlView.edit_Button.getId()) {
			// The recorder reports back through onActivityResult with resultCode 500 and a
			// "filename" extra.
			startPlug("recordplug");
			mainView.xmlAudioView.seekBarView.editAudio();
		} else if (id == mainView.topicPublishPlug_TitleBarXmlView.leftBtn.getId()) {
			// The answer comes back through exit() with operationtype "cancel".
			showDialog("cancel", "取消操作将会放弃当前编辑的内容，是否继续？", this);
		} else if (id == mainView.topicPublishPlug_TitleBarXmlView.publishBtn.getId()) {
			// The publish prompt is only shown when isCorrect() passes.
			if (isCorrect()) {
				showDialog("publish", "发布内容后将无法修改，请再次确认是否发布该话题？", this);
			}
		} else if (id == mainView.desc_descxmlview.getId()
				|| id == mainView.desc_editXmlView.edit_Button.getId()) {
			IUCD_Intent it = new IUCD_Intent(getActivity(), NewTopicPublisFragment_TopicDesc_VC.class);
			it.putExtra("hashcode", getPlugHashcode());
			it.putExtra("desc", mainView.desc_descxmlview.getDesc());
			getActivity().startActivity(it);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// any non-cancelled result, including the recorder's 500
		if (resultCode != 0) {
			// Request 1 goes to camera even when data is null, while requests 2 and 3 and the
			// recorder result below need data.
			if (requestCode == 1) {
				camera.ActivityResult(requestCode, resultCode, data, true, 3, 2);
			}
			if (data != null) {
				if (requestCode == 2) {
					camera.ActivityResult(requestCode, resultCode, data, true, 3, 2);
				}

				if (requestCode == 3) {
					camera.photoCutFinish();
				}

				// Stores the recorded file name before checkRecord runs.
				if(resultCode == 500){
					filename = data.getStringExtra("filename");
					checkRecord();
				}

				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears "rulemodel" and "topic_desc" from the plug's shared command data so they are not
		// left there once this screen is gone.
		Object obj = getPlugInstance().getCommand().getData().get("rulemodel");
		if (obj != null) {
			getPlugInstance().getCommand().getData().remove("rulemodel");
		}
		deleteParamFromCommand("topic_desc");
	}

	@Override
	public void exit(int position, String operationtype) {
		// Position 1 confirms and 0 declines; the operation type matches the first argument given
		// to showDialog.
		if (operationtype.equals("cancel")) {
			if (position == 1) {
				// The recording is deleted before the activity finishes, so a cancelled draft
				// leaves no audio behind.
				deleteRecord();
				getActivity().finish();
			} else if (position==0 && dialog!=null) {
				dialog.dismiss();
			}
		}else if (operationtype.equals("publish")) {
			if (position == 1) {
				logic_clickPublish();
				dialog.dismiss();
			} else if (position==0 && dialog!=null) {
				dialog.dismiss();
			}
		}else if (operationtype.equals("relogin")) {
			if (position == 1) {
				startLoginRegisterPlug();
				dialog.dismiss();
			} else if (position==0 && dialog!=null) {
				dialog.dismiss();
			}
		}else if (operationtype.equals("reupload")) {
			if (position == 1) {
				logic_uploadpic();
				dialog.dismiss();
			} else if (position==0 && dialog!=null) {
				dialog.dismiss();
				// Declining a retry dismisses the dialog and then abandons the picture upload; the
				// audio branch below does the same for audio.
				logic_cancelPicUpload();
			}
		}else if (operationtype.equals("audio_upload_fail")) {
			if (position == 1) {
				uploadAudio();
				dialog.dismiss();
			} else if (position==0 && dialog!=null) {
				dialog.dismiss();
				logic_cancelAudioUpload();
			}
		}
	}

	@Override
	public void transferMsg(Object... arg0) {

	}

	@Override
	public void onMessage(Object obj) {

	}


	@Override
	public void onMessageBackgroundThread(Object obj) {

	}

	@Override
	public void onMessageMainThread(Object obj) {
		// Ignores anything that is not a TopicPublishPlugMessage, including null.
		if (obj==null || !(obj instanceof TopicPublishPlugMessage)) {
			return;
		}
		TopicPublishPlugMessage msg = (TopicPublishPlugMessage) obj;
		switch (msg.getCode()) {
			case 1:
				startLoading();
				break;
			case 3:
				stopLoading();
				fail_getUptoken();
				break;
			case 2:
				// Token success adds percent without updating the label; the next setPercent call
				// shows the sum.
				totalTask = totalTask + percent;
				succ_getUptoken(msg.getObj());
				break;

			case 19://开始校验用户信息
				startLoading();
				start_checkUserInfo();
				break;
			case 21://校验用户信息失败，请尝试重新登录

				fail_checkUserInfo();
				stopLoading();
				break;
			case 20://校验用户信息完毕
				totalTask = totalTask + percent;
				setPercent(totalTask+ "%");
				succ_checkUserInfo(msg.getObj(),this);
				break;
			case 13://上传到七牛服务器中...
				startLoading();
				getUpTokenByNetWork(filename);
				break;

			case 4:
				startLoading();
				break;
			case 5://上传音频到七牛服务器    上传成功
				totalTask = totalTask + percent;
				setPercent(totalTask+ "%");
				succ_upload2qiniu(msg.getObj());
				break;
			case 14://上传音频到七牛服务器    上传失败
				fail_audioupload(msg.getObj(),this);

				break;
			case 15:
				uploadPic();
				break;
			case 16:
				startLoading();
				logic_uploadpic();
			break;
			case 7:
				startLoading();
				start_uploadPic();
				break;
			case 8:
				totalTask = totalTask + percent;
				// Only this case caps the total, so with totalTask 90 and percent 20 it becomes
				// 110, is set to 100 and the label reads "100%".
				if (totalTask >= 100) {
					totalTask = 100;
				}
				setPercent(totalTask+ "%");
				succ_uploadPic(msg.getObj(), this);
				break;
			case 9:
				stopLoading();
				fail_uploadPic(msg.getObj());
			break;

			case 17:
				stopLoading();
				succ_allpicUpload(this);
			break;
			case 10://开始设置发布参数
				startLoading();
				break;
			case 11:
				// The label is forced to 100% before percent is added, so the final total does not
				// affect what is shown.
				setPercent("100%");
				stopLoading();
				CenterToastView.initToast(getActivity(), "succ", "发送成功", local.pro);
				totalTask = totalTask + percent;
				succ_publishTopic(msg.getObj());
				break;
			case 12://设置发布参数失败
				stopLoading();
				fail_publishTopic();
				break;
		}
	}
}
