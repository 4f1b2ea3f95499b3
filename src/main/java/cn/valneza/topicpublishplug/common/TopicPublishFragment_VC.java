/*
 * Controller for the topic publishing screen: it builds the main view, routes each button click to
 * a dialog, a sub-screen or base-class logic, and turns numbered messages from the event bus into
 * loading-indicator changes, progress text and success or failure handlers. Confirmation dialogs
 * are tagged with a string such as "cancel" or "publish", and exit() uses that same tag to decide
 * what the user's choice does. A chosen rule travels through the plug command data under
 * "rulemodel": it is read on every resume and removed when the fragment is destroyed. Progress is
 * kept in totalTask, which grows by percent at successful steps.
 */
package cn.valneza.topicpublishplug.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.customviews.CenterToastView;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_MainViewXmlView;
import cn.valneza.topicpublishplug.interfaces.DeleteBtnListener;
import cn.valneza.topicpublishplug.message.TopicPublishPlugMessage;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.com.velletix.iucdframe.activity.IUCD_BaseActivity;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.interfaces.OnFragmentTouchEventListener;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class TopicPublishFragment_VC extends TopicPublishFragment_BC implements
		DeleteBtnListener, ExitListener, OnFragmentTouchEventListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((IUCD_BaseActivity) getActivity())
				.setOnFragmentTouchEventListener(this);
		setSwipeback_state(0);
		// initData() runs here, before onCreateView, which later hands getPublishModels() to the
		// view.
		initData();
		initWindows();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new TopicPublishPlug_MainViewXmlView(getActivity(), local.pro,
				local.screenW, local.screenH);
		// The fragment serves both as the click listener for every button and as the delete
		// listener for the list rows.
		mainView.setListener(this, this);
		mainView.initData(getPublishModels());
		return mainView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshing on every resume picks up whatever other screens left in the shared command
		// data while this one was in the background.
		interactiveData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the rule from the shared command data stops a later instance from reading this
		// rule on its first resume.
		Object objModel = getPlugInstance().getCommand().getData()
				.get("rulemodel");
		if (objModel != null) {
			getPlugInstance().getCommand().getData().remove("rulemodel");
		}
	}

	@Override
	public void transferMsg(Object... obj) {
	}

	// ctrl的交互
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == mainView.topicPublishPlug_TitleBarXmlView.leftBtn.getId()) {
			showDialog("cancel",
					"取消操作将会放弃当前编辑的内容，是否继续？",
					TopicPublishFragment_VC.this);
		} else if (id == mainView.topicPublishPlug_TitleBarXmlView.publishBtn
				.getId()) {// 点击发布按钮
			// Both checks must pass before the confirmation dialog opens; otherwise the click ends
			// here.
			if (isCorrect()) {// 检验title和desc的值是否输入正确
				if (isContainContent()) {// 至少包含语音或者图文中的内容中的一项
					showDialog("publish",
							"发布内容后将无法修改，请再次确认是否发布该话题？",
							TopicPublishFragment_VC.this);
				}
			}
		} else if (id == mainView.headerXmlView.topicPublishPlug_voiceXmlView.voiceXml_wrap_RelativeLayout
				.getId()) {
			startPlug("recordplug");
		} else if (id == mainView.topicPublishPlug_bottomXmlView.topicPublishPlug_camera_ImageView
				.getId()) {
			logic_click_camera();// 点击照相机按钮
		} else if (id == mainView.topicPublishPlug_bottomXmlView.topicPublishPlug_photo_ImageView
				.getId()) {// 点击图库
			IUCD_Intent it = new IUCD_Intent(getActivity(),
					TopicPublishFragment_SelectPhotos_VC.class);
			// Launched through the activity, so the result is delivered to the activity's
			// onActivityResult rather than straight to the fragment.
			getActivity().startActivityForResult(it, 0);
		} else if (id == mainView.topicPublishPlug_bottomXmlView.topicPublishPlug_preview_Button
				.getId()) {
			if (isContainContent()) {
				logic_clickPreview();
			}
		} else if (id == mainView.headerXmlView.ruleXmlView.getId()) {
			IUCD_Intent it = new IUCD_Intent(getActivity(),
					TopicPublishFragment_SelectRule_VC.class);
			// The rule picker is started without expecting a result; interactiveData() reads any
			// "rulemodel" entry when this screen resumes.
			it.putExtra("hashcode", getPlugHashcode());
			getActivity().startActivity(it);
		}
	}

	@Override
	protected void onWindowFocusChanged() {
	}

	// 事件消息卸载子类里面，更新 进度条 显示相关信息 获取回调值处理网络交互 核心操作
	@Override
	public void onMessageMainThread(Object obj) {
		if (obj != null && obj instanceof TopicPublishPlugMessage) {
			TopicPublishPlugMessage msg = (TopicPublishPlugMessage) obj;
			// Codes with no case, such as 6 and 18, pass through with no effect.
			switch (msg.getCode()) {
			case 1:
				startLoading();
				break;
			case 2:
				totalTask += percent;
				succ_getUptoken(msg.getObj());
				break;
			case 3:
				stopLoading();
				fail_getUptoken();
				break;
			case 4:
				startLoading();
				break;
			case 5:
				totalTask += percent;
				setPercent(totalTask + "%");
				succ_upload2qiniu(msg.getObj());
				break;
			case 7:
				startLoading();
				start_uploadPic();
				break;
			case 8:
				totalTask += percent;
				// Only this step caps the sum: with totalTask at 90 and percent at 20, the 110
				// becomes 100 and is shown as "100%".
				if (totalTask >= 100) {
					totalTask = 100;
				}
				setPercent(totalTask + "%");
				succ_uploadPic(msg.getObj(), this);
				break;
			case 9:
				stopLoading();
				fail_uploadPic(msg.getObj());
				break;
			case 10:
				startLoading();
				break;
			case 11:
				// Shows 100% and the success toast before adding percent to totalTask and handing
				// the payload on.
				setPercent("100%");
				stopLoading();
				CenterToastView.initToast(getActivity(), "succ", "发送成功", local.pro);
				totalTask += percent;
				succ_publishTopic(msg.getObj());
				break;
			case 12:
				stopLoading();
				fail_publishTopic();
				break;
			case 13:
				startLoading();
				// Uses the file name stored by onActivityResult when result code 500 arrived.
				getUpTokenByNetWork(filename);
				break;
			case 14:
				fail_audioupload(msg.getObj(), this);
				break;
			case 15:
				uploadPic();
				break;
			case 16:
				startLoading();
				logic_uploadpic();
				break;
			case 17:
				stopLoading();
				succ_allpicUpload(this);
				break;
			case 19:
				startLoading();
				start_checkUserInfo();
				break;
			case 20:
				totalTask += percent;
				setPercent(totalTask + "%");
				succ_checkUserInfo(msg.getObj(), this);
				break;
			case 21:
				fail_checkUserInfo();
				stopLoading();
				break;
			}
		}
	}

	@Override
	public void onMessage(Object obj) {
	}

	@Override
	public void onMessageBackgroundThread(Object obj) {

	}

	@Override
	public EventMessage initLocalEventMessage() {
		return getEventMessage();
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return getPlugInstance().getEventMessage();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result skips every branch below, including the call to super.
		if (resultCode != Activity.RESULT_CANCELED) {
			// Result code 100 is handled whatever the request code is.
			if (resultCode == 100) {
				handlerDatOfPhoto(data);
			}
			if (requestCode == 1) {
				// A successful request 1 that carries data returns here, before the data-dependent
				// branches and the call to super.
				if (getActivity().RESULT_OK == resultCode && data != null) {
					return;
				}
			}

			if (requestCode == 2) {
				// 这里得到的文件路径是全路径地址
				File picture = new File(path);
				// Request 2 reads the path field, not the returned intent, so it runs even when
				// data is null.
				startPhotoZoom(Uri.fromFile(picture));
			}
			if (data != null) {// 选完图片以后再进行具体操作
				if (requestCode == 4) {// 返回剪裁之后的图片并更新数据
					Bundle bundle = data.getExtras();
					// get bitmap
					if (bundle != null) {
						Bitmap photo = bundle.getParcelable("data"); // 这里得到一个图对象
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						photo.compress(Bitmap.CompressFormat.JPEG, 75, baos);
						// The compression at quality 80 works from the file at path and reports
						// back through mHandler.
						PicZoom.compressBitmap(mHandler, new PublishModel(
								path), 80);
					}
				}
				if (resultCode == 500) {
					// The file name from result code 500 is kept for the token request made on
					// message code 13.
					filename = data.getStringExtra("filename");
					checkRecord();
				}
				// super only receives results that carry data.
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	// DeleteBtnListener接口的实现
	@Override
	public void deleteBtn(int position) {
		if (getPublishModels() != null) {
			// position must be inside the list, or remove throws IndexOutOfBoundsException.
			getPublishModels().remove(position);
			mainView.refreshAdapter();
		}
	}

	// ExitListener接口
	@Override
	public void exit(int operation, String op) {
		// op is the tag that was passed to showDialog; operation 1 confirms and 0 dismisses.
		if (op.equals("cancel")) {
			if (operation == 1) {
				// Confirming "cancel" discards the record and then closes the whole activity.
				deleteRecord();
				getActivity().finish();
			} else if (operation == 0) {
				if (dialog != null)
					dialog.dismiss();
			}
		} else if (op.equals("publish")) {
			if (operation == 1) {
				logic_clickPublish();
				dialog.dismiss();
			} else if (operation == 0) {
				if (dialog != null)
					dialog.dismiss();
			}
		} else if (op.equals("relogin")) {
			if (operation == 1) {
				startLoginRegisterPlug();
				dialog.dismiss();
			} else if (operation == 0) {
				if (dialog != null)
					dialog.dismiss();
			}
		} else if (op.equals("reupload")) {
			if (operation == 1) {
				logic_uploadpic();
				dialog.dismiss();
			} else if (operation == 0) {
				if (dialog != null) {
					dialog.dismiss();
					// Dismissing a retry dialog also abandons the pending upload; for both retry
					// tags this runs only when a dialog exists.
					logic_cancelPicUpload();
				}
			}
		} else if (op.equals("audio_upload_fail")) {
			if (operation == 1) {
				uploadAudio();
				dialog.dismiss();
			} else if (operation == 0) {
				if (dialog != null) {
					dialog.dismiss();
					logic_cancelAudioUpload();
				}
			}
		}
	}

	// deleteImgBtn
	@Override
	public void deleteImgBtn(int position) {
		if (getPublishModels() != null) {
			PublishModel model = (PublishModel) getPublishModels().get(position);
			if (recordPics.contains(model)) {
				recordPics.remove(model);
			}
			// The image row is turned back into a text row instead of being removed: its url is
			// cleared, type 1 marks text, and its description becomes its content.
			model.setUrl(null);
			model.setType(1);// 设置为文本类型
			model.setContent(model.getDesc());
			mainView.refreshAdapter();
		}
	}
	
	// 交互数据进行更新UI
	protected void interactiveData() {// 每次resume的时候从其他的小模块中获取数据并更新View
		Object objModel = getPlugInstance().getCommand().getData()
				.get("rulemodel");
		if (objModel != null) {
			mainView.refreshRuleView(objModel);
		}
		// checkRecord runs on every resume as well as after result code 500.
		checkRecord();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves every touch unconsumed.
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showDialog("cancel",
					"取消操作将会放弃当前编辑的内容，是否继续？",
					TopicPublishFragment_VC.this);
		}
		// Back always opens the cancel dialog and returns false, so the key is not reported as
		// consumed.
		return false;
	}
}
