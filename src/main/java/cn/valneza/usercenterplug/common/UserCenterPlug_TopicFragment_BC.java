/*
 * Base logic for a paged list of topic history entries for a user and an optional teacher.
 * getContents_ByNetWork requests pages of NUM items tagged with an operation type. logic_getDatas
 * uses the type carried by the reply to replace the list ("normal", "refresh") or append to it
 * ("loadmore"). Every page it stores first gets the current teacher copied onto each entry, and
 * tapping an entry starts the topic plug on its detail view.
 */
package cn.valneza.usercenterplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.usercenterplug.customviews.XmlTopicsMainView_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.model.UserHistory;
import cn.valneza.usercenterplug.network.UserCenterPlugNetWork;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.StartCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UserCenterPlug_TopicFragment_BC extends Buzz_BaseFragment{
	
	/**
	 * Page size sent with every request. It is also the threshold below which a load-more reply
	 * triggers the end-of-data toast.
	 */
	protected static final int NUM = 10;
	
	protected XmlTopicsMainView_UserCenterPlug mainView;
	protected UserCenterPlug_DataSource dataSource;
	protected String userid;
	protected TeacherInfoModel teacher;
	
	protected void getContents_ByNetWork(String userid,String teacherid,String from,String operationType){
		
		UserCenterPlugNetWork.interface_getContents_byNetWork(getActivity(), this.getEventMessage(),
				this.getPlugInstance().getModule().getMid(),userid, teacherid,from, String.valueOf(NUM), operationType);
	}
	
	protected void start_getDatas(Object obj){
		
		this.startLoading();
	}
	
	/**
	 * Loading always stops first, even when the payload is null or of another type and nothing
	 * else happens.
	 */
	protected void succ_getDatas(Object obj){
		
		this.stopLoading();
		
		if(obj == null||!(obj instanceof UserCenterPlug_DataSource)){return;}
				
		UserCenterPlug_DataSource _dataSource = (UserCenterPlug_DataSource)obj;
			
		if(_dataSource.getErrorCode()!=null&&!_dataSource.getErrorCode().equals("")){
				
			Toast.makeText(getActivity(), _dataSource.getErrorName(), Toast.LENGTH_SHORT).show();
		}else{
			
			logic_getDatas(_dataSource);
		}
	}
	
	protected void fail_getDatas(){
		
		this.stopLoading();
		mainView.content_ListView.onRefreshComplete();
	}
	
	protected void logic_getDatas(UserCenterPlug_DataSource data){
		
		if(data == null || data.getOperationType()==null){return;}
		
		String operationtype = data.getOperationType();
		
		if(operationtype.equals("normal")){
			
			this.copyTeacherToSource(data);
			
			dataSource = data;
			
			mainView.initMainViewData(dataSource.getUserhistory());
		}else if(operationtype.equals("refresh")){
			
			// An empty refresh keeps the current list but still ends the pull-to-refresh gesture.
			if(data.getUserhistory().size()>0){
				
				this.copyTeacherToSource(data);
				dataSource = data;
				mainView.initMainViewData(dataSource.getUserhistory());
			}
			mainView.content_ListView.onRefreshComplete();
			mainView.refreshViewData();
			
		}else if(operationtype.equals("loadmore")){
			
			List<UserHistory> models = data.getUserhistory();
			
			// Fewer than NUM entries, for example 7 of 10, or no list shows a toast. Any entries
			// are still merged below.
			if(models == null ||models.size()<NUM){
				
				Toast.makeText(getActivity(), "数据已加载完成", Toast.LENGTH_SHORT).show();
			}
			// When nothing is loaded yet, the reply becomes the whole data source instead of being
			// appended.
			if(dataSource == null || dataSource.getUserhistory() == null || dataSource.getUserhistory().size()==0){
				
				this.copyTeacherToSource(data);
				dataSource = data;
				
				mainView.content_ListView.onRefreshComplete();
				mainView.initMainViewData(dataSource.getUserhistory());
			}else{
				
				this.copyTeacherToSource(data);
				if(models != null){dataSource.getUserhistory().addAll(models);}
				
				mainView.content_ListView.onRefreshComplete();
				mainView.refreshViewData();
			}
		}
	}
	
	/**
	 * Does nothing when no teacher was passed in or when the reply's list is null or empty.
	 */
	public void copyTeacherToSource(UserCenterPlug_DataSource data){
		
		if(teacher !=null){
			
			List<UserHistory> userhistories = data.getUserhistory();
			
			if(userhistories!=null&&userhistories.size()>0){
				
				for(UserHistory userHistory:userhistories){
					
					userHistory.setTeacher(teacher);
				}
			}
		}
	}

	protected void logic_ItemClick_topics(int position){
		
		List<UserHistory> models = dataSource.getUserhistory();
		// Position is shifted down by one before indexing, so position 1 selects the first history
		// entry.
		String topicId = models.get(position-1).getTopicid();
		
		Base_Module module = this.getPlugInstance().getBase_ModuleOfActivatedPlug("topicplug");
		Map<String,Object> data = new HashMap<String, Object>();
		data.put("topicid", topicId);
		
		HashMap<String,String> mSpecial = new HashMap<String,String>();
		mSpecial.put("mainview", "TopicDetailFragment_VC");
		// Sets mainview so the started plug opens TopicDetailFragment_VC. This changes the module
		// object returned by getBase_ModuleOfActivatedPlug.
		module.setmSpecial(mSpecial);
		
		StartCommand command = new StartCommand(null, this.getActivity(),this.getPlugHashcode(),module.getmPlugName(), data, 1, module);
		
		// A failure to start the plug is only printed, so the tap has no visible effect.
		try {
			IUCD_PlugManager.getInstance(getActivity()).startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
