/*
 * Builds a container holding one WebView that fills it, inset on all four sides, and exposes the
 * WebView through a public field so the caller can load content into it.
 */
package cn.valneza.loginregisterPlug.viewsxml;

import android.content.Context;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class LoginRegisterPlug_LinkedinXml extends MyRelativeLayout {
    public WebView linkedinxml_WebView;
    
    /**
     * @param pro 屏幕比例
     * @param W	屏幕宽度
     * @param H 屏幕高度
     */
    public LoginRegisterPlug_LinkedinXml(Context context ,float pro ,float W ,float H) {
        super(context);

        setId(200);
        
        linkedinxml_WebView = new WebView(context);
        RelativeLayout.LayoutParams linkedinxml_WebViewz_param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Each inset is dip2px(10) times pro, cast to int after the multiply. For example, if
        // dip2px returns 30 and pro is 0.9, every side gets 27 px.
        linkedinxml_WebViewz_param.setMargins((int)(DensityUtil.dip2px(context, 10)*pro), (int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro), (int)(DensityUtil.dip2px(context, 10)*pro));         
        linkedinxml_WebView.setLayoutParams(linkedinxml_WebViewz_param);
        addView(linkedinxml_WebView);

    }

}
