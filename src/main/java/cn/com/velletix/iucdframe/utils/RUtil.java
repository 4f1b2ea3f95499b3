/*
 * Reads an int constant from the app's generated R class by reflection. getArrayResource loads the
 * class named by the context's package name plus ".R", finds the static nested class whose name
 * ends in "$" plus res, and instantiates it. getRCode then reads the named public field from that
 * instance. Any failure along the way is printed and gives 0.
 */
package cn.com.velletix.iucdframe.utils;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class RUtil {
		
		public Context context;
		
		private Object arrayResource = null;
		
		public RUtil(Context context) {
				this.context = context;
		}
		
		/**
		 * For example, getRCode("string", "app_name") reads app_name from R$string. A missing
		 * class or field, or a null resource object, lands in the catch and returns 0.
		 */
		public int getRCode(String res,String name) {
				int value = 0;
				try {
						Class<?> c = getArrayResource(res).getClass();
						Field f = c.getField(name);
						value= f.getInt(name);
				} catch (Exception e) {
						e.printStackTrace();
				}

				return value;
		}		
		
		private Object getArrayResource(String res) {
				if(arrayResource==null){
						Class<?> rClass = null;
						try {
								rClass = Class.forName(context.getPackageName()+".R");
						} catch (ClassNotFoundException e) {
								e.printStackTrace();
						}
						
						try {
								Class<?>[] classes = rClass.getClasses();
								for (Class<?> class1 : classes) { // 用于获取res目录下的文件资源
										int modifier = class1.getModifiers();
										String className = class1.getName();
										// Only nested classes whose modifiers include static are
										// considered.
										if(Modifier.toString(modifier).contains("static")){
												// Matches only the nested class whose own name
												// equals res, e.g. R$array for "array".
												if(className.endsWith("$" + res)){
														Constructor<?> con = class1.getConstructor();
														Object object = con.newInstance();
														return object;
												}
										}
								}
						} catch (Exception e) {
								e.printStackTrace();
						} 
				}
				
				// Reached when no nested class matches res, or when the R class lookup failed.
				return arrayResource;
		}
		
}
