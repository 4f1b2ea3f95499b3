/*
 * Serves as the app-wide Android application object. It lazily creates and holds the logic-map
 * manager, the plug manager and a RUtil, and keeps screen size values that callers set. A static
 * reference to the instance is set in onCreate, and getApplication can fill it from any Context.
 * Modes are switched on by name through setUpModes, which calls setupPlugMode or setupLogicMapMode
 * and raises the matching static flag.
 */
package cn.com.velletix.baseobject;

import android.content.Context;

import cn.com.velletix.cm.main.IUCD_LogicMapManager;
import cn.com.velletix.iucdframe.utils.RUtil;
import cn.com.velletix.pm.main.IUCD_PlugManager;

import com.baidu.frontia.FrontiaApplication;

public class IUCD_Application extends FrontiaApplication{
	public IUCD_LogicMapManager iucd_LogicMapManager;
	public IUCD_PlugManager iucd_PlugManager;
	public static IUCD_Application application;
	public static boolean isOpenPlugMode = false;
	public static boolean isOpenLogicMapMode = false;
	public boolean isStartApp;
	
	public RUtil rUtil;
	
	public RUtil getrUtil()
	{
		if(rUtil == null) {
			rUtil = new RUtil(this);
		}
		return rUtil;
	}
	public IUCD_Application(){
		super();
	}
	/**
	 * Casts the application context, so it throws ClassCastException unless this class is the
	 * app's declared application; after the first call the cached reference is reused.
	 */
	public static IUCD_Application getApplication(Context context)
	{
		if (application == null) {
			application = (IUCD_Application) context.getApplicationContext();
		}
		return application;
	}
	
	public float pro;
	public float screenH;
	public float screenW;
	
	public float getPro() {
		return pro;
	}
	public void setPro(float pro) {
		this.pro = pro;
	}
	public float getScreenH() {
		return screenH;
	}
	public void setScreenH(float screenH) {
		this.screenH = screenH;
	}
	public float getScreenW() {
		return screenW;
	}
	public void setScreenW(float screenW) {
		this.screenW = screenW;
	}
	
	public IUCD_LogicMapManager getIucd_LogicMapManager()
	{
		if (iucd_LogicMapManager == null){
			iucd_LogicMapManager = IUCD_LogicMapManager.instance(this);
		}
		return iucd_LogicMapManager;
	}
	
	/**
	 * Fetching the plug manager for the first time also marks plug mode as open, just as
	 * setupPlugMode does.
	 */
	public IUCD_PlugManager getIucd_PlugManager()
	{
		if (iucd_PlugManager == null) {
			iucd_PlugManager = IUCD_PlugManager.getInstance(this);
			isOpenPlugMode = true;
		}
		return iucd_PlugManager;
	}
	@Override
	public void onCreate()
	{
		super.onCreate();		
		this.application = this;
		isStartApp = true;
	}
	
	/**
	 * Names are handled in array order and must be exactly "PLUG" or "MAP". For example,
	 * {"MAP","X"} opens logic-map mode and then throws, so modes set up before the bad name stay
	 * on.
	 */
	protected void setUpModes(String[] mths) throws Exception
	{
		if (mths == null || mths.length <= 0) {
			return;
		}
		for(int i = 0;i<mths.length;i++){
			String mth = mths[i];
			if(mth.equals("PLUG")){
				setupPlugMode();				//开启该模式
			}else if(mth.equals("MAP")){
				setupLogicMapMode();			//开启该模式
			}else{
				throw new Exception("未能识别Mode,请检查拼写是否正确");
			}
		}
	}
	public void setupPlugMode()
	{
		iucd_PlugManager = IUCD_PlugManager.getInstance(this);
		isOpenPlugMode = true;
	}
	public void setupLogicMapMode()
	{
		iucd_LogicMapManager = getIucd_LogicMapManager();
		isOpenLogicMapMode = true;
	}
	public boolean isStartApp() {
		return isStartApp;
	}
}
