/*
 * One-time guide dialog. It shows itself as soon as it is constructed and fills the screen width.
 * Pressing exit, or any touch the dialog receives, writes first_whoami = 1, which stops
 * WhoAmIFragment_VC from showing the guide again.
 */
package cn.valneza.whoamiplug.common;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.valneza.util.iyuehuPreference;
import cn.valneza.whoamiplug.customviews.WhoAmIPlug_DialogMainViewXmlView;

/**
 * 引导页Plug
 */
public class WhoAmIPlugDialog_VC extends WhoAmIPlugDialog_BC implements
		View.OnClickListener {
	private Context context;
	private float pro;
	private float screenW;
	private float screenH;

	public WhoAmIPlugDialog_VC(Context context, float pro, float screenW,
			float screenH) {
		super(context);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;

		getWindow().setGravity(Gravity.CENTER);
		// The dialog is shown first and its window attributes are read afterwards, then the width
		// is set to the full screen width.
		show();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = (int) screenW;
		getWindow().setAttributes(lp);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView = new WhoAmIPlug_DialogMainViewXmlView(context, pro, screenW,
				screenH);
		mainView.setListener(this);
		// The no-title feature is requested before setContentView, because Android rejects feature
		// requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(mainView);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == mainView.exit_Button.getId()) {
			save();
			dismiss();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the dialog saves the flag, even without pressing exit, and the
		// event is still passed on to the default handling.
		this.save();
		return super.onTouchEvent(event);
	}

	private void save() {
		iyuehuPreference.ensureIntializePreference(context);
		iyuehuPreference.save("first_whoami", 1);
	}

}
