/*
 * Lazily created singleton that finds plugin classes and tracks their running instances. On
 * creation it scans the app's dex for classes annotated with IUCDPLUG and registers each in
 * plugMap as repeatable with a count of 0, then hands the map to PluginUtils.searchkey.
 * startPlugin goes through fuzzy name resolution to startPluginByfullName, which checks the start
 * mode before PluginUtils starts the plugin. The new instance is reported back through
 * onPluginStarted, which adds it to list and raises its count; the close methods call onClose,
 * remove it from list and lower the count.
 */
package cn.com.velletix.pm.main;

import android.content.Context;

import cn.com.velletix.pm.func.IUCDPLUG;
import cn.com.velletix.pm.func.PluginUtils;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.PublicData;
import cn.com.velletix.pm.model.StartCommand;

import dalvik.system.DexFile;
import dalvik.system.PathClassLoader;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IUCD_PlugManager {
	public List<IUCD_BasePlug> list=new ArrayList<IUCD_BasePlug>();	
	public Context context;
	public Map<String, PluginField> plugMap;
	private static IUCD_PlugManager managePlugin;
	private PublicData pb;
	
	public static IUCD_PlugManager getInstance(Context context) {
		// Only the first call's context matters; if construction fails the error is printed, null
		// is returned and the next call tries again.
		if (managePlugin == null) {
			try {
				managePlugin= new IUCD_PlugManager(context.getApplicationContext());
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return managePlugin;
	}

	private IUCD_PlugManager(Context context) throws Exception {
		this.context=context;
		pb =PublicData.getInstance();
		// plugMap must exist before registerPlugin puts entries into it, and context must be set
		// before scan reads the package path.
		getPlugMap();
		registerPlugin();
	}

	public List<IUCD_BasePlug> getList() {
		return list;
	}
	public void setList(List<IUCD_BasePlug> list) {
		this.list = list;
	}
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}

	
	public Map<String, PluginField> getPlugMap() {
		if (plugMap == null) {
			plugMap = new HashMap<String, PluginField>();
		}
		return plugMap;
	}

	public void setPlugMap(Map<String, PluginField> plugMap) {
		this.plugMap = plugMap;
	}
	
	public void registerPlugin() throws Exception{
		List<String> names=scan();
		if(names!=null&&names.size()>0){
			for(int i=0;i<names.size();i++){
				plugMap.put(names.get(i), new PluginField(true, 0));
			}
			PluginUtils.searchkey(context,plugMap);
		}
	}

	public void startPluginByfullName(StartCommand command) throws Exception{
		// The receiver must be a registered key; an unknown name leaves pf null and the next line
		// throws.
		PluginField pf=plugMap.get(command.getReceiver());
		// 判断启动模式
		if(!pf.isRepeatStart()){
			// A non-repeatable plugin starts only when PluginUtils finds no running instance of
			// that name in list.
			if(!PluginUtils.isStartUp( list,command.getReceiver())){
				PluginUtils.startPlugin(command);
			}
		}else{
			PluginUtils.startPlugin(command);
		}
	}
	
	public void startPluginFuzzy(StartCommand command) throws Exception{
		String receiver = "";
		for (Map.Entry<String, PluginField> entry : plugMap.entrySet()) {
			// Matches only at a position after 0: "ListPlug" matches "cn.x.ListPlug", but a full
			// name found at index 0 is left as is. If several keys match, the last in HashMap
			// order wins.
			if(entry.getKey().indexOf(command.getReceiver())>0){
				receiver=entry.getKey();
			}
		} 
		// Reference comparison works here because receiver stays the literal "" unless a map key
		// was assigned.
		if(receiver!=""){
			command.setReceiver(receiver);
		}
		startPluginByfullName(command);
	}
	public void startPlugin(StartCommand command) throws Exception {
		startPluginFuzzy(command);
	}

	public void closePlugin(Command command) throws Exception {
		for (int i = 0; i < list.size(); i++) {
			IUCD_BasePlug bp_list = list.get(i);
			if (bp_list.getPluginName().equals(command.getReceiver())) {
				bp_list.onClose();
				list.remove(i);
				// Stepping back keeps the element that slid into slot i from being skipped, so
				// every instance with that name is closed.
				i--;
				PluginField pf=plugMap.get(bp_list.getPluginName());
				pf.setTotalCount(pf.getTotalCount()-1);
			}
		}
	}
	
	public void closePlugin(IUCD_BasePlug bp) throws Exception {
		if(bp!=null){
			for (int i = 0; i < list.size(); i++) {
				IUCD_BasePlug bp_list = list.get(i);
				// Matching uses equals, which is identity unless a subclass overrides it.
				if (bp.equals(bp_list)) {
					bp.onClose();
					list.remove(i);
					PluginField pf=plugMap.get(bp.getPluginName());
					int totalcount=pf.getTotalCount();
					totalcount--;
					pf.setTotalCount(totalcount);
				}
			}
		}

	}

	public void onPluginClosed(boolean isClosed, IUCD_BasePlug bp) throws Exception {
		// closeSelf passes true; false leaves the plugin running and counted.
		if (isClosed == true) {
			for (int i = 0; i < list.size(); i++) {
				IUCD_BasePlug bp_list = list.get(i);
				if (bp.equals(bp_list)) {
					bp.onClose();
					list.remove(i);
					PluginField pf=plugMap.get(bp.getPluginName());
					int totalcount=pf.getTotalCount();
					totalcount--;
					pf.setTotalCount(totalcount);
				}
			}
		}
	}

	public void onPluginStarted(int status, IUCD_BasePlug bp, StartCommand command) {
		if(bp!=null){
			PluginField pf=plugMap.get(bp.getPluginName());
			// 判断启动模式 不可重复启动
			if(!pf.isRepeatStart()){
				int totalcount=pf.getTotalCount();
				if(totalcount==0){
					list.add(bp);
					totalcount++;
					pf.setTotalCount(totalcount);
					command.getListener().onStartCommandinitFinished(status, bp);
				}else if(totalcount==1){
					PluginUtils.getPluginByname(list, bp.getPluginName());
					command.getListener().onStartCommandinitFinished(1, bp);
				}
			}else{
				// Repeatable plugins are always added and counted; only here is a missing listener
				// tolerated.
				int totalCount = pf.getTotalCount();
				totalCount++;
				pf.setTotalCount(totalCount);
				list.add(bp);
				if(command.getListener() != null){
					command.getListener().onStartCommandinitFinished(status, bp);
				}
			}
		}else {
			// A null plugin is still reported so the caller learns the start produced nothing.
			command.getListener().onStartCommandinitFinished(status, bp);
		}
	}

	public void sendDataToPlugin(Command command) throws Exception{
		for (int i = 0; i < list.size(); i++) {
			IUCD_BasePlug bp = list.get(i);
			if (bp.getPluginName().equals(command.getReceiver())) {
				bp.sendDataToPlugin(command);
			}
		}
	}
	
	public void sendDataToPluginByhashCode(Command command) throws Exception{
		for (int i = 0; i < list.size(); i++) {
			IUCD_BasePlug bp = list.get(i);
			// Compares Object.hashCode() of each running instance with the command's Hreceiver, so
			// every instance with that code receives the data.
			if (bp.hashCode()==command.getHreceiver()) {
				bp.sendDataToPlugin(command);
			}
		}
	}

	public Object getPluginMainView(IUCD_BasePlug bp) {
		return bp.getPluginMainView();
	}
	
	public IUCD_BasePlug getPluginHashcode(int hashCode){
		if(list != null){
			for (int i = 0; i < list.size(); i++) {
				IUCD_BasePlug bp = list.get(i);
				if (bp.hashCode()==hashCode) {
					return bp;
				}
			}
		}
		return null;
	}
	
	public IUCD_BasePlug getPluginByName(String pluginName){
		if(list != null){
			for (int i = 0; i < list.size(); i++) {
				IUCD_BasePlug bp = list.get(i);
				if (bp.getPluginName().equals(pluginName)) {
					return bp;
				}
			}
		}
		return null;
	}
	
	public List<String> scan(){
		List<String> classNames = new ArrayList<String>();
		try {
			// Assumes the thread's context class loader is a PathClassLoader, as on Android apps;
			// otherwise the cast fails and an empty list is returned.
			PathClassLoader classLoader =  (PathClassLoader)Thread.currentThread().getContextClassLoader();
			DexFile dex = new DexFile(getContext().getPackageResourcePath());
			Enumeration<String> enumeration = dex.entries();//获取dex中的元素  这里包含了所有可执行的类名 该类名包含了包名+类名的方式
			while(enumeration.hasMoreElements()){//遍历
				String className = enumeration.nextElement();
				Class<?> entryClass;
				try{
					// Loads each class without initializing it; classes that fail to load are
					// skipped silently so one bad entry does not stop the scan.
					entryClass = Class.forName(className, false, classLoader);
					if(entryClass != null){
						IUCDPLUG annotationFlag = entryClass.getAnnotation(IUCDPLUG.class);
						if(annotationFlag != null){
							classNames.add(entryClass.getName());
						}
					}
				}catch (Exception e) { 
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return classNames;
	}
}
