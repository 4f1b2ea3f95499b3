/*
 * Builds a white strip with two 144 by 29 blocks, one to add a friend and one to write a private
 * message. Each block holds a 25 by 25 icon and a text label, and a one-unit line follows the
 * message block. Every child gets a fixed id from 3401 to 3407 so that relative rules can point at
 * it, and the strip itself takes 3400.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;

public class UserCenterPlug_LetterAndFriendXml extends MyRelativeLayout {
    public RelativeLayout letterAndFriendXml_addfriend;//加好友
    public RelativeLayout letterAndFriendXml_letter;//写私信

    /**
     * Kept as a field, unlike the message label, so outside code can change the add-friend text
     * after construction.
     */
    public TextView letterAndFriendXml_addfriend_TextView;
    public UserCenterPlug_LetterAndFriendXml(Context context, float s,
                                             float measuredWidth,
                                             float measuredHeight) {
        super(context);
        setId(3400);
        setBackgroundColor(Color.parseColor("#ffffff"));
        // Unlike the message block, this block gets no ALIGN_PARENT_RIGHT rule, so the two blocks
        // sit at opposite ends of the strip.
        letterAndFriendXml_addfriend=productRelativeLayout(context,s,3401,144,29,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                0,0,0,
                12,0,0,
                0,
                this);
        letterAndFriendXml_addfriend.setBackgroundResource(R.getRCode("drawable", "usercenterplug_addfriend_back"));
        ImageView addfriend_ImageView=productImageView(context,s,3402,25,25,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                0,0,0,
                36,0,0,
                0,
                letterAndFriendXml_addfriend);
        addfriend_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_addfriend_icon"));
        // The label is given ALIGN_PARENT_RIGHT inside its block and the icon is not, so icon and
        // label sit at opposite sides of the 144-wide block.
        letterAndFriendXml_addfriend_TextView=productTextView(context,s,3403,-2,-2,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                RelativeLayout.ALIGN_PARENT_RIGHT,0,0,
                0,0,30,
                0,
                "加好友",16,"#ffffff",letterAndFriendXml_addfriend);
        letterAndFriendXml_letter=productRelativeLayout(context,s,3404,144,29,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                RelativeLayout.ALIGN_PARENT_RIGHT,0,0,
                0,0,12,
                0,
                this);
        letterAndFriendXml_letter.setBackgroundResource(R.getRCode("drawable", "usercenterplug_writeletter"));
        ImageView letter_ImageView=productImageView(context,s,3405,25,25,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                0,0,0,
                36,0,0,
                0,
                letterAndFriendXml_letter);
        letter_ImageView.setImageResource(R.getRCode("drawable", "usercenterplug_lettericon"));
        productTextView(context,s,3406,-2,-2,
                0,0,0,0,
                RelativeLayout.CENTER_VERTICAL,0,0,0,
                RelativeLayout.ALIGN_PARENT_RIGHT,0,0,
                0,0,30,
                0,
                "私信",16,"#9b9b9c",letterAndFriendXml_letter);
        // Takes the message block's id in the anchor slot, so it must be created after that block,
        // because getId() is read here. Its white colour matches the strip background.
        View v=productView(context,s,3407,-1,1,
                0,0,0,letterAndFriendXml_letter.getId(),
                0,15,0,0,
                this);
        v.setBackgroundColor(Color.parseColor("#ffffff"));
    }
}
