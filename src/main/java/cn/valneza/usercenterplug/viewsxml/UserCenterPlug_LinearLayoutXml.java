/*
 * Wraps one UserCenterPlug_SingalSkillAdapterXmlView in a LinearLayout with id 290 and passes it s
 * and the measured sizes unchanged.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.widget.LinearLayout;

import cn.valneza.usercenterplug.customviews.UserCenterPlug_SingalSkillAdapterXmlView;

public class UserCenterPlug_LinearLayoutXml extends LinearLayout {
    public UserCenterPlug_SingalSkillAdapterXmlView userCenterPlug_SingalSkillAdapterXmlView;
    public UserCenterPlug_LinearLayoutXml(Context context, float s,
                                          float measuredWidth,
                                          float measuredHeight) {
        super(context);
        this.setId(290);
        userCenterPlug_SingalSkillAdapterXmlView=new UserCenterPlug_SingalSkillAdapterXmlView(context,s, measuredWidth, measuredHeight);
        // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, and weight 0 gives the child
        // no share of leftover space.
        LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(-1,-2,0);
        userCenterPlug_SingalSkillAdapterXmlView.setLayoutParams(param);
        this.addView(userCenterPlug_SingalSkillAdapterXmlView);

    }
}
