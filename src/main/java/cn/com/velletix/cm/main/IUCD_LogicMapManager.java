/*
 * Loads the app's module map from the map.json asset into one shared manager: Gson first parses it
 * into a map, then ModelMapper loosely maps that onto this class. The modules field keeps each
 * module id's raw JSON object. Every lookup copies that entry and maps it into a new Base_Module,
 * so callers never share a module instance. The query methods scan all module entries and pick
 * modules by plug name or by the Base_Module start-type constants. appConfig is static and shared
 * across instances, while appStyle and modules belong to the loaded instance.
 */
package cn.com.velletix.cm.main;

import android.content.Context;

import cn.com.velletix.cm.modules.AppConfig;
import cn.com.velletix.cm.modules.AppStyles;
import cn.com.velletix.cm.modules.Base_Model;
import cn.com.velletix.cm.modules.Base_Module;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IUCD_LogicMapManager extends Base_Model{

	private static final long serialVersionUID = 8195136122237240634L;
	
	/**
	 * 配置读取自ASSET下map.json文件
	 */
	public static IUCD_LogicMapManager config_Manager;
	public static AppConfig appConfig;
	public AppStyles appStyle;
	public HashMap<String,Object> modules;
	public AppStyles getAppStyle() {
		return appStyle;
	}
	public void setAppStyle(AppStyles appStyle) {
		this.appStyle = appStyle;
	}
	public AppConfig getAppConfig() {
		return appConfig;
	}
	public void setAppConfig(AppConfig appConfig) {
		IUCD_LogicMapManager.appConfig = appConfig;
	}
	public static IUCD_LogicMapManager getConfig_Manager() {
		return config_Manager;
	}
	public static void setConfig_Manager(IUCD_LogicMapManager config_Manager) {
		IUCD_LogicMapManager.config_Manager = config_Manager;
	}
	public HashMap<String, Object> getModules() {
		return modules;
	}
	public void setModules(HashMap<String, Object> modules) {
		this.modules = modules;
	}
	
	public IUCD_LogicMapManager(){
		modules = new HashMap<String,Object>();
	}
	/**
	 * Builds the manager only when the shared reference is still null, and uses the context only
	 * to read the asset then. If the asset cannot be read, an empty string reaches Gson, which
	 * yields null, so this returns null and the next call tries the load again.
	 */
	public static IUCD_LogicMapManager instance(Context context)
	{
		if(config_Manager == null){
			//初始化映射
			config_Manager = initWithFile(context);
		}
		return config_Manager;
	}
	/**
	 * Returns null for an unknown id. A hit yields a freshly built module, so changes made to it
	 * don't reach the stored map.
	 */
	public Base_Module getModule(String mid)
	{
		Base_Module module = null;
		if(modules!=null&&modules.get(mid) != null)
		{
			Map<String,?> map_t = new HashMap<String,Object>((Map<String,?>)modules.get(mid));
			module = (Base_Module) createWithMapLoose(map_t,Base_Module.class);
		}
		
		return module;
	}
	//获取所有Module被mPlugName注册的所有模块信息
	public List<Base_Module> getModules(String mPlugName)
	{
		List<Base_Module> tmpList = new ArrayList<Base_Module>();
		if (modules == null) {						//并未存有Modules
			tmpList = null;
		}else{
			Iterator<String> iterator = modules.keySet().iterator();
			while(iterator.hasNext()){
				Base_Module base_Module = getModule(iterator.next());
				if(base_Module != null && 
						base_Module.mPlugName!= null&&
						base_Module.mPlugName.equals(mPlugName)){
					tmpList.add(base_Module);
				}
			}
		}
		return tmpList;
	}
	private static IUCD_LogicMapManager initWithFile(Context context)
	{
		//读取文件
		String map_str = "";
		IUCD_LogicMapManager config_Manager;   
	    try { 
	        InputStream is =context.getAssets().open("map.json");
	        map_str = readTextFile(is);//读到的这段字符串
	        }catch(IOException e){ 
	        	e.printStackTrace(); 
	        } 
	    //读取结束
	    config_Manager = (IUCD_LogicMapManager)createWithMapLoose(jsonToMap(map_str), IUCD_LogicMapManager.class);
		return config_Manager;
	}
	/**
	 * Turns the bytes into text with the platform default charset. An IOException during the read
	 * is swallowed, and whatever was read up to that point is returned.
	 */
	private static String readTextFile(InputStream inputStream) 
	{
	    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	    byte[] buf = new byte[1024];
	    int len;
	    try
	    {
	        while ((len = inputStream.read(buf)) != -1)
	        {
	            outputStream.write(buf, 0, len);
	        }
	        outputStream.close();
	        inputStream.close();
	    }
	    catch (IOException e)
	    {
	    }
	    return outputStream.toString();
	}
	
	/**
	 * 返回MODULES中被标志为ROOT(1)的Module
	 * 
	 * 如果没有被标志为ROOT,则返回的Module为NULL
	 */
	public Base_Module getStartUpPage()
	{
		Base_Module tmp = null;
		String starttype;
		if (modules == null) {
			return null;
		}else{
			Iterator<String> iterator = modules.keySet().iterator();
			while(iterator.hasNext()){
				Base_Module base_Module = getModule(iterator.next());
				if(base_Module != null){
					starttype = base_Module.getmStartType();
					if((starttype != null)&&(starttype.equals(Base_Module.Base_Module_StartType_Root)))
					{
						tmp = base_Module;
					}
				}
			}
		}
		return tmp;
	}
	/**
	 * 返回MODULES中被标志为StartUp(2)类型的Model
	 */
	public List<Base_Module> getStartUpItem()
	{
		List<Base_Module> tmpList = new ArrayList<Base_Module>();
		String starttype;
		if (modules == null) {						//并未存有Modules
			tmpList = null;
		}else{
			Iterator<String> iterator = modules.keySet().iterator();
			while(iterator.hasNext()){
				Base_Module base_Module = getModule(iterator.next());
				if(base_Module != null){
					starttype = base_Module.getmStartType();
					if((starttype != null)&&(starttype.equals(Base_Module.Base_Module_StartType_StartUP)))
					{
						tmpList.add(base_Module);
					}
				}
			}
		}
		return tmpList;
	}
}
