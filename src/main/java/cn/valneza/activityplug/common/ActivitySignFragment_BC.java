/*
 * Holds the sign-up logic for an activity. The sign button reads the entered fields from the view
 * and sends them with the current user and the activity id taken from the plug's start command. On
 * success it records the activity as joined, asks in a dialog whether to copy the fields into the
 * user's profile, and posts message 16 on the plug's event message. The entered fields stay in
 * infos so a later sync request can apply them to the user info. The fragment's own event message
 * is created lazily and unregistered by destroyEventMessage.
 */
package cn.valneza.activityplug.common;

import android.widget.Toast;

import java.util.Map;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.activityplug.customviews.ActivityPlug_SignMainViewXmlView;
import cn.valneza.activityplug.message.ActivityPlugMessage;
import cn.valneza.activityplug.model.ActivityPlug_DataSource;
import cn.valneza.activityplug.network.ActivityPlugNetWork;
import cn.valneza.beans.ActivityJoinedModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.main.R;
import cn.valneza.settingplug.common.ExitDialog;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public abstract class ActivitySignFragment_BC extends Buzz_BaseFragment implements ExitListener{

	public ActivityPlug_SignMainViewXmlView mainView;
	public ActivityPlug_DataSource dataSource;
	private EventMessage eventMessage;
	/**
	 * Fields last read from the sign form, kept after the sign request so synUserInfo can apply
	 * them if the user agrees to sync.
	 */
	String[] infos;
	/**
	 * Created on the first showDialog call and reused afterwards, with this fragment as its exit
	 * listener.
	 */
	protected ExitDialog dialog;
	
	@Override
	protected EventMessage getEventMessage() {
		if(eventMessage ==null){
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}
	protected void destroyEventMessage(){
		if(eventMessage != null){
			eventMessage.unregister(this);
		}
	}
	private String getActivityId(){
		
		// The start command's data map is shared with the view, which reads the title and time
		// range from the same map.
		Map<String, Object> map = (Map<String, Object>) getPlugInstance().getCommand().getData();
		return (String) map.get("activityid");
	}
	/**
	 * @Title: removeStarttimeAndEndtime 
	 * @Description: 从Map中，移除starttime和endtime
	 * @return void
	 * @throws
	 */
	protected void removeStarttimeAndEndtime(){
		// Removes the time range from the shared start command data, so later readers of that map
		// no longer find it.
		getPlugInstance().getCommand().getData().remove("starttime");
		getPlugInstance().getCommand().getData().remove("endtime");
	}
	/**
	 * @Title: interface_sign 
	 * @Description: 调用网络接口，报名 
	 * @param @param infos
	 * @return void
	 * @throws
	 */
	private void interface_sign(String[] infos){
		UserInfoModel userifno = getUserInfo();
		if(userifno!=null){
			// Sends nothing when getUserInfo returns null.
			ActivityPlugNetWork.interface_sign(getActivity(),  getEventMessage(), "", userifno.getUserid(), getActivityId(), infos);
		}
	}
	/**
	 * @Title: interface_sysnUserInfo 
	 * @Description: 发送同步个人信息的网络请求 
	 * @param 
	 * @return void
	 * @throws
	 */
	protected void interface_sysnUserInfo(){
		UserInfoModel userifno = synUserInfo();
		if(userifno!=null){
			ActivityPlugNetWork.interface_sysninfo_byNetWork(getActivity(),  getEventMessage(), "", userifno);
	    }
	}
	/**
	 * @Title: logic_click_signBtn 
	 * @Description: 点击合作报名 按钮
	 * @param 
	 * @return void
	 * @throws
	 */
	public void logic_click_signBtn(){
		// infos is stored even when the view returns null, but a sign request is only sent for a
		// non-null result.
		infos = mainView.getSignInfos();
		if(infos!=null){
			interface_sign(infos);
		}
	}
	/**
	 * @Title: startSign_byNetWork 
	 * @Description: 开始进行报名 
	 * @param 
	 * @return void
	 * @throws
	 */
	protected void startSign_byNetWork(){
		startLoading();
	}
	
	/**
	 * @Title: successSign_byNetWork 
	 * @Description: 报名成功 
	 * @param 
	 * @return void
	 * @throws
	 */
	protected void successSign_byNetWork(Object obj){
		stopLoading();
		if(obj!=null){
			if(obj instanceof ActivityPlug_DataSource){
				dataSource = (ActivityPlug_DataSource) obj;
				if(dataSource!=null){
					// A non-empty error code shows the server's error name and records nothing. A
					// null or empty error code counts as success.
					if(dataSource.getErrorCode()!=null&&!dataSource.getErrorCode().equals("")){
						Toast.makeText(getActivity(), dataSource.getErrorName(), Toast.LENGTH_SHORT).show();
					}else{
						ActivityJoinedModel ajm = new ActivityJoinedModel(getActivityId());
						// The joined activity is recorded locally before the dialog appears, so
						// the record exists whatever the user answers.
						DbOperationModel.addJoinedActivity(getActivity(), "buzz", DBConst.isDebug, ajm);
						// 报名成功之后，弹出对话框。询问是否同步用户信息到个人中心
						showDialog("exit","报名成功 \n  是否将报名信息同步到个人主页?");
						// Message 16 carries no payload and goes to the plug's event message, not
						// to this fragment's own.
						getPlugInstance().getEventMessage().post(new ActivityPlugMessage(16, null));
					}
				}
			}
		}
	}
	
	/**
	 * @Title: failSign_byNetWork 
	 * @Description: 报名失败 
	 * @param 
	 * @return void
	 * @throws
	 */
	protected void failSign_byNetWork(){
		stopLoading();
	}
	
	/**
	 * @Title: synUserInfo 
	 * @Description: 同步用户信息 
	 * @param 
	 * @return UserInfoModel
	 * @throws
	 */
	private UserInfoModel synUserInfo(){
		UserInfoModel userifno = getUserInfo();
		if(userifno!=null){
			// Indexes 0 to 7 are taken in order as name, phone, email, QQ, city, company,
			// department and position. Null or empty entries leave the stored value unchanged. The
			// object from getUserInfo is modified and returned.
			if(infos!=null&&infos.length>0){
				if(infos[0]!=null&&!infos[0].equals("")){
					userifno.setUsername(infos[0]);
				}
				if(infos[1]!=null&&!infos[1].equals("")){
					userifno.setPhone(infos[1]);
				}
				if(infos[2]!=null&&!infos[2].equals("")){
					userifno.setEmail(infos[2]);
				}
				if(infos[3]!=null&&!infos[3].equals("")){
					userifno.setQq(infos[3]);
				}
				if(infos[4]!=null&&!infos[4].equals("")){
					userifno.setUsercity(infos[4]);
				}
				if(infos[5]!=null&&!infos[5].equals("")){
					userifno.setCompany(infos[5]);
				}
				if(infos[6]!=null&&!infos[6].equals("")){
					userifno.setDepartment(infos[6]);
				}
				if(infos[7]!=null&&!infos[7].equals("")){
					userifno.setPosition(infos[7]);
				}
			}
		}
		return userifno;
	}
	
	/**
	 * @Title: showDialog 
	 * @Description: 弹出是否同步信息到个人中心对话框 
	 * @param 
	 * @return void
	 * @throws
	 */
	protected void showDialog(String operatintype,String description){
		if(dialog==null){
			dialog = new ExitDialog(getActivity(),R.style.dialog);
			dialog.setExitListener(this);
		}
		dialog.setOperationType(operatintype, description);
		dialog.show();
	}
	
}
