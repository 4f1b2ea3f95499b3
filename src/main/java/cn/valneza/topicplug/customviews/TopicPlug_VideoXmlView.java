/*
 * Video player view: it gives one click listener to the play button and to the control bar.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicplug.viewsxml.TopicPlug_VideoXml;

public class TopicPlug_VideoXmlView extends TopicPlug_VideoXml {

	public TopicPlug_VideoXmlView(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);
	    
	}
	
	public void setListener(
			View.OnClickListener onclicklistener
			){
		play_Button.setOnClickListener(onclicklistener);
		// The control bar gets the same listener as the play button, so the listener must tell its
		// sources apart by view.
		controlView.setListener(onclicklistener);
	}
	
	

}
