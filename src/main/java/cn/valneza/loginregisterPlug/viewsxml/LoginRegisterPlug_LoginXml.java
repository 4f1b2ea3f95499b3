/*
 * Builds the login screen as a code-made view tree. A title bar sits at the top, followed by a
 * scroll view holding one content layout. That layout contains the account and password rows (each
 * with an icon, an edit field and a divider), the login button, the register and forgot-password
 * links, and a third-party login block. Each view comes from a product* helper that takes a fixed
 * id and, as its last argument, the container it joins. Later views refer to earlier ones through
 * getId(), so the creation order below must be kept. Public fields expose the inputs and the
 * tappable views so the caller can wire up behaviour.
 */
package cn.valneza.loginregisterPlug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valneza.loginregisterPlug.customviews.LoginRegisterPlug_LoginTitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

public class LoginRegisterPlug_LoginXml extends MyRelativeLayout{
	public LoginRegisterPlug_LoginTitleBarXmlView loginRegisterPlug_titlebarView;

    public EditText loginRegisterPlug_useraccount_EditText,loginRegisterPlug_userpsw_EditText;
    public Button loginRegisterPlug_login_Button;
    public TextView loginRegisterPlug_register_TextView,loginRegisterPlug_forgetpsw_TextView,loginRegisterPlug_qq_TextView,loginRegisterPlug_sina_TextView,loginRegisterPlug_weixin_TextView;
    public ImageView loginRegisterPlug_useraccount_ImageView,loginRegisterPlug_userpsw_ImageView,loginRegisterPlug_qq_ImageView,loginRegisterPlug_sina_ImageView,loginRegisterPlug_weixin_ImageView;
    public RelativeLayout loginRegisterPlug_wrap_RelativeLayout;
    /**
     * @param pro 屏幕比例
     * @param W	屏幕宽度
     * @param H 屏幕高度
     */
    public LoginRegisterPlug_LoginXml(Context context ,float pro ,float W ,float H) {
        super(context);
        setId(1001);
        setBackgroundColor(Color.parseColor("#ffffff"));
      //添加标题栏Layout
        loginRegisterPlug_titlebarView = new LoginRegisterPlug_LoginTitleBarXmlView(context,pro,W,H);
        loginRegisterPlug_titlebarView.setId(1028);
        RelativeLayout.LayoutParams loginRegisterPlug_titlebarView_params = getParam(context, pro, RelativeLayout.LayoutParams.MATCH_PARENT, 44);
        loginRegisterPlug_titlebarView.setLayoutParams(loginRegisterPlug_titlebarView_params);
        this.addView(loginRegisterPlug_titlebarView);
        // The scroll view takes the title bar's id and is added to this root, so the bar must
        // already be added and carry id 1028.
        ScrollView product_ScrollView = productScrollView(context, pro, 1030, ScrollView.LayoutParams.MATCH_PARENT, ScrollView.LayoutParams.MATCH_PARENT, 0, 0, 0, loginRegisterPlug_titlebarView.getId(), 0, 0, 0, 0, 0, 0, 0, this);
        
        // This local content layout (id 1031) inside the scroll view holds every row below. It is
        // a different object from the public field loginRegisterPlug_wrap_RelativeLayout, which is
        // created later with id 1015.
        RelativeLayout loginRegisterPlug_wrapRelativeLayout = productRelativeLayout(context, pro, 1031, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, product_ScrollView);
        // The account row is the first child of the content layout; the password row refers to it
        // by getId().
        RelativeLayout userCenterPlug_account_RelativeLayout = productRelativeLayout(context, pro, 1002, RelativeLayout.LayoutParams.MATCH_PARENT, 50, 0, 0, 0, 0, 0, 0, 0, 0, 20, 0, 0, loginRegisterPlug_wrapRelativeLayout);
        userCenterPlug_account_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        //手机号码
            loginRegisterPlug_useraccount_ImageView = productImageView(context, pro, 1003, 17, 17, 0, 0, 0, 0, 15, 0, 0, 26, 0, 0, 0, userCenterPlug_account_RelativeLayout);
            // R.getRCode resolves the drawable by name. This icon is set as the background, while
            // the password icon below uses setImageResource.
            loginRegisterPlug_useraccount_ImageView.setBackgroundResource(R.getRCode("drawable", "loginplug_usernamepic"));
            loginRegisterPlug_useraccount_EditText =  productEditText(context, pro, 1004, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, loginRegisterPlug_useraccount_ImageView.getId(), 0, 0, 15, 0, 0, 16, 0, 0, 0, "", 16, "#929293", userCenterPlug_account_RelativeLayout, false, "手机号");
            loginRegisterPlug_useraccount_EditText.setBackgroundColor(Color.parseColor("#ffffff"));   	
      //创建线条
            View view1 = productView(context, pro, 1005, RelativeLayout.LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 20, 0, 20, 0, userCenterPlug_account_RelativeLayout);
            view1.setBackgroundColor(Color.parseColor("#929293"));
        
      //密码
        RelativeLayout userCenterPlug_psw_RelativeLayout = productRelativeLayout(context, pro, 1006, RelativeLayout.LayoutParams.MATCH_PARENT, 50, 0, 0, 0, userCenterPlug_account_RelativeLayout.getId(), 0, 0, 0, 0, 0, 0, 0, loginRegisterPlug_wrapRelativeLayout);
        userCenterPlug_psw_RelativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            loginRegisterPlug_userpsw_ImageView = productImageView(context, pro, 1007, 14, 17, 0, 0, 0, 0, 15, 0, 0, 29, 0, 0, 0, userCenterPlug_psw_RelativeLayout);
            loginRegisterPlug_userpsw_ImageView.setImageResource(R.getRCode("drawable", "loginplug_psw_pic"));
            loginRegisterPlug_userpsw_EditText =  productEditText(context, pro, 1008, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, loginRegisterPlug_userpsw_ImageView.getId(), 0, 0, 15, 0, 0, 16, 0, 0, 0, "", 16, "#929293", userCenterPlug_psw_RelativeLayout , false,"密码");
            loginRegisterPlug_userpsw_EditText.setBackgroundColor(Color.parseColor("#ffffff"));
            // 129 is TYPE_CLASS_TEXT (1) plus TYPE_TEXT_VARIATION_PASSWORD (128), so typed
            // characters are masked.
            loginRegisterPlug_userpsw_EditText.setInputType(129);   	
      //创建线条
            View view2 = productView(context, pro, 1009, RelativeLayout.LayoutParams.MATCH_PARENT, 1, 0, 0, 0, 0, 0, 0, 0, 12, 20, 0, 20, 0, userCenterPlug_psw_RelativeLayout);
            view2.setBackgroundColor(Color.parseColor("#929293"));

     //登录按钮
        loginRegisterPlug_login_Button = productButton(context, pro, 1010, 290, 60, 0, 0, 0, userCenterPlug_psw_RelativeLayout.getId(), 0, 14, 0, 0, 25, 0, 0, "", 18, "#ffffff", loginRegisterPlug_wrapRelativeLayout);
        loginRegisterPlug_login_Button.setBackgroundResource(R.getRCode("drawable", "loginregisterplug_loginbtn_selector"));  	
        //注册账号
        loginRegisterPlug_register_TextView = productTextView(context, pro, 1011, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, loginRegisterPlug_login_Button.getId(), 0, 14, 0, 0, 3, 0, 0, "注册账号", 13, "#929293", loginRegisterPlug_wrapRelativeLayout);    
        // setFlags replaces the paint's whole flag set with the underline flag only, instead of
        // adding it to the existing flags.
        loginRegisterPlug_register_TextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

       //忘记密码
        loginRegisterPlug_forgetpsw_TextView = productTextView(context, pro, 1013, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, loginRegisterPlug_register_TextView.getId(), 0, loginRegisterPlug_login_Button.getId(), 0, 0, 0, 0, 0, 0, 0, 10, 3, 10, 0, "忘记密码？", 13, "#929293", loginRegisterPlug_wrapRelativeLayout);
        loginRegisterPlug_forgetpsw_TextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

      //线条包裹器
        loginRegisterPlug_wrap_RelativeLayout = productRelativeLayout(context, pro, 1015, RelativeLayout.LayoutParams.MATCH_PARENT, 139, 0, 0, 0,loginRegisterPlug_register_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 0, 60, 0, 0, loginRegisterPlug_wrapRelativeLayout);
        // INVISIBLE hides this whole third-party block and all its children, yet, unlike GONE,
        // keeps its space in the layout.
        loginRegisterPlug_wrap_RelativeLayout.setVisibility(View.INVISIBLE); 
        //小标题    	
        TextView loginRegisterPlug_thirdregister_TextView =  productTextView(context, pro, 1018, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, "or", 13, "#929293", loginRegisterPlug_wrap_RelativeLayout);
            //创建线条
        View view4 = productView(context, pro, 1016, RelativeLayout.LayoutParams.MATCH_PARENT, 1, loginRegisterPlug_thirdregister_TextView.getId(), 0, 0, 0, 0, 0, 0, 0, 20, 8, 10, 0, loginRegisterPlug_wrap_RelativeLayout);
        view4.setBackgroundColor(Color.parseColor("#929293"));
        View view5 = productView(context, pro, 1017, RelativeLayout.LayoutParams.MATCH_PARENT, 1, 0, loginRegisterPlug_thirdregister_TextView.getId(), 0, 0, 0, 11, 0, 0, 10, 8, 20, 0, loginRegisterPlug_wrap_RelativeLayout);
        view5.setBackgroundColor(Color.parseColor("#929293"));     	
        //LinkedIn
        RelativeLayout userCenterPlug_qq_RelativeLayout = productRelativeLayout(context, pro, 1019, 107, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0,loginRegisterPlug_thirdregister_TextView.getId(), 0, 14, 0, 0, 8, 0, 0, loginRegisterPlug_wrap_RelativeLayout);
           loginRegisterPlug_qq_ImageView = productImageView(context, pro, 1020, 44, 44, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, userCenterPlug_qq_RelativeLayout);
           loginRegisterPlug_qq_ImageView.setBackgroundResource(R.getRCode("drawable", "loginregister_linkedin_selector"));
        loginRegisterPlug_qq_TextView = productTextView(context, pro, 1021, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, loginRegisterPlug_qq_ImageView.getId(), 0, 14, 0, 0, 0, 0, 0, "LinkedIn", 13, "#929293", userCenterPlug_qq_RelativeLayout);    	
       //新浪微博
        RelativeLayout userCenterPlug_sina_RelativeLayout = productRelativeLayout(context, pro, 1022, 106, RelativeLayout.LayoutParams.WRAP_CONTENT,userCenterPlug_qq_RelativeLayout.getId(),0,0, loginRegisterPlug_thirdregister_TextView.getId(), 0, 0, 0, 0, 8, 0, 0, loginRegisterPlug_wrap_RelativeLayout);
        // Only the Sina and WeChat cells are hidden individually. The LinkedIn cell has no
        // visibility call of its own, so it shows once the enclosing block is made visible.
        userCenterPlug_sina_RelativeLayout.setVisibility(View.INVISIBLE);
           loginRegisterPlug_sina_ImageView = productImageView(context, pro, 1023, 44, 44, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, userCenterPlug_sina_RelativeLayout);
           loginRegisterPlug_sina_ImageView.setBackgroundResource(R.getRCode("drawable", "loginregisterplug_loginsina_selector"));
        loginRegisterPlug_sina_TextView = productTextView(context, pro, 1024, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, loginRegisterPlug_sina_ImageView.getId(), 0, 14, 0, 0, 0, 0, 0, "新浪微博", 13, "#929293", userCenterPlug_sina_RelativeLayout);   
      //微信
        RelativeLayout userCenterPlug_weixin_RelativeLayout = productRelativeLayout(context, pro, 1025, 106, RelativeLayout.LayoutParams.WRAP_CONTENT,0,userCenterPlug_qq_RelativeLayout.getId(),0, loginRegisterPlug_thirdregister_TextView.getId(), 0, 0, 0, 0, 8, 0, 0, loginRegisterPlug_wrap_RelativeLayout);
        userCenterPlug_weixin_RelativeLayout.setVisibility(View.INVISIBLE);
           loginRegisterPlug_weixin_ImageView = productImageView(context, pro, 1026, 44, 44, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0, 0, userCenterPlug_weixin_RelativeLayout);
           loginRegisterPlug_weixin_ImageView.setBackgroundResource(R.getRCode("drawable", "loginregisterplug_loginweixin_selector"));
        loginRegisterPlug_weixin_TextView = productTextView(context, pro, 1027, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, loginRegisterPlug_weixin_ImageView.getId(), 0, 14, 0, 0, 0, 0, 0, "微信", 13, "#929293", userCenterPlug_weixin_RelativeLayout);   	
      //网站地址
        productTextView(context, pro, 1029, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, 0, 14, 0, 0, 0, 0,12, 0, 0, 0, 20, "www.brand.example", 13, "#929293", loginRegisterPlug_wrap_RelativeLayout);       	
    }
}
