/*
 * Runs a full-screen main activity whose body area hosts views supplied by plugins. On create it
 * builds the content view, starts analytics and push registration, and makes sure the
 * application-wide screen scale factor has been computed before calling run. When the factor is
 * still zero, it waits for the body's first layout, computes the factor, and then calls run;
 * otherwise it calls run at once. When logic-map mode is on, run starts the configured startup
 * page and then each startup item through the plugin manager. Each plugin that loads replaces the
 * body's fragment under one fixed tag; exceptions from run and from starting a plugin are only
 * printed.
 */
package cn.com.velletix.iucdframe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;

import cn.com.velletix.baseobject.IUCD_Application;
import cn.com.velletix.cm.main.IUCD_LogicMapManager;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.utils.UIScreenCalculationUtil;
import cn.com.velletix.iucdframe.utils.Utils;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;
import cn.com.velletix.pm.model.StartCommand;

import com.baidu.android.pushservice.PushConstants;
import com.baidu.android.pushservice.PushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class IUCD_MainActivity extends IUCD_BaseActivity {

	public static final String FRAGMENTCLASSNAME = "FragmentBaseActivity_fragmentName";
	public IUCDMainActivityview view;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		view = new IUCDMainActivityview(IUCD_MainActivity.this);
		setContentView(view);
		// Must follow the view assignment, because initScreenPro reads view.body to wait for its
		// layout.
		initScreenPro();
		handler();
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one instead of
		// the one that created the activity.
		setIntent(intent);
	}
	
	/**
	 * Starts analytics with automatic activity duration tracking off, then starts push
	 * registration using the api_key meta value.
	 */
	private void handler() {
		MobclickAgent.setDebugMode(true);
		MobclickAgent.openActivityDurationTrack(false);
		MobclickAgent.updateOnlineConfig(this);

		// Push: 以apikey的方式登录，一般放在主Activity的onCreate中。
		// 这里把apikey存放于manifest文件中，只是一种存放方式，

		PushManager.startWork(getApplicationContext(),
				PushConstants.LOGIN_TYPE_API_KEY, 
				Utils.getMetaValue(IUCD_MainActivity.this, "api_key"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(IUCD_MainActivity.class.getSimpleName()); // 统计页面
		MobclickAgent.onResume(this); // 统计时长
	}
    @Override
    protected void onPause() {
    	super.onPause();
    	// Closes the page and session timing opened in onResume; each pause must match a resume.
    	MobclickAgent.onPageEnd(IUCD_MainActivity.class.getSimpleName()); 
    	MobclickAgent.onPause(this);
    }
	
	public void initScreenPro() {
		final IUCD_Application app = (IUCD_Application) getApplication();
		if (app.pro == 0) { // 计算一次屏幕的宽高和比例
			final RelativeLayout body = view.body;
			// The listener is never removed, so the isFirst flag is what keeps the calculation and
			// run to the first layout pass only.
			body.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				boolean isFirst = true;
				@Override
				public void onGlobalLayout() {
					if(isFirst){
						isFirst = false;
						UIScreenCalculationUtil calculate = new UIScreenCalculationUtil();
						DisplayMetrics metric = new DisplayMetrics();
						// Metrics are read inside the layout callback, after the content view has
						// loaded.
						getWindowManager().getDefaultDisplay().getMetrics(metric);  //必须在contentView加载完毕之后  否则得不到正确的密度
						// The design baseline is 320 by 480 at density 1; the actual screen is
						// measured against it.
						calculate.putUI_W_H_D(320, 480, 1); //默认的UI图
						calculate.putScreen_W_H_D(metric.widthPixels, metric.heightPixels, metric.density);
						// Once pro is non-zero, later creations skip the listener and go straight
						// to run.
						app.pro = calculate.getScreenUIProportion();
						app.screenW = calculate.screenW;
						app.screenH = calculate.screenH;
						Log.e("buzz1", "pro:" + app.pro);
						try {
							run();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
		else{
			try {
				run();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Does nothing when logic-map mode is off; with it on, plug mode is required or an exception
	 * is thrown.
	 */
	public void run() throws Exception{
		if(IUCD_Application.isOpenLogicMapMode){
			if(IUCD_Application.isOpenPlugMode){
				onLogicMapModeStartUp();
			}
			else {
				throw new Exception("开启地图模式前必须开启插件模式");
			}
		}
	}

	private void onLogicMapModeStartUp() {
		// The page is started before the items, and every loaded plugin replaces the same body
		// container.
		startUpPage();
		startUpItems();
	}
	
	private void startUpPage(){
		Base_Module m = IUCD_LogicMapManager.getConfig_Manager().getStartUpPage();
		if(m != null){
			startPlug(m);
		}
	}
	
	private void startUpItems() {
		List<Base_Module> ems = IUCD_LogicMapManager.getConfig_Manager().getStartUpItem();
		// A null or empty list starts nothing.
		if(ems != null && ems.size() > 0){
			for(int i = 0; i < ems.size(); i ++){
				Base_Module m = ems.get(i);
				startPlug(m);
			}
		}
	}
	
	private void startPlug(Base_Module m){
		StartCommand command = new StartCommand(new StartCommand.StartCommandListener() {
			@Override
			public void onStartCommandinitFinished(int status,
					IUCD_BasePlug plugin) {
				// A null plugin leaves the body unchanged; otherwise its main view must be a
				// support Fragment or the cast fails.
				if (plugin != null) {
					FragmentTransaction fragmentTransaction = IUCD_MainActivity.this.getSupportFragmentManager().beginTransaction();
					fragmentTransaction.replace(view.body.getId(), (Fragment) plugin.getPluginMainView(), FRAGMENTCLASSNAME);
					fragmentTransaction.commit();
				}
			}
		}, IUCD_MainActivity.this, 0, m.getmPlugName(),
				null, 2, m);
		try {
			IUCD_PlugManager.getInstance(IUCD_MainActivity.this).startPluginFuzzy(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
