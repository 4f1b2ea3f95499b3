/*
 * Loads and shows a paged list of topics on which the given user was praised. Requests go out
 * through the network helper, whose results come back as messages that the subclass routes to the
 * success handler. That handler either replaces the held data source or appends a page to its
 * list. Load-more uses the held list's size as the next offset, and item clicks index into the
 * same list, so both depend on the field the success handler keeps.
 */
package cn.valneza.userpraiseplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.PraiseModel;
import cn.valneza.userpraiseplug.customviews.UserPraisePlug_MainViewXmlView;
import cn.valneza.userpraiseplug.model.UserPraisePlug_DataSource;
import cn.valneza.userpraiseplug.network.UserPraiseePlugNetWork;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UserPraiseFragment_BC extends Buzz_BaseFragment{
	protected UserPraisePlug_MainViewXmlView mainView;
	protected EventMessage eventMessage;// 消息管理
	protected  UserPraisePlug_DataSource datasource;
	private String userid;
	@Override
    public EventMessage getEventMessage() {
        if (eventMessage == null) {
        	eventMessage = new EventMessage();
        }
        return eventMessage;
    }
	protected String getUserId(){
		if(userid == null){
			// Read once from the plug's start-command data and cached; a null result is looked up
			// again on the next call.
			userid = (String) this.getPlugInstance().getCommand().getData().get("userid");
		}
		return userid;
	}
	//联网请求获取赞了我的topic
	protected void interface_getPraises_ByNetWork(String from,String num,String relationtype,String operationtype,String userid) {
		UserPraiseePlugNetWork.interface_getPraised_ByNetWork(getActivity(),getEventMessage(),getPlugInstance().getModule().getMid(),userid,from,num,relationtype,operationtype);
		
	}
	protected void logic_loadmore() {
				// Before any data source has been stored, a load-more request sends nothing.
				if(datasource!=null){
					List<PraiseModel> list = datasource.getPraisedmodel();
					if(list!=null&&list.size()>0){
						// The offset is the number of rows already held: with 20 rows it asks for
						// from "20", num "10".
						interface_getPraises_ByNetWork(list.size()+"",10+"", "topic",  "loadmore",getUserId());
					}else{
						interface_getPraises_ByNetWork("0",10+"", "topic",  "loadmore",getUserId());
					}
				}
			}
	protected void startGetParise_ByNetWork() {
			
	}
	protected void successGetParise_ByNetWork(Object obj) {
		// The local variable shadows the field, so the held data is reached only through
		// this.datasource.
		if(obj!=null && obj instanceof UserPraisePlug_DataSource ){
			UserPraisePlug_DataSource datasource = (UserPraisePlug_DataSource) obj;
			// A null or empty error code counts as success; any other code shows errorName as a
			// toast and leaves the held data unchanged.
			if(datasource.getErrorCode()==null||datasource.getErrorCode().equals("")){//没报错
				String operationtype = datasource.getOperationtype();
				if(operationtype!=null&&operationtype.equals("loadmore")){
					List<PraiseModel> held = this.datasource.getPraisedmodel();
					List<PraiseModel> page = datasource.getPraisedmodel();
					// If the held list is still null, the whole response is stored. Otherwise a
					// non-null page is appended in place and the view only redraws.
					if(held==null){
						this.datasource = datasource;
						mainView.setAdapterData(this.datasource);
					}else if(page!=null){
						held.addAll(page);
						mainView.refreshAdapter();
					}
					// A page shorter than the 10 rows requested marks the end of the list; for
					// example, 7 rows marks the list complete.
					if(page==null||page.size()<10){//if the size is less then 10,set loadmore view is complete
						mainView.setListViewLoadMoreStatus(true);
					}
					else
					{
						mainView.setListViewLoadMoreStatus(false);
					}
				}
				else
				{
					// Any other operation type, including the null sent for the first load,
					// replaces all held data.
					this.datasource = datasource;
					mainView.setAdapterData(this.datasource);
				}
			}else {
				Toast.makeText(getActivity(), datasource.getErrorName(), Toast.LENGTH_SHORT).show();
			}
		}
	}
	protected void failGetParise_ByNetWork() {
		
	}
	protected void logic_click_item(int position) {
		// The position indexes straight into the held list, so it must match the adapter's row
		// order.
		PraiseModel model = datasource.getPraisedmodel().get(position);
		startTopicPlug(model.getTopic().getTopicid());
	}
	
	@Override
	protected void startTopicPlug(String topicid) {
		IUCD_BasePlug plug = this.getPlugInstance();
		// The topic plug is found by its registered name, and the data asks it to open its detail
		// view for this topic. Any exception from starting it is printed and swallowed.
		Base_Module module = plug.getBase_ModuleOfActivatedPlug("TOPICPLUG");
		Map<String,Object> data = new HashMap<String,Object>();
		data.put("mainview", "TopicDetailFragment_VC");
		data.put("topicid", topicid);
		StartCommand command = new StartCommand(null, getActivity(), getPlugHashcode(),module.getmPlugName(), data, 1, module);
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
