/*
 * Splash fragment that shows the start page and runs the base class's startup decision about two
 * seconds after creation. A worker thread sleeps, then posts an event on the fragment's own
 * EventMessage, the same object initLocalEventMessage hands out. The main-thread handler
 * onMessageMainThread then calls logic_startup. onDestroy unregisters the fragment from that event
 * object.
 */
package cn.valneza.startupplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.startupplug.customviews.StartupPlug_MainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class StartupFragment_VC extends StartupFragment_BC {
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // 延时2秒后通知主线程执行启动逻辑
	    new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// Sleeping on a separate thread keeps the splash visible without blocking the
					// UI; an interrupt only makes the post come early.
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The payload is a bare Object; only its arrival matters, since the handler
				// ignores it.
				getEventMessage().post(new Object());
			}
		}).start();
    }
   
	/**
	 * 创建View
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Scale and screen size come from the inherited local fields pro, screenW and screenH.
		StartupPlug_MainViewXmlView startupplugmainview = new StartupPlug_MainViewXmlView(getActivity(), local.pro,local.screenW,local.screenH);
		return startupplugmainview;
	}
	

	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * 消息处理 -- 子线程
	 */
	@Override
	public void onMessageBackgroundThread(Object message) {

	}
	/**
	 * 消息处理 -- 主线程
	 */
	@Override
	public void onMessageMainThread(Object obj) {
		// Launching the next plug and finishing the activity happen here on the main thread, not
		// on the sleeping worker.
		logic_startup();
	}

	/**
	 * 消息处理
	 */
	@Override
	public void onMessage(Object message) {
		
	}
	
	/**
	 * 传送数据
	 */
	@Override
	public void transferMsg(Object... o) {
		
	}
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {


	}
	/**
	 * 获取焦点
	 */
	@Override
	protected void onWindowFocusChanged() {
		
	}
	

	@Override
	public EventMessage initLocalEventMessage() {
		// Returns the same lazily created object the worker thread posts to.
		return getEventMessage();
	}
	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}

    @Override
    public void onDestroy(){
    	super.onDestroy();
    	// Runs after super.onDestroy and unregisters this fragment from the event object.
    	destroyEventMessage();
    }

}
