/*
 * Abstract base for the help fragment: holds the main view and sends a survey answer through
 * HelpPlugNetWork, tagged with this plugin module's mid.
 */
package cn.valneza.helpplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.helpplug.customviews.HelpPlug_MainViewXmlView;
import cn.valneza.helpplug.network.HelpPlugNetWork;

public abstract class HelpFragment_BC extends Buzz_BaseFragment {
	protected HelpPlug_MainViewXmlView mainView;

	protected void interface_wenjuan_ByNetWork(String uo, String content){
		HelpPlugNetWork.interface_wenjuan_ByNetWork(getActivity(), getPlugInstance().getModule().getMid(), uo, content);
	}
}
