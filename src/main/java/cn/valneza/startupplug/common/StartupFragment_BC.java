/*
 * Base for the splash fragment: it owns a lazily created EventMessage for messaging and decides
 * which plugin opens next. logic_startup compares the app's version name with the one stored under
 * "buzz_version". A match opens the "mainplug" module, while a missing or different value opens
 * "firststartplug". The hosting activity is finished either way. Both launches go through the
 * StartupPlug instance behind this fragment, with start type 1.
 */
package cn.valneza.startupplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.startupplug.StartupPlug;
import cn.valneza.util.VersionUtls;
import cn.valneza.util.iyuehuPreference;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.model.StartCommand;

import java.util.HashMap;
import java.util.Map;

public abstract class StartupFragment_BC extends Buzz_BaseFragment {

     //用于消息通信
     protected EventMessage eventMessage;
     
     //获取/初始化 EventMessage
     public EventMessage getEventMessage(){//初始化eventmessage
     	// Created on the first call and reused after, so posting and registering share one object.
     	if(eventMessage ==null){
     		eventMessage = new EventMessage();
     	}
     	return eventMessage;
     }
     //销毁
     public void destroyEventMessage(){
     	if(eventMessage !=null){
     		// Only unregisters this fragment; the field itself is kept.
     		eventMessage.unregister(this);
     	}
     }
     
     /**
      * 启动
      */
     protected void logic_startup(){
    	 //判断是否是第一次启动
    	 String version = VersionUtls.getVersionName(getActivity());
    	 // Preferences are set up before the stored version is read below.
    	 iyuehuPreference.ensureIntializePreference(getActivity());
    	 String localversion = iyuehuPreference.read("buzz_version", "");
    	 // The null check keeps a missing stored value on the first-start path instead of
    	 // throwing.
    	 if(localversion!=null&&(localversion.equals(version))){
    		 //非第一次启动
    		 startMainPlug();
    	 }else{ 
    		 //第一次启动
    		    	startFirstStartPlug();
    	 }
    	 //结束当前页面
    	 getActivity().finish();
     }
     
     /**
      * 启动主界面插件
      */
     protected void startMainPlug(){
    	 // The cast relies on the plug behind this fragment being a StartupPlug, as
    	 // StartupPlug.getDefaultMainView arranges.
    	 StartupPlug plug = (StartupPlug) getPlugInstance();
    	 Base_Module mm = plug.getBase_ModuleOfActivatedPlug("mainplug");
    	 Map<String,Object> params = new HashMap<String,Object>();
    	 // The command carries the current activity, this fragment's plug hash code, the target
    	 // module's name and an empty parameter map. Start type 1 is the value StartupPlug and
    	 // TopicPlug treat as launching an activity.
    	 StartCommand startcommand = new StartCommand(null, getActivity(),getPlugHashcode(),mm.getmPlugName(),params,1,mm);
    	 try {
			plug.startPlugin(startcommand);
		} catch (Exception e) {
			// Failures are only printed; logic_startup still finishes the activity afterwards.
			e.printStackTrace();
		}
     }
     
     /**
      * 启动引导界面插件
      */
     protected void startFirstStartPlug(){
    	 StartupPlug plug = (StartupPlug) getPlugInstance();
    	 Base_Module mm = plug.getBase_ModuleOfActivatedPlug("firststartplug");
    	 Map<String,Object> params = new HashMap<String,Object>();
    	 // Same as startMainPlug, but aimed at the "firststartplug" module.
    	 StartCommand startcommand = new StartCommand(null, getActivity(),getPlugHashcode(),mm.getmPlugName(),params,1,mm);
    	 try {
			plug.startPlugin(startcommand);
		} catch (Exception e) {
			e.printStackTrace();
		}
     }
    
}
