/*
 * Concrete profile editing screen. onCreate builds a CameraTool and reads datasource from the
 * "dataSource" intent extra, and onCreateView then builds the form from it. Clicks and dialog
 * choices lead to the base class logic. Photo results go through onActivityResult to CameraTool,
 * which calls OnCameraResponse, and that starts the avatar upload. Network and child-screen
 * results come back as messages, which are routed by code to the base handlers.
 */
package cn.valneza.usercenterplug.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.beans.WorkModel;
import cn.valneza.customviews.CameraTool;
import cn.valneza.usercenterplug.customviews.XmlEditMainView_UserCenterPlug;
import cn.valneza.usercenterplug.interfaces.OnClickWorkListener;
import cn.valneza.usercenterplug.message.UserCenterPlugMessage;
import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.io.File;

import kankan.wheel.widget.WheelView;

public class UserCenterPlug_EditUserInfoFragment_VC extends
		UserCenterPlug_EditUserInfoFragment_BC implements
		CameraTool.CameraToolProtocol, AdapterView.OnItemClickListener, OnClickWorkListener {

	/**
	 * Its picture callback is OnCameraResponse.
	 */
	CameraTool camera;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		camera = new CameraTool(getActivity(), this, this);
		// This must run before onCreateView, since setViewData reads datasource; a missing extra
		// leaves it null.
		datasource = (UserCenterPlug_DataSource) getActivity().getIntent()
				.getSerializableExtra("dataSource");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = new XmlEditMainView_UserCenterPlug(getActivity(),
				local.pro, local.screenW, local.screenH, this);
		mainView.setListener(this, this);
		mainView.setViewData(datasource);
		return mainView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void transferMsg(Object... args) {

	}

	@Override
	public void onMessage(Object message) {

	}

	@Override
	public void onMessageBackgroundThread(Object message) {

	}

	@Override
	public void onMessageMainThread(Object obj) {
		if (obj == null || !(obj instanceof UserCenterPlugMessage)) {
			return;
		}
		UserCenterPlugMessage msg = (UserCenterPlugMessage) obj;
		// Each code leads to one base handler, for example 23 to successUploadByNetWork and 29 to
		// successUploadUserpicByNetWork; unknown codes return.
		switch (msg.getCode()) {
		case 20:
			addWorkSuccess(msg.getObj());
			break;
		case 61:
			succ_editEdu(msg.getObj());
			break;
		case 65:
			succ_delEdu(msg.getObj());
			break;
		case 22:
			startUploadByNetWork();
			break;
		case 23:
			successUploadByNetWork(msg.getObj());
			break;
		case 24:
			failUploadByNetWork();
			break;
		case 25:
			startEditInfoByNetWork();
			break;
		case 26:
			successEditInfoByNetWork(msg.getObj());
			break;
		case 27:
			failEditInfoByNetWork();
			break;
		case 28:
			startUploadUserpicByNetWork();
			break;
		case 29:
			successUploadUserpicByNetWork(msg.getObj());
			break;
		case 30:
			failUploadUserpicByNetWork();
			break;
		case 16:
			deleteWorkSuccess(msg.getObj());
			break;
		case 17:
			editWorkSuccess(msg.getObj());
			break;
		default:
			return;
		}
	}

	@Override
	public void onClick(View v) {
		// Views are matched by reference, checked in this order.
		if (v == mainView.titlebarView.leftBtn) {
			getActivity().finish();
		} else if (v == mainView.headWrapView) {
			logic_click_userpic();
		} else if (v == mainView.worksView.addWork_RelativeLayout) {
			// null tells the editor to create a new entry.
			logic_click_addWork(null);
		} else if (v == mainView.titlebarView.noteBtn) {
			logic_click_editinfo();
		} else if (v == mainView.edusView.addWork_RelativeLayout) {
			logic_click_addEdu(null);
		} else if (v == mainView.sexWrapView) {
			logic_click_Sex();
		} 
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
		// Full profile edits post their results to this plug channel.
		return getPlugInstance().getEventMessage();
	}


	@Override
	public void onClickFragment(int position, int type) {
		// Type 1 means the sex dialog and any other value means the avatar dialog; position holds
		// the clicked view's id, not a list index.
		if(type==1){
			if(sexFragment!=null){
				if (position == sexFragment.viewxml.pic.getId()) {
					mainView.sexWrapView.setSexData("女");
				} else if (position == sexFragment.viewxml.local.getId()) {
					mainView.sexWrapView.setSexData("男");
				}
				sexFragment.dismiss();
			}			
		}else{
			if (newFragment != null) {
				if (position == newFragment.viewxml.pic.getId()) {
					camera.getPhotoFromCamera();
				} else if (position == newFragment.viewxml.local.getId()) {
					camera.getPhotoFromGallery();
				}
				// The dialog closes even if the id matched neither button.
				newFragment.dismiss();
			}
		}
		
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are dropped.
		if (resultCode != Activity.RESULT_CANCELED) {
			// 1: 拍照, 2: 相册, 3: 裁剪完成
			if (requestCode == 1) {
				// Request 1 is forwarded even when data is null, while 2 and 3 need data.
				camera.ActivityResult(requestCode, resultCode, data, true, 1, 1);
			}
			if (data != null) {
				if (requestCode == 2) {
					camera.ActivityResult(requestCode, resultCode, data, true, 1, 1);
				}
				if (requestCode == 3) {
					camera.photoCutFinish();
				}
				// The superclass sees the result only when data is non-null.
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void OnCameraResponse(Bitmap thumb, String picUrl, int status) {
		mainView.headWrapView.value_ImageView.setImageBitmap(thumb);
		// The preview shows before the server confirms; the upload result arrives as message 23.
		interface_upload_byNetWork(new File(picUrl));
	}

	@Override
	public void onClickWork(int position, WorkModel  model,EduModel eduModel) {
		// If both models are non-null, both editors are opened.
		if(model!=null){
			logic_click_addWork(model);
		}
		if(eduModel!=null){
			logic_click_addEdu(eduModel);
		}
	}

}
