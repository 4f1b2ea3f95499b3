/*
 * After a successful login, saves device info onto the login record on a background thread. It
 * then asks the server for the user's praised topics, collected topics, collected activities and
 * joined activities. As each reply arrives on the main thread, the matching local rows are deleted
 * and the server's list is inserted. Requests and replies travel through syncEventMessage, which
 * the background thread creates and registers this fragment with. getSyncContext falls back to the
 * application context captured in logic_loginsuccess once the hosting activity has finished, so
 * subclasses must call logic_loginsuccess while the fragment is still attached.
 */
package cn.valneza.loginregisterplugs.common;

import android.content.Context;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.ActivityJoinedModel;
import cn.valneza.beans.CollectModel;
import cn.valneza.beans.DevicePlug_Util;
import cn.valneza.beans.Logininfo_Model;
import cn.valneza.beans.PraiseModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.customviews.CenterToastView;
import cn.valneza.loginregisterPlug.message.LoginRegisterPlugMessage;
import cn.valneza.loginregisterPlug.model.Login_DataSource;
import cn.valneza.loginregisterPlug.network.LoginRegisterPlugNetWork;
import cn.valneza.topicplug.message.TopicPlugMessage;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.util.List;

/**
 * Base for login fragments: replaces the local praise, collect and joined-activity tables with
 * what the server returns after login.
 */
public abstract class LoginRegisterPlug_BuzzFragment extends Buzz_BaseFragment{
	// 登录后同步列表的回复走这条消息，登录界面关闭后仍能收到
	private EventMessage syncEventMessage;
	// 登录界面关闭后同步请求和回复仍使用的 Context
	private Context syncContext;

	/**
	 * Prefers the live activity. Once finish() has detached the fragment, getActivity() returns
	 * null, so the application context saved at login is used instead.
	 */
	private Context getSyncContext(){
		Context activity=getActivity();
		return activity!=null?activity:syncContext;
	}
	@Override
	public void onMessageMainThread(Object obj) {
		// Only codes 8, 11, 14 and 20 are acted on; any other code, and any object that is not a
		// LoginRegisterPlugMessage, is ignored.
		if(obj!=null&&obj instanceof LoginRegisterPlugMessage){
			LoginRegisterPlugMessage msg=(LoginRegisterPlugMessage) obj;
			switch (msg.getCode()) {
			case 8:{//praised topics loaded
				successPraiseByNetWork(msg.getObj());
				break ;
			}

			case 11:{//collected topics loaded
				successCollectByNetWork(msg.getObj());
				break ;
			}
			case 14:{//collected activities loaded
				successCollectActivityByNetWork(msg.getObj());
				break ;
			}
			case 20:{//joined activities loaded
				successJoinedActivityByNetWork(msg.getObj());
				break ;
			}
			}

		}
	}

	@Override
	public EventMessage initLocalEventMessage() {
		// There is no local channel; sync replies reach this fragment through syncEventMessage,
		// registered in LoginThread.
		return null;
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return getPlugInstance().getEventMessage();
	}


	/**
	 * The four request helpers pass syncEventMessage rather than the plug's channel, so they only
	 * reach this fragment after LoginThread has assigned and registered it.
	 */
	protected void interface_collectedtopic_byNetWork(String userid,String relationtype){
		LoginRegisterPlugNetWork.interface_collecttopic_byNetWork(getSyncContext(), syncEventMessage, getPlugInstance().getModule().getMid(), userid,"0", "100",relationtype);
	}

	protected void interface_collectedactivity_byNetWork(String userid,String relationtype){
		LoginRegisterPlugNetWork.interface_collectedactivity_byNetWork(getSyncContext(), syncEventMessage, getPlugInstance().getModule().getMid(), userid,"0", "100",relationtype);
	}

	protected void interface_praisedtopic_byNetWork(String userid,String relationtype){
		LoginRegisterPlugNetWork.interface_praisedtopic_byNetWork(getSyncContext(), syncEventMessage, getPlugInstance().getModule().getMid(), userid, "0", "100",relationtype);
	}

	protected void interface_joinedactivity_byNetWork(String userid){
		LoginRegisterPlugNetWork.interface_joinedActivity_byNetWork(getSyncContext(), syncEventMessage, getPlugInstance().getModule().getMid(), userid, "0", "100");
	}

	protected void logic_loginsuccess(UserInfoModel model){
		// The application context is captured before the activity finishes, because the sync
		// replies arrive after getActivity() starts returning null. The thread receives the
		// activity itself, and the toast and finish() run at once without waiting for it.
		syncContext=getActivity().getApplicationContext();
		new LoginThread(model, getActivity()).start();
		CenterToastView.initToast(getActivity(), "succ", "登录成功",  local.pro);
		getActivity().finish();
	}
	/**
	 *是否在评论之后登录返回 
	 */
	public void is_From_Comment(){
		// The value stored under "is_from_comment" must be an EventMessage; the topic plug's
		// login-success message is posted to it.
		Object obj=getParamFromCommand("is_from_comment");
		if(obj!=null){
			EventMessage msg=(EventMessage)obj;
			msg.post(new TopicPlugMessage(TopicPlugMessage.MSG_TOPICPLUG_LOGINSUCCESS_SUCCESS, null));
		}
	}
	
	/**
	 * Runs off the main thread so that the device lookup, saving the login record and starting the
	 * four requests do not block the UI.
	 */
	class LoginThread extends Thread{
		private UserInfoModel model;
		private Context context;
		public LoginThread(UserInfoModel model,Context context) {
			super();
			this.model=model;
			this.context=context;
		}

		@Override
		public void run() {
			super.run();
			if(model!=null){
				is_From_Comment();
				DevicePlug_Util deviceutils=new DevicePlug_Util(context);
				String device=deviceutils.getDeviceIMEI();
				Logininfo_Model logininfo=model.getLogininfomodel();
				// The device is set and the record saved only when login info exists; without it,
				// saving is skipped but syncing still proceeds.
				if(logininfo!=null){
					logininfo.setDevice(device);
					logininfo.save(context);
				}
			}

			//仅登录成功后，拉去用户的收藏和收藏活动列表
			syncEventMessage = new EventMessage();
			// A fresh channel is created on each login and this fragment is registered on it, so
			// the replies to the requests below come back through onMessageMainThread.
			syncEventMessage.register(LoginRegisterPlug_BuzzFragment.this);
			// Praised topics, collected topics, collected activities and joined activities are
			// requested in that order, each with the same literal "0" and "100" arguments. Replies
			// are handled in whatever order they arrive.
			interface_praisedtopic_byNetWork(model.getUserid(), "topic");
			interface_collectedtopic_byNetWork(model.getUserid(),"topic");
			// The activity collects have their own request, answered as code 14.
			interface_collectedactivity_byNetWork(model.getUserid(),"activity");
			interface_joinedactivity_byNetWork(model.getUserid());
		}

	}


	/**
	 * Replaces rather than merges. On a null or empty error code, all local "topic" praises are
	 * deleted and the server's list is added; any other error code leaves the table as it was.
	 */
	protected void successPraiseByNetWork(Object obj) {
		if(obj!=null&&obj instanceof Login_DataSource){
			Login_DataSource datasource=(Login_DataSource) obj;
			String errorcode=datasource.getErrorCode();
			if(errorcode==null||errorcode.equals("")){
				List<PraiseModel> praises=datasource.getPraisedmodel();
				DbOperationModel.deletePraises(getSyncContext(), "buzz", DBConst.isDebug, "topic");
				DbOperationModel.addPraises(getSyncContext(), "buzz", DBConst.isDebug, praises);
			}
		}
	}


	/**
	 * Deletes only collects of relation type "topic", leaving "activity" collects to
	 * successCollectActivityByNetWork, which handles code 14.
	 */
	protected void successCollectByNetWork(Object obj) {
		if(obj!=null&&obj instanceof Login_DataSource){
			Login_DataSource datasource=(Login_DataSource) obj;
			String errorcode=datasource.getErrorCode();
			if(errorcode==null||errorcode.equals("")){
				List<CollectModel> collects=datasource.getCollects();
				DbOperationModel.deleteCollects(getSyncContext(), "buzz", DBConst.isDebug, "topic");
				DbOperationModel.addCollects(getSyncContext(), "buzz", DBConst.isDebug, collects);
			}
		}
	}

	/**
	 * Mirrors successCollectByNetWork for "activity" collects. Both read getCollects, and the
	 * handler that receives the reply decides which rows are replaced.
	 */
	protected void successCollectActivityByNetWork(Object obj) {
		if(obj!=null&&obj instanceof Login_DataSource){
			Login_DataSource datasource=(Login_DataSource) obj;
			String errorcode=datasource.getErrorCode();
			if(errorcode==null||errorcode.equals("")){
				List<CollectModel> collects=datasource.getCollects();
				DbOperationModel.deleteCollects(getSyncContext(), "buzz", DBConst.isDebug, "activity");
				DbOperationModel.addCollects(getSyncContext(), "buzz", DBConst.isDebug, collects);
			}
		}
	}


	/**
	 * Joined activities have no type filter: every local joined-activity row is deleted before the
	 * server's list is added.
	 */
	protected void successJoinedActivityByNetWork(Object obj) {
		if(obj!=null&&obj instanceof Login_DataSource){
			Login_DataSource datasource=(Login_DataSource) obj;
			String errorcode=datasource.getErrorCode();
			if(errorcode==null||errorcode.equals("")){
				List<ActivityJoinedModel> collects=datasource.getJoinedactivitymodel();
				DbOperationModel.bitchDeleteJoinedActivity(getSyncContext(), "buzz", DBConst.isDebug);
				DbOperationModel.bitchAddJoinedActivity(getSyncContext(), "buzz", DBConst.isDebug, collects);
			}
		}
	}



}
