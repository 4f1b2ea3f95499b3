/*
 * Builds the title bar of the new-topic page: a cancel text at the left, a centred page title and
 * a publish text at the right, all white on the same blue background. No layout params are set on
 * the bar itself, so its size comes from whoever adds it. The three public fields let the page
 * attach cancel and publish handlers and change the title.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.customviews.TextTextView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.iucdframe.utils.RUtil;

public class TopicPublishPlug_TitleBarXml extends MyRelativeLayout {
	public TextView centerTextView;
	public TextTextView leftBtn;
	public TextTextView publishBtn;
	public TopicPublishPlug_TitleBarXml(Context context,
			float screenRatio, float screenYPI, float screenXPI) {
		super(context);
		RUtil R = new RUtil(context);
		this.setId(10000);
		this.setBackgroundColor(Color.parseColor("#40c7f4"));
		
		leftBtn = new TextTextView(context);
		leftBtn.setId(10001);
		// Full bar height with wrap width makes a tall touch target, and setGravity(CENTER) below
		// centres the text inside it.
		LayoutParams leftBtn_params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
		// The 10 dp left margin is scaled like every other size; for example, screenRatio 2 and
		// dip2px 20 give 40 px.
		leftBtn_params.setMargins((int)(screenRatio*DensityUtil.dip2px(context,10)), 0, 0, 0);
		leftBtn.setLayoutParams(leftBtn_params);
		leftBtn.setBackgroundColor(Color.parseColor("#40c7f4"));
		leftBtn.setTextSize(17*screenRatio);
		leftBtn.setTextColor(Color.WHITE);
		leftBtn.setText("取消");
		leftBtn.setGravity(Gravity.CENTER);
		this.addView(leftBtn);
		
		
		centerTextView = new TextView(context);
		centerTextView.setId(10002);
		LayoutParams centerTextView_params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		// The rule handles only horizontal centring; MATCH_PARENT height together with
		// Gravity.CENTER handles the vertical.
		centerTextView_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		centerTextView.setLayoutParams(centerTextView_params);
		
		centerTextView.setText("新话题");
		centerTextView.setTextSize(17*screenRatio);
		centerTextView.setTextColor(Color.parseColor("#ffffff"));
		centerTextView.setGravity(Gravity.CENTER);
		this.addView(centerTextView);
		
		
		publishBtn = new TextTextView(context);
		publishBtn.setId(10003);
		LayoutParams publishBtn_params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
		// Mirrors the cancel button with a right margin instead of a left one, and
		// ALIGN_PARENT_RIGHT pins it to the far edge.
		publishBtn_params.setMargins(0, 0, (int)(screenRatio*DensityUtil.dip2px(context,10)), 0);
		publishBtn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		publishBtn.setLayoutParams(publishBtn_params);
		publishBtn.setBackgroundColor(Color.parseColor("#40c7f4"));
		publishBtn.setTextSize(17*screenRatio);
		publishBtn.setTextColor(Color.WHITE);
		publishBtn.setText("发布");
		this.addView(publishBtn);
		// Gravity is applied after addView; the order makes no difference because it only changes
		// where the text is drawn.
		publishBtn.setGravity(Gravity.CENTER);
	}
}
