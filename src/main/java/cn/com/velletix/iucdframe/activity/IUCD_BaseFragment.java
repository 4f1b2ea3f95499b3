/*
 * Base for fragments hosted by IUCD_BaseActivity, which sets the plugin hashcode on it and calls
 * onWindowFocusChanged once, on the window's first focus change. getPlugInstance turns that
 * hashcode into the matching plugin from IUCD_PlugManager.
 */
package cn.com.velletix.iucdframe.activity;

import android.os.Bundle;

import cn.com.velletix.iucdframe.autoinstance.Auto;
import cn.com.velletix.iucdframe.eventmvc.controller.IUCDFragment;
import cn.com.velletix.pm.func.PluginUtils;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.main.IUCD_PlugManager;

public abstract class IUCD_BaseFragment extends IUCDFragment implements
		IUCD_BasePlug.OnTransferMsgListener {

	@Auto
	protected int plugHashcode;

	public int getPlugHashcode() {
		return plugHashcode;
	}

	public void setPlugHashcode(int plugHashcode) {
		this.plugHashcode = plugHashcode;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public IUCD_BasePlug getPlugInstance() {
		int plugHashcode = getPlugHashcode();
		IUCD_BasePlug plug = null;
		// A hashcode of 0 means no plugin, so the lookup is skipped and null is returned.
		if (plugHashcode != 0) {
			plug = PluginUtils.getPluginHashcode(IUCD_PlugManager.getInstance(
					getActivity()).getList(), plugHashcode);

		}
		return plug;
	}

	public void setHashcode(int hashcode) {

	}

	protected abstract void onWindowFocusChanged();

}
