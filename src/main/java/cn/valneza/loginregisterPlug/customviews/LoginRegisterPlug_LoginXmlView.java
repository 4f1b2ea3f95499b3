/*
 * Login form view that wires one click listener to all its controls and reads the typed account
 * and password. getAccountAndPsw validates the input, showing a toast and returning null on
 * failure.
 */
package cn.valneza.loginregisterPlug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.valneza.loginregisterPlug.viewsxml.LoginRegisterPlug_LoginXml;
import cn.valneza.util.MethodUtils;

public class LoginRegisterPlug_LoginXmlView extends LoginRegisterPlug_LoginXml {

    private Context context;

    public LoginRegisterPlug_LoginXmlView(Context context, float pro, float screenw, float screenh) {
        super(context, pro, screenw, screenh);

        this.context = context;
    }

    /**
     * Any non-null value hides the wrap layout, even an empty string; the value itself is not read
     * further.
     */
    public void initUi(String otherlogin) {
        if (otherlogin!=null){
            loginRegisterPlug_wrap_RelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One listener serves seven views, so it must tell them apart by the View it is passed.
     */
    public void setListener(View.OnClickListener listener) {
        loginRegisterPlug_titlebarView.setListener(listener);
        loginRegisterPlug_login_Button.setOnClickListener(listener);
        loginRegisterPlug_register_TextView.setOnClickListener(listener);
        loginRegisterPlug_forgetpsw_TextView.setOnClickListener(listener);
        loginRegisterPlug_qq_ImageView.setOnClickListener(listener);
        loginRegisterPlug_sina_ImageView.setOnClickListener(listener);
        loginRegisterPlug_weixin_ImageView.setOnClickListener(listener);
    }


    /**
     * Returns {account, password}, or null after a toast when either field is empty or the account
     * is neither a phone number nor an email.
     */
    public String[] getAccountAndPsw() {
        String[] str = new String[2];

        String account = loginRegisterPlug_useraccount_EditText.getText().toString();
        String psw = loginRegisterPlug_userpsw_EditText.getText().toString();
        MethodUtils.showanndhide(context, loginRegisterPlug_userpsw_EditText);
        MethodUtils.showanndhide(context, loginRegisterPlug_useraccount_EditText);

        // Only exact empty strings are rejected; a value made of spaces passes on to the format
        // checks.
        if (account == null || "".equals(account) || psw == null || "".equals(psw)) {
            Toast.makeText(context, "账号或密码不能为空", Toast.LENGTH_SHORT).show();
            str = null;
        } else {
            boolean phone = MethodUtils.isMobileNO(account);
            boolean email = MethodUtils.isEmail(account);

            // The account is accepted if either check passes.
            if (!phone && !email) {
                Toast.makeText(context, "手机号或者邮箱格式错误", Toast.LENGTH_SHORT).show();
                str = null;
            } else {
                str[0] = account;
                str[1] = psw;
            }
        }
        return str;
    }

}
