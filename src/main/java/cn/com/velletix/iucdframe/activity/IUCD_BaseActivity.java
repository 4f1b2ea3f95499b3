/*
 * Generic host activity that shows one IUCD_BaseFragment chosen by class name, as set up by
 * IUCD_Intent. onCreate reads the fragment class name and plugin hashcode from the intent, or from
 * the saved bundle on recreation, then sets a BasefragmentActivityview as content and puts the
 * fragment into its body. The fragment is built once by reflection and cached. Message,
 * activity-result and window-focus callbacks are forwarded to it, and touch and key events go
 * first to an optional OnFragmentTouchEventListener. When a plugin hashcode is set, the matching
 * plugin from IUCD_PlugManager is linked to the fragment.
 */
package cn.com.velletix.iucdframe.activity;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import cn.com.velletix.iucdframe.R;
import cn.com.velletix.iucdframe.autoinstance.Auto;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.interfaces.OnActivityResultCallListener;
import cn.com.velletix.iucdframe.interfaces.OnFragmentTouchEventListener;
import cn.com.velletix.iucdframe.interfaces.OnNewIntentListener;
import cn.com.velletix.pm.func.PluginUtils;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Constructor;
import java.util.List;

public class IUCD_BaseActivity extends IUCDFragmentActivity {

	/**
	 * Intent extra key holding the fully qualified name of the fragment class to host; IUCD_Intent
	 * writes it.
	 */
	public static final String FRAGMENTCLASSNAME = "FragmentBaseActivity_fragmentName";

	@Auto
	public String fragmentClassName;
	@Auto
	protected int plugHashcode;

	public IUCD_BaseFragment fragment;
	public BasefragmentActivityview view;

	@SuppressWarnings("unused")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, since window features cannot be requested once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏

		super.onCreate(savedInstanceState);

		// These reads run after super.onCreate has applied AutoInstanceState, so the intent, and
		// then the saved bundle, override whatever was restored. A missing hashcode extra gives 0,
		// which means no plugin.
		plugHashcode = getIntent().getIntExtra("hashcode", 0);
		fragmentClassName = getIntent().getStringExtra(FRAGMENTCLASSNAME);

		if (savedInstanceState != null) {
			fragmentClassName = savedInstanceState
					.getString("fragmentClassName");
			plugHashcode = savedInstanceState.getInt("plugHashcode");
		}

		// The fragment is placed into view.body, so the view must be set as content before
		// initFragment runs.
		view = new BasefragmentActivityview(this);
		setContentView(view);
		initFragment();

	}

	@SuppressWarnings("unused")
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These values are written from the intent, not from the fields, with the same defaults
		// as onCreate: a missing hashcode is saved here as 0, as it is read in onCreate.
		outState.putString("fragmentClassName",
				getIntent().getStringExtra(FRAGMENTCLASSNAME));
		outState.putInt("plugHashcode", getIntent().getIntExtra("hashcode", 0));
	}

	/**
	 * Creates the fragment on the first call through the class's public no-argument constructor
	 * and caches it; if creation throws, the trace is printed and the field stays null. On every
	 * call with a nonzero plugHashcode, it sets the hashcode on the fragment and passes the
	 * fragment's hashCode to the plugin found by getPlugInstance.
	 */
	private IUCD_BaseFragment getFragment() {
		if (fragment == null)
			try {
				Class c = Class.forName(fragmentClassName);
				Constructor<?> constructors;
				constructors = c.getConstructor(new Class[] {});
				Object object = constructors.newInstance(new Object[] {});
				fragment = (IUCD_BaseFragment) object;

			} catch (Exception e) {
				e.printStackTrace();
			}
		if (plugHashcode != 0) {
			fragment.setPlugHashcode(plugHashcode);
			IUCD_BasePlug plug = getPlugInstance(plugHashcode);
			if (plug != null)
				plug.setMainViewFragmentHashCode(fragment.hashCode());
		}
		return fragment;
	}

	/**
	 * Nothing is shown when no class name came in. The second getFragment call returns the cached
	 * instance, and the class name doubles as the fragment tag.
	 */
	private void initFragment() {
		if (fragmentClassName != null) {
			if (getFragment() != null) {

				FragmentTransaction t = getSupportFragmentManager()
						.beginTransaction();
				t.replace(view.body.getId(), getFragment(), fragmentClassName);
				t.commit();

			}

		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * Cleared on the first focus change, so the fragment's onWindowFocusChanged runs at most once
	 * per activity instance, whether the window gained or lost focus.
	 */
	boolean firstStart = true;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (firstStart) {
			firstStart = false;
			if (fragment != null)
				fragment.onWindowFocusChanged();

		}

	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);

		// Opening another activity slides in from the right; finish below uses the left-hand pair.
		overridePendingTransition(R.anim.iucd_push_right_in,
				R.anim.iucd_push_right_out);

	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.iucd_push_left_in,
				R.anim.iucd_push_left_out);

	}

	@Override
	public void onMessage(Object object) {
		// Each message callback from the event channels goes to the hosted fragment, which is
		// created on demand if it does not exist yet.
		getFragment().onMessage(object);
	}

	@Override
	public void onMessageBackgroundThread(Object object) {
		getFragment().onMessageBackgroundThread(object);
	}

	@Override
	public void onMessageMainThread(Object object) {
		getFragment().onMessageMainThread(object);
	}

	@Override
	public void onClick(View v) {

	}

	public OnActivityResultCallListener onActivityResultCallListener;

	public void setOnActivityResultCallListener(
			OnActivityResultCallListener onActivityResultCallListener) {
		this.onActivityResultCallListener = onActivityResultCallListener;
	}

	public OnNewIntentListener onNewIntentListener;

	public void setOnNewIntentListener(
			OnNewIntentListener onNewIntentListener) {
		this.onNewIntentListener = onNewIntentListener;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The fragment sees the result before any listener registered with
		// setOnActivityResultCallListener.
		getFragment().onActivityResult(requestCode, resultCode, data);
		if (onActivityResultCallListener != null)
			onActivityResultCallListener.onActivityResult(requestCode,
					resultCode, data);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (onNewIntentListener != null)
			onNewIntentListener.onNewIntent(intent);
	}

	@Override
	public EventMessage initLocalEventMessage() {
		return null;
	}

	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

	/**
	 * 获取插件对象
	 * @param plugHashcode 插件指针
	 * @return plug
	 */
	public IUCD_BasePlug getPlugInstance(int plugHashcode) {
		// Searches the plugin list of the IUCD_PlugManager instance for the entry matching the
		// hashcode; getFragment treats a null result as no plugin.
		IUCD_BasePlug plug = PluginUtils.getPluginHashcode(
				IUCD_PlugManager.getInstance(this).getList(), plugHashcode);
		return plug;
	}

	/**
	 * 供fragment回调的OnTouchEvent方法点击回调
	 */
	private OnFragmentTouchEventListener onFragmentTouchEventListener;

	public void setOnFragmentTouchEventListener(
			OnFragmentTouchEventListener onFragmentTouchEventListener) {
		this.onFragmentTouchEventListener = onFragmentTouchEventListener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A true result from the listener consumes the event; false falls back to the activity's
		// own handling.
		if (onFragmentTouchEventListener != null) {
			boolean result = onFragmentTouchEventListener.onTouchEvent(event);
			if (result) {
				return result;
			} else {
				return super.onTouchEvent(event);
			}

		} else {
			return super.onTouchEvent(event);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Unlike onTouchEvent, a set listener fully decides key handling: its result is returned
		// even when it is false, and the activity's default onKeyDown is not run.
		if (onFragmentTouchEventListener != null) {
			boolean result = onFragmentTouchEventListener.onKeyDown(keyCode,
					event);
			return result;

		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Looks through up to 20 running tasks for those whose top activity belongs to a fixed
	 * package. For each match it reuses the given intent as a launcher intent aimed at that top
	 * activity class, loaded by name in this process, with flags that bring an existing instance
	 * to the front. A class that cannot be loaded is skipped after its trace is printed.
	 */
	protected void replyApp(Intent fromBUZZIntent) {
		ActivityManager activityManager = (ActivityManager) this
				.getSystemService(android.content.Context.ACTIVITY_SERVICE);
		List<RunningTaskInfo> runningTaskInfos = activityManager
				.getRunningTasks(20);
		for (int i = 0; i < runningTaskInfos.size(); i++) {
			if ("cn.valneza.main".equals(runningTaskInfos.get(i).topActivity
					.getPackageName())) {
				String topActivity = runningTaskInfos.get(i).topActivity
						.getClassName();
				fromBUZZIntent.setAction(Intent.ACTION_MAIN);
				fromBUZZIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				try {
					fromBUZZIntent.setComponent(new ComponentName(this, Class
							.forName(topActivity)));
					fromBUZZIntent
							.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
									| Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(fromBUZZIntent);
				} catch (ClassNotFoundException e1) {
					e1.printStackTrace();
				}
			}
		}
	}
}
