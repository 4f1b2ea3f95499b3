/*
 * Builds a small grey square holding an edit button, plus a delete button that starts invisible.
 * The caller supplies the ids for the square and the edit button, so several instances can live in
 * one parent without clashing. The delete button's id is fixed.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.valneza.util.MyRelativeLayout;

public class XmlAudio_edit_TopicPublishPlug extends MyRelativeLayout{
	
	public Button edit_Button ;
	public Button del_Button;

	public XmlAudio_edit_TopicPublishPlug(Context context,final float densityDpi, float widthPixels,
			float heightPixels,int viewid,int editid) {
		super(context);
		
		// The viewid argument becomes this square's id, which lets callers give each instance a
		// distinct one.
		RelativeLayout desc_wrap = productRelativeLayout(context, densityDpi,
				viewid,
				37,27,
				0,0,0,0,
				0, 0, 0,
				0, 11, 0,
				0, 0, 0,
				0, 0, this);
		desc_wrap.setBackgroundColor(Color.parseColor("#eeeeee"));
		
		edit_Button = productButton(context, densityDpi, 
				editid, 
				26, 26,
				0, 0, 0, 0,
				0, 0, 13,
				0, 0, 0,
				0, 0, 
				0, 0, 0,
				"", 0, null, desc_wrap);
		edit_Button.setBackgroundResource(R.getRCode("drawable", "topicaudio_edit"));
		
		del_Button = productButton(context, densityDpi,
				2703,
				26, 26,
				0, 0, 0, 0,
				0, 0, 0, 
				0, 11, 0,//居右
				0, 0, 
				0, 35, 0,
				"", 0, null,this);
		del_Button.setBackgroundResource(R.getRCode("drawable", "topicpic_del"));
		
		// INVISIBLE keeps the delete button's space in the layout, unlike GONE, so toggling it
		// later does not shift its siblings.
		del_Button.setVisibility(View.INVISIBLE);
		
	}
}
