/*
 * Holds the string constant used as the common plugin identifier key.
 */
package cn.com.velletix.pm.constants;

public class PlugManage_Const {
    
	//统一插件编号
	public static final String PLUGINHASHCODE ="hashcode";
	
	
}
