/*
 * One form view serving three modes chosen by operationtype at construction: registration by
 * default, 'forget' for a password reset and 'resetpsw' for changing a password. The mode hides
 * rows and relabels the button, the title and, for 'resetpsw', the hints; the caller then reads
 * the fields with the matching getter: getRegisterInfo, getforgetInfo or getmodifyInfo. Each
 * getter returns a String array, or null after showing a toast when the input fails its checks.
 */
package cn.valneza.loginregisterPlug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.valneza.loginregisterPlug.viewsxml.LoginRegisterPlug_RegisterXml;
import cn.valneza.util.MethodUtils;

public class LoginRegisterPlug_RegisterXmlView extends LoginRegisterPlug_RegisterXml {
    private Context context;

    /**
     * A null, empty or unrecognized operationtype leaves the full registration layout; 'forget'
     * and 'resetpsw' both hide the username and account rows.
     */
    public LoginRegisterPlug_RegisterXmlView(Context context, float pro, float screenw, float screenh, String operationtype) {
        super(context, pro, screenw, screenh);
        this.context = context;
        if (operationtype != null && !operationtype.equals("")) {//不为空
            if (operationtype.equals("forget")) {//忘记密码
                userCenterPlug_username_RelativeLayout.setVisibility(View.GONE);
                userCenterPlug_account_RelativeLayout.setVisibility(View.GONE);
                loginRegisterPlug_login_Button.setText("重置密码");
                loginRegisterPlug_titlebarView.centerTextView.setText("重置密码");
            } else if (operationtype.equals("resetpsw")) {//手机重置密码
                userCenterPlug_username_RelativeLayout.setVisibility(View.GONE);
                loginRegisterPlug_username_EditText.setHint("请输入手机号");
                userCenterPlug_account_RelativeLayout.setVisibility(View.GONE);
                loginRegisterPlug_login_Button.setText("修改密码");
                loginRegisterPlug_userpsw_EditText.setHint("请输入旧密码");
                loginRegisterPlug_userpsw_confirm_EditText.setHint("请输入新密密码");
                loginRegisterPlug_titlebarView.centerTextView.setText("修改密码");
            }
        }
    }

    /**
     * Only the submit button and the title bar get the listener, unlike the login view, which
     * wires seven views.
     */
    public void setListener(View.OnClickListener listener) {
        loginRegisterPlug_login_Button.setOnClickListener(listener);
        loginRegisterPlug_titlebarView.setListener(listener);
    }

    /**
     * On success returns five entries: [type from isEmailorPhone, email or phone, password,
     * repeated password, username].
     */
    public String[] getRegisterInfo() {
        String[] infos = new String[5];

        String username = loginRegisterPlug_username_EditText.getText().toString();  //用户名
        String pswwd = loginRegisterPlug_userpsw_EditText.getText().toString();       //密码
        String repswwd = loginRegisterPlug_userpsw_confirm_EditText.getText().toString();   // 重复密码
        String emailorphone = loginRegisterPlug_useraccount_EditText.getText().toString();  // 邮箱或者手机号

        //is null ?
        MethodUtils.isNull(context, username, "用户名不能为空");
        // The isNull checks show their toasts; an empty field then stops the method here.
        MethodUtils.isNull(context, emailorphone, "邮箱或手机号不能为空");
        MethodUtils.isNull(context, pswwd, "密码不能为空");
        MethodUtils.isNull(context, repswwd, "重复密码不能为空");
        // Only exact empty strings stop here; whitespace-only values continue to the format check.
        if (username.equals("") || emailorphone.equals("") || pswwd.equals("") || repswwd.equals("")) {
            return null;
        }


        //邮箱或者手机号格式是否正确
        String type = MethodUtils.isEmailorPhone(context, emailorphone);
        // A non-null type means the account matched either format, and that type is stored as
        // infos[0].
        if (type != null) {//邮箱格式正确或者手机号格式正确
            infos[0] = type;
            infos[1] = emailorphone;
            infos[2] = pswwd;
            infos[3] = repswwd;
            infos[4] = username;

            //两次输入的密码是否相同
            if(!pswwd.equals(repswwd)){
                Toast.makeText(context,"密码不一致",Toast.LENGTH_SHORT).show();
                // The array was already filled, so it is dropped here and the caller gets null for
                // a password mismatch.
                infos = null;
            }
        } else {//邮箱格式不正确或者手机号格式不正确
            Toast.makeText(context, "手机号或邮箱格式不正确", Toast.LENGTH_SHORT).show();
            infos = null;
        }
        return infos;
    }

    /**
     * Returns [password, confirmation] only when both are non-empty and equal.
     */
    public String[] getforgetInfo(String operationtype) {
        String[] infos = new String[3];

        String pswwd = loginRegisterPlug_userpsw_EditText.getText().toString();  //密码
        String repswwd = loginRegisterPlug_userpsw_confirm_EditText.getText().toString();  // 确认密码

        // As in getRegisterInfo, an empty field stops the method after the isNull toasts.
        MethodUtils.isNull(context, pswwd, "旧密码不能为空");
        MethodUtils.isNull(context, repswwd, "新密码不能为空");
        if (pswwd.equals("") || repswwd.equals("")) {
            return null;
        }
        infos[0] = pswwd;
        infos[1] = repswwd;

        if(!pswwd.equals(repswwd)){
            Toast.makeText(context,"密码不一致",Toast.LENGTH_SHORT).show();
            infos = null;
        }

        return infos;
    }

    /**
     * Returns [new password, old password]: the confirmation field, hinted as the new password in
     * 'resetpsw' mode, goes first. Unlike getforgetInfo, it does not require the two to match.
     */
    public String[] getmodifyInfo(String operationtype) {
        String[] infos = new String[2];
        String pswwd = loginRegisterPlug_userpsw_EditText.getText().toString();  //旧密码
        String repswwd = loginRegisterPlug_userpsw_confirm_EditText.getText().toString();  // 新密码

        // The old password is checked first, so with both fields empty only the old-password toast
        // appears.
        if (pswwd != null && !pswwd.equals("")) {
            if (repswwd != null && !repswwd.equals("")) {
                infos[0] = repswwd;
                infos[1] = pswwd;
            } else {
                Toast.makeText(context, "新密码不能为空", Toast.LENGTH_SHORT).show();
                infos = null;
            }
        } else {
            Toast.makeText(context, "旧密码不能为空", Toast.LENGTH_SHORT).show();
            infos = null;
        }
        return infos;
    }

    /**
     * Writes the phone argument into the account field, which getRegisterInfo later reads as the
     * email or phone value.
     */
    public void initData(String phone) {
        loginRegisterPlug_useraccount_EditText.setText(phone);
    }
}
