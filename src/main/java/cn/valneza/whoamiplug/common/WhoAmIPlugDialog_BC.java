/*
 * Base dialog that holds the guide view. The subclass creates that view in onCreate, and the
 * constructors only pass the context and optional theme through.
 */
package cn.valneza.whoamiplug.common;

import android.app.Dialog;
import android.content.Context;

import cn.valneza.whoamiplug.customviews.WhoAmIPlug_DialogMainViewXmlView;

public abstract class WhoAmIPlugDialog_BC extends Dialog {
    protected WhoAmIPlug_DialogMainViewXmlView mainView;
    
	public WhoAmIPlugDialog_BC(Context context, int theme) {
		super(context, theme);
	}

	public WhoAmIPlugDialog_BC(Context context) {
		super(context);
	}
}
