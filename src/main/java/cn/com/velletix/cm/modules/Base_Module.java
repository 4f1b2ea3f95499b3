/*
 * Describes one module from map.json: its id, name, owning plug name, start type and two string
 * maps. mStartType uses the string codes "1" for root, "2" for a startup module and "3" as the
 * default, and the manager compares against these codes. mFrame maps slot keys to other module
 * ids, which getModuleFrameDetail resolves through the application's manager.
 */
package cn.com.velletix.cm.modules;

import android.content.Context;

import cn.com.velletix.baseobject.IUCD_Application;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Base_Module extends Base_Model{

	
	private static final long serialVersionUID = 6740486984022880630L;
	public static final String Base_Module_StartType_Root = "1";
	public static final String Base_Module_StartType_StartUP = "2";
	public static final String Base_Module_StartType_Default = "3";
	
	public String mid;
	public String mName;
	public String mPlugName;
	//1->根Activity|2->启动模块|默认为3
	public String mStartType;
	public HashMap<String,String> mSpecial;
	public Map<String,String> mFrame;
	public String getmStartType() {
		return mStartType;
	}
	public void setmStartType(String mStartType) {
		this.mStartType = mStartType;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getmName() {
		return mName;
	}
	public void setmName(String mName) {
		this.mName = mName;
	}
	public String getmPlugName() {
		return mPlugName;
	}
	public void setmPlugName(String mPlugName) {
		this.mPlugName = mPlugName;
	}
	public HashMap<String, String> getmSpecial() {
		return mSpecial;
	}
	public void setmSpecial(HashMap<String, String> mSpecial) {
		this.mSpecial = mSpecial;
	}
	public Map<String, String> getmFrame() {
		return mFrame;
	}
	public void setmFrame(Map<String, String> mFrame) {
		this.mFrame = mFrame;
	}
	
	/**
	 * Returns null when mFrame is null. Otherwise each key whose id has no module entry is
	 * dropped; for example, {top:"a", body:"zz"} with no "zz" module gives a map holding only top.
	 */
	public Map<String,Base_Module> getModuleFrameDetail(Context context)
	{
		Map<String,Base_Module> resultModules = null;
		if (mFrame == null) {
			resultModules = null;
		}else{
			resultModules = new HashMap<String,Base_Module>();
			Iterator<String> iterator = mFrame.keySet().iterator();
			while(iterator.hasNext()){
				String key = iterator.next();
				Base_Module base_Module = IUCD_Application.getApplication(context).
						getIucd_LogicMapManager().getModule(mFrame.get(key));
				if(base_Module != null){
					resultModules.put(key, base_Module);
				}
			}
		}
		
		return resultModules;
	}
}
