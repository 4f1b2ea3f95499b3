/*
 * Builds the fixed list of four about-page entries and turns a tapped row position into an action.
 * Rows 0 and 3 go through the plug framework: the activated module is looked up by name, wrapped
 * in a StartCommand with a data map, and started. Rows 1 and 2 open a separate fragment screen
 * through an IUCD_Intent that carries this fragment's plug hash code. Subclasses own the view,
 * show getModels() in it and pass list positions into logic_click_itme.
 */
package cn.valneza.aboutplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.aboutplug.customviews.AboutPlug_MainViewXmlView;
import cn.valneza.aboutplug.model.AboutPlugModel;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AboutFragment_BC extends Buzz_BaseFragment{
	protected AboutPlug_MainViewXmlView mainview;
	/**
	 * A new list is built on every call, always in the order welcome, weibo, weixin, phone, so
	 * list positions here must match the branches in logic_click_itme.
	 */
	protected List<AboutPlugModel> getModels(){
		List<AboutPlugModel> models = new ArrayList<AboutPlugModel>();
		AboutPlugModel welcome=new AboutPlugModel("欢迎页","");
		AboutPlugModel weibo=new AboutPlugModel("官方微博","@示例活动");
		AboutPlugModel weixin=new AboutPlugModel("官方微信","示例活动");
		AboutPlugModel phone=new AboutPlugModel("联系电话","400 000 0000");
		models.add(welcome);
		models.add(weibo);
		models.add(weixin);
		models.add(phone);
		return models;
	}
	/**
	 * Positions outside 0 to 3 do nothing. For position 3 the list is rebuilt and the phone
	 * entry's desc, "400 000 0000", is sent to the call plug.
	 */
	protected void logic_click_itme(int position){
		if(position==0){
			startFirstStartPlug();
		}else if(position==1){
			startWeibo();
		}else if(position == 2){
			startWeiXin();
		}else if(position==3){
			startCallPlug(getModels().get(position).getDesc());
		}
	}
	private void startFirstStartPlug(){
		IUCD_BasePlug plug=getPlugInstance();
		Base_Module module=plug.getBase_ModuleOfActivatedPlug("firststartplug");
		Map<String, Object> data=new HashMap<String, Object>();
		// The data map is empty for this plug; the leading null and the 1 are passed as given.
		StartCommand command=new StartCommand(null,getActivity(),getPlugHashcode(),module.getmPlugName(),data,1,module);
		// Exceptions from starting the plug are only printed, so a failed start leaves the user on
		// this page.
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void startCallPlug(String phone){
		IUCD_BasePlug plug=getPlugInstance();
		Base_Module module=plug.getBase_ModuleOfActivatedPlug("callplug");
		Map<String, Object> data=new HashMap<String, Object>();
		// The call plug receives the number under the key "phone".
		data.put("phone", phone);
		StartCommand command=new StartCommand(null,getActivity(),getPlugHashcode(),module.getmPlugName(),data,1,module);
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void startWeibo(){
		IUCD_Intent it = new IUCD_Intent(getActivity(), AboutWeiboFragment_VC.class); 
		// The intent carries this fragment's plug hash code to the opened screen.
		it.setHashCode(getPlugHashcode());
		getActivity().startActivity(it);
	}
	public void startWeiXin(){
		IUCD_Intent it = new IUCD_Intent(getActivity(), AboutPlug_WeiXinFragment_VC.class); 
		it.setHashCode(getPlugHashcode());
		getActivity().startActivity(it);
	}
}
