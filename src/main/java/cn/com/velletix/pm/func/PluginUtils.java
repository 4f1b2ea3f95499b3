/*
 * Reflection helpers for plugins. startPlugin and callRegesterMethod load a class by name and call
 * its public static onStart(StartCommand) or onRegister(Context). getInstance builds a plugin
 * through its public no-arg constructor, and three finders search an IUCD_BasePlug list by plugin
 * name or hashCode. searchkey runs the register call for every key of a map, and searchAll copies
 * every entry into another map. Reflection failures reach the caller as checked exceptions.
 */
package cn.com.velletix.pm.func;

import android.content.Context;

import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.PluginField;
import cn.com.velletix.pm.model.StartCommand;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 插件工具类
 */
public class PluginUtils {


	/**
	 * 反射调用接收类的静态onStart方法<br>
	 * 作用：实现plug的调用
	 * @param command
	 * @return 始终为null
	 */
	public static IUCD_BasePlug startPlugin(StartCommand command) throws Exception{
		IUCD_BasePlug bp = null;
		Class<?> c = Class.forName(command.getReceiver());
		Method m = c.getMethod("onStart",new Class[]{StartCommand.class});
		// Invoking with a null receiver works only if onStart is static; an exception thrown
		// inside onStart arrives wrapped in InvocationTargetException.
		m.invoke(null, new Object[]{command});
		return bp;
	}
	
	/**
	 * 通过反射取得类的实例
	 * @param pluginName 插件name属性值
	 * @return 不是IUCD_BasePlug时为null
	 */
	public static IUCD_BasePlug getInstance(String pluginName)throws Exception{
		Class<?> c = Class.forName(pluginName);
		//取得构造器
		Constructor<?> ct = c.getConstructor();
		//通过构造器创建类的实例
		Object obj = ct.newInstance();
		// A class that is not an IUCD_BasePlug is still constructed before null is returned.
		if(obj instanceof IUCD_BasePlug){
			obj = (IUCD_BasePlug) obj;
		}else{
			obj = null;
		}
		return (IUCD_BasePlug) obj;
	}
	
	
	/**
	 * 判断插件栈是否已经有此插件
	 * @param list  插件栈
	 * @param pluginName 插件名
	 */
	public static boolean isStartUp(List<IUCD_BasePlug> list , String pluginName){
		boolean flag = false;
		// Stops at the first plugin whose name matches, so later duplicates are never seen.
		for (int i =0;i<list.size();i++){
			IUCD_BasePlug bp = list.get(i);
			// A plugin whose getPluginName returns null throws NullPointerException here, while a
			// null pluginName simply never matches.
			String name = bp.getPluginName();
			if(name.equals(pluginName)){
				flag=true;
				break;
			}
		}
		return flag;
	}

	/**
	 * 根据插件名返回插件对象
	 * @param list
	 * @param pluginName
	 */
	public static IUCD_BasePlug getPluginByname(List<IUCD_BasePlug> list , String pluginName){
		for (int i =0;i<list.size();i++){
			IUCD_BasePlug bp = list.get(i);
			String name = bp.getPluginName();
			if(name.equals(pluginName)){
				return bp;
			}
		}
		return null;
	}
	
	/**
	 * 根据hashCode返回插件对象
	 * @param list
	 * @param hashCode
	 */
	public static IUCD_BasePlug getPluginHashcode(List<IUCD_BasePlug> list , int hashCode){
		// Unlike the name lookups, a null list returns null here instead of throwing.
		if(list!=null){
			for (int i =0;i<list.size();i++){
				IUCD_BasePlug bp = list.get(i);
				// Matching is by hashCode alone, so when two plugins share a hash code the earlier
				// one in the list wins.
				if(bp.hashCode()==hashCode){
					return bp;
				}
			}
		}
		return null;
	}
	
	

	/**
	 * 从一个map中取得key,根据key反射 去调用类中的静态方法
	 * @param map
	 * @throws Exception
	 */
	public static void searchkey(Context context,Map<String,PluginField> map) throws Exception{
		Set<String> set = map.keySet();
		Iterator<String> it = set.iterator();
		while(it.hasNext()){
			String pluginName = it.next();
			// The first exception ends the loop; plugins already registered stay registered, and
			// the rest are skipped.
			callRegesterMethod(context,pluginName);
		}
	}
	
	/**
	 * 获取所有的key,value,把它存到另一个容器当中
	 * @param map 数据来源容器
	 * @param pmap 存数据的目标容器
	 * @throws Exception
	 */
	public static void searchAll(Map<String,?> map, Map<String,Object> pmap) throws Exception{
		Set<String> set = map.keySet();
		Iterator<String> it = set.iterator();
		while(it.hasNext()){
			String key = it.next();
			// Keys already in pmap are overwritten with the source value.
			pmap.put(key, map.get(key));
		}
	}
	
	public static void callRegesterMethod(Context context,String pluginName)throws Exception{
		Class<?> c = Class.forName(pluginName);
		// getMethod finds only public methods, and the invoke with a null receiver below requires
		// onRegister to be static.
		Method m = c.getMethod("onRegister",new  Class[]{Context.class});
		m.invoke(null, context);
	}
}
