/*
 * Fills one friends-list row from a MyFriendModel: avatar colours chosen by user type, the avatar
 * image or a default one, the name, and the company followed by the position.
 */
package cn.valneza.friendplug.customviews;

import android.content.Context;

import cn.valneza.friendplug.model.MyFriendModel;
import cn.valneza.friendplug.viewsxml.FriendPlug_MyFriendAdapterXml;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.util.MethodUtils;

/**
 * 人脉表中的每一项
 */
public class FriendPlug_MyFriendAdapterXmlView extends FriendPlug_MyFriendAdapterXml {
    public Context context;

    public FriendPlug_MyFriendAdapterXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
    }

    public void initData(int position, MyFriendModel model) {
        // A null model leaves the row as the layout built it.
        if (model == null) {
            return;
        }
        String usertype = model.getUsertype();
        String[] cs = MethodUtils.getUserColors(usertype);
        if (cs != null) {
            friendplug_userpic_CircularImage.setUserColor(cs);
        }
        String teacherpic = model.getUserpic();
        // A null or empty picture URL falls back to the bundled default image.
        if (teacherpic != null && !teacherpic.equals("")) {
            Buzz_Bitmap.getInstance(context).display(friendplug_userpic_CircularImage, teacherpic);
        } else {
            friendplug_userpic_CircularImage.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
        }
        friendplug_username_TextView.setText(model.getUsername());
        // Plain string concatenation turns a null field into text, e.g. a null company with
        // position Engineer shows null, four spaces, then Engineer.
        friendplug_usertitle_TextView.setText(model.getCompany() + "    " + model.getPosition());
    }
}
