/*
 * Holds the first-start guide's data and its finishing action for the concrete fragment. initData
 * builds four fixed page models into a data source, and it must run before any view reads
 * datasource.getModels(). logic_click_btn stores the current version name, starts the main plug,
 * closes the activity and clears the bitmap cache. startMainPlug looks up the activated module
 * named "mainplug" and sends it a StartCommand.
 */
package cn.valneza.firststartplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.firststartplug.customviews.FirstStartPlug_MainViewXmlView;
import cn.valneza.firststartplug.model.AdapterModel;
import cn.valneza.firststartplug.model.FirstStartPlug_DataSource;
import cn.valneza.firststartplug.plug.FirstStartPlug;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.util.VersionUtls;
import cn.valneza.util.iyuehuPreference;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.pm.model.StartCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FirstStartFragment_BC extends Buzz_BaseFragment {
	protected FirstStartPlug_MainViewXmlView mainView;
	protected FirstStartPlug_DataSource datasource;

	/**
	 * 准备适配器所需的数据
	 */
	protected void initData(){
		// Each model holds a drawable name for the main image, three titles and a drawable name
		// for the lower sliding image.
		AdapterModel a1 = new AdapterModel("firststartplug_guide_one","内容重构  专注话题","以话题为主线","解构活动，重新组织内容","firststartplug_sliding_one");
		AdapterModel a2 = new AdapterModel("firststartplug_guide_two","完善资料  记录职业历程","提供完善个人主页","体现技能擅长和职业历程","firststartplug_sliding_two");
		AdapterModel a3 = new AdapterModel("firststartplug_guide_three","更个性化的提供内容","根据您角色，提供精准内容","极客人士不可或缺百科全书","firststartplug_sliding_three");
		// The fourth page has empty second and third titles, and a selector name as its second
		// image.
		AdapterModel a4 = new AdapterModel("firststartplug_guide_four","全新版本 更名“buzz”","","","loginregisterplug_registerbtn_selector");
		List<AdapterModel> list = new ArrayList<AdapterModel>();
		list.add(a1);
		list.add(a2);
		list.add(a3);
		list.add(a4);
		datasource = new FirstStartPlug_DataSource();
		datasource.setModels(list);
	}
	
	/**
	 * 立即体验的点击逻辑
	 */
	protected void logic_click_btn(){
		iyuehuPreference.ensureIntializePreference(getActivity());
		// The version name is saved under "buzz_version" before the main plug starts.
		iyuehuPreference.save("buzz_version", VersionUtls.getVersionName(getActivity()));
		startMainPlug();
		getActivity().finish();
		// The cache is cleared only after finish(), when the guide pages no longer show their
		// bitmaps.
		Buzz_Bitmap.getInstance(getActivity()).clearCache();
	}
	
	/**
	 * 开启首页插件
	 */
	protected void startMainPlug(){
		FirstStartPlug plug = (FirstStartPlug) getPlugInstance();
		Base_Module module = plug.getBase_ModuleOfActivatedPlug("mainplug");
		Map<String,Object> data = new HashMap<String,Object>();
		StartCommand command = new StartCommand(null, getActivity(), this.getPlugHashcode(), module.getmPlugName(), data, 1, module);
		try {
			// Any exception from startPlugin is printed and swallowed, so the caller still
			// finishes the activity.
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
}
