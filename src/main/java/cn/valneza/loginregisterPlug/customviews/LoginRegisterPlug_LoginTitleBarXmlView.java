/*
 * Login title bar view that adds one hook, setListener, on top of its parent layout.
 */
package cn.valneza.loginregisterPlug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.loginregisterPlug.viewsxml.LoginRegisterPlug_LoginTitleBarXml;

/**
 * @description 登陆头布局
 */
public class LoginRegisterPlug_LoginTitleBarXmlView extends LoginRegisterPlug_LoginTitleBarXml {
    public LoginRegisterPlug_LoginTitleBarXmlView(Context context, float pro, float screenw, float screenh) {
        super(context, pro, screenw, screenh);
    }

    /**
     * Only the left button receives the listener; the other title bar views get none.
     */
    public void setListener(View.OnClickListener listener){
        leftBtn.setOnClickListener(listener);
    }
}
