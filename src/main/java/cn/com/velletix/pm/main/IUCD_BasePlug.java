/*
 * Base class for plugins that the plugin manager starts, tracks and closes. A StartCommand given
 * through setCommand supplies the context, the linked module and an optional fragment that
 * receives messages. startPlugMainView picks a main-view class name from the command data or the
 * module's special settings. It then resolves that name under a sibling "common" package and
 * either launches it as an Activity (start type 1) or builds it through reflection (start type 2).
 * Closing goes back through the manager singleton, which keeps the list of running plugins.
 */
package cn.com.velletix.pm.main;

import android.content.Context;
import android.support.v4.app.Fragment;

import cn.com.velletix.cm.main.IUCD_LogicMapManager;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.PublicData;
import cn.com.velletix.pm.model.StartCommand;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public abstract class IUCD_BasePlug implements Serializable{
	private static final long serialVersionUID = 5723346657752108141L;

	public abstract EventMessage getEventMessage();

	public abstract void sendDataToPlugin(Command command);

	/** Plugin name on uishow */
	//返回插件类全名
	public String getPluginName(){
		// The fully qualified class name is the key the manager uses in its plugin map and in
		// name-based lookups.
		return this.getClass().getName();
	}

	public static void onRegister(Context context){
	}
	
	/** set plugin Data */
	public static void setPluginData(Command command)throws Exception {
		// A command with null data stores nothing; otherwise the map is filed under the receiver
		// name in the PublicData singleton.
		Map<String,?> map =command.getData();
		if(map!=null){
			PublicData.getInstance().addPublicData(command.getReceiver(), map);
		}
	}

	/**start plugin*/
	public static void onStart(StartCommand command)throws Exception{
		
	}
	
	protected abstract Object getDefaultMainView();

	public void closeSelf() {
		try {
			// Needs a command already set, since its context is read here; a missing command ends
			// in the caught exception and only a stack trace.
			IUCD_PlugManager plugManage=IUCD_PlugManager
					.getInstance(command.getContext());
			plugManage.onPluginClosed(true, this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** close plugin */
	public abstract void onClose();

	public void startPlugin(StartCommand command)throws Exception {
		// Passing null works only once the manager singleton exists, because getInstance uses the
		// context solely when it first creates the manager.
		IUCD_PlugManager.getInstance(null).startPlugin(command);
	}

	public void startPluginFuzzy(StartCommand command)throws Exception {
		IUCD_PlugManager.getInstance(null).startPluginFuzzy(command);
	}
	
	public Object getPluginMainView() {
		// cls is set only by startPlugMainView once the main-view class has loaded; until then the
		// subclass's default view is used.
		if (cls != null) {
			Method m;
			try {
				// getDeclaredMethod finds setHashcode only if the class itself declares it, not if
				// it only inherits it; any reflection failure yields null.
				m = cls.getDeclaredMethod("setHashcode",
						new Class[] { Integer.TYPE });
				m.setAccessible(true);
				// A new instance is made through the no-argument constructor on every call, and
				// this plugin's hashcode field is passed into it.
				Object c = cls.newInstance();
				Object[] obj = new Object[] { new Integer(getHashcode()) };
				m.invoke(c, obj);
				return c;
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
			return null;

		} else {
			return getDefaultMainView();
		}
	}
	
	public int getHashcode() {
		return hashcode;
	}

	public void setHashcode(int hashcode) {
		this.hashcode = hashcode;
	}

	/**
	 * Kept apart from Object.hashCode(); the manager's hash-based lookups compare
	 * Object.hashCode(), not this field.
	 */
	protected int hashcode;

	public Base_Module getModule() {
		return module;
	}

	public void setModule(Base_Module module) {
		this.module = module;
	}
	
	// order command
	public StartCommand getCommand() {
		return command;
	}

	public void setCommand(StartCommand command) {
		this.command = command;
		// A null command clears only the command and keeps the previous module and listener.
		if(command!=null){
			Base_Module module = command.getBase_Module();
			setModule(module);
			
			Fragment f = command.getCurrentFragment();
			if(f != null){
				// The cast throws ClassCastException if the command's current fragment does not
				// implement OnTransferMsgListener.
				this.setOnTransferMsgListener((OnTransferMsgListener)f);
			}
		}
	}

	private StartCommand command;
	
	public OnTransferMsgListener onTransferMsgListener;
	public void setOnTransferMsgListener(OnTransferMsgListener onTransferMsgListener){
		this.onTransferMsgListener = onTransferMsgListener;
	}
	
	public interface OnTransferMsgListener{
		public void transferMsg(Object...args);
	}
	
	// linked module
	private Base_Module module;

	/**
	 * 根据当前插件获取其关联模块的子Frame
	 * @param Mid 子Frame指针
	 * @return 关联模块
	 */
	public Base_Module getBase_ModuleOfActivatedPlug(String Mid){
		// Maps Mid to a module ID through the linked module's frame map, then resolves that ID
		// with the logic-map config manager; a missing module, map or entry gives null.
		if(module != null){
			Map<String,String> map = module.getmFrame();
			if(map!= null){
				String mid = map.get(Mid);
				if(mid != null){
					Base_Module bm = IUCD_LogicMapManager.getConfig_Manager().getModule(mid);
					return bm;
				}
			}
		}
		return null;
	}

	protected EventMessage eventMessage;
	protected int mainViewFragmentHashCode;
	
	Class<?> cls;
	// 启动类型: 1 为 Activity, 2 为 Fragment
	protected void startPlugMainView(String plugName,int hashcode) {
		this.setHashcode(hashcode);
		
		// Start type 0 stands in for a missing command; it matches neither branch below, so
		// nothing is launched.
		int stype = command != null ? command.getStartType() : 0;
		String mainViewName = null;
		if (command != null) {
			Map<String,?> map = command.getData();
			if(map != null){
				// Command data takes priority over the module's "mainview" special setting.
				Object obj = map.get("mainview");
				if(obj != null){
					mainViewName = (String) obj;
				}else {
					if (module == null) {
						if(stype == 1)
							getPluginMainView();
						return;
					} else {
						HashMap<String, String> datas = module.getmSpecial();
						if (datas == null || datas.get("mainview") == null) {
							if(stype == 1)
								getPluginMainView();
							return;
						} else {
							mainViewName = datas.get("mainview");
						}
					}
				}
			}else {
				if(module != null){
					HashMap<String, String> datas = module.getmSpecial();
					if (datas == null) {
						if(stype == 1)
							getPluginMainView();
						return;
					}
					
					mainViewName = datas.get("mainview");
					
					if(mainViewName == null){
						if(stype == 1)
							getPluginMainView();
						
						else if(stype == 2)
							getPluginMainView();
						return;
					}
				}
			}

			if(plugName != null){
				// Example: plugName "a.b.MyPlug" with mainview "Home" gives "a.b.common.Home"; a
				// name with no dot gives "common.Home".
				int i = plugName.lastIndexOf(".");
				String sub = plugName.substring(0, i+1);
				String name = sub+"common" + "." + mainViewName;

				Class<?> cls;
				try {
					cls = Class.forName(name);
					this.cls = cls;
					if(cls==null){
						return;
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					return;
				}
				Context context = command.getContext();
				// Type 1 starts an Activity carrying this plugin's hashcode; type 2 only builds
				// the view object through getPluginMainView and does not use it.
				if(stype == 1){
					IUCD_Intent it = new IUCD_Intent(context, cls);
					it.setHashCode(hashcode);
					context.startActivity(it);
				}else if(stype == 2){
					getPluginMainView();
				}
			}
		}
	}
	
	public boolean isShowBackBtn(int viewHashCode){
		// Returns false only for the plugin's registered main-view fragment under start type 2;
		// every other case shows the back button.
		if(mainViewFragmentHashCode != 0){
			if(viewHashCode == mainViewFragmentHashCode){
				int startType = command.getStartType();
				if(startType == 1){
					return true;
				}else if(startType == 2){
					return false;
				}
			}
		}
		
		return true;
	}
	
	public boolean isMainViewOfPlug(int viewHashCode){
		// Before a main-view fragment is registered the stored code is 0, so a view code of 0 also
		// matches.
		if(mainViewFragmentHashCode == viewHashCode){
			return true;
		}

		return false;
	}
	
	public void setMainViewFragmentHashCode(int mainViewFragmentHashCode) {
		// The first nonzero code wins; later calls are ignored, while a call with 0 leaves it open
		// to be set again.
		if(this.mainViewFragmentHashCode == 0){
			this.mainViewFragmentHashCode = mainViewFragmentHashCode;
		}
	}
	
}
