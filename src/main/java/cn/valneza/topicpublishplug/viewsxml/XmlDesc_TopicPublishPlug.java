/*
 * Builds the topic description card as a vertical chain: a title input with a blue hint, a
 * one-line warning strip, a divider, a rule-selection view 46 dp tall, and a closing divider. Each
 * piece is anchored below the previous piece's id. The input, the warning and the rule view are
 * public so a caller can read the title, change the warning text and wire up rule selection.
 */
package cn.valneza.topicpublishplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_SelectRuleXmlView;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class XmlDesc_TopicPublishPlug extends MyRelativeLayout{
	
	public EditText title_EditText;
	public TextView warn_TextView;
	public TopicPublishPlug_SelectRuleXmlView ruleXmlView ;

	public XmlDesc_TopicPublishPlug(Context context,final float densityDpi, float widthPixels,
			float heightPixels) {
		super(context);
		
		title_EditText = productEditText(context,densityDpi,
				2501,
				220, 60,
				0, 0, 0, 0,
				0, 0, 0,
				10, 10,
				0, 0, 
				"", 19, "#333333",
				this,false);
		title_EditText.setHint("添加新话题");
		title_EditText.setHintTextColor(Color.parseColor("#00a0e9"));
		// TOP gravity makes text in the tall input start at its top edge instead of its vertical
		// centre.
		title_EditText.setGravity(Gravity.TOP);
		title_EditText.setBackgroundResource(cn.valneza.main.R.drawable.topicpublish_desc_coner);
		
		warn_TextView = productTextView(context, densityDpi,
				2502,
				LayoutParams.WRAP_CONTENT, 22,
				0, 0, 0,title_EditText.getId(),
				0, 0, 0,
				10, 10,
				0, 0,
				"请点击头像设置并完善您的个人信息", 12, "#868686",
				this);
		warn_TextView.setBackgroundColor(Color.parseColor("#e0f7ff"));
		warn_TextView.setGravity(Gravity.CENTER);
		// The left padding is 5 dp, converted with dip2px and then multiplied by densityDpi, the
		// same scaling used for the view sizes in this layout.
		warn_TextView.setPadding((int) (DensityUtil.dip2px(context, 5.0F) * densityDpi), 0, 0, 0);
		warn_TextView.setMaxLines(1);// 设置单行显示
		warn_TextView.setEllipsize(TextUtils.TruncateAt.END);// 隐藏的内容用"......"表示

       View line = productView(context, densityDpi,
				2503,
				300, 1,
				0, 0, 0, warn_TextView.getId(),
				10, 10, 10, 
				0, this);
       line.setBackgroundColor(Color.parseColor("#c8c8c8"));
       
        // The rule view is built directly so it can get a computed height: dip2px of 46 times
        // densityDpi, truncated to int.
        ruleXmlView = new TopicPublishPlug_SelectRuleXmlView(context, densityDpi, widthPixels, heightPixels);
		ruleXmlView.setId(2504);
		RelativeLayout.LayoutParams topicblock_TopicPublishPlug_SelectRuleXmlView_param;
			topicblock_TopicPublishPlug_SelectRuleXmlView_param = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,(int) (DensityUtil.dip2px(context, 46.0F) * densityDpi));
		// It is anchored below the divider, and the closing line is anchored below it, so the id
		// set on the rule view must stay in place.
		topicblock_TopicPublishPlug_SelectRuleXmlView_param.addRule(RelativeLayout.BELOW,line.getId());
		ruleXmlView.setLayoutParams(topicblock_TopicPublishPlug_SelectRuleXmlView_param);
		this.addView(ruleXmlView);
	
		View line5 = productView(context, densityDpi, 2509,
				300, 1, 
				0,0,0, ruleXmlView.getId(),
				10, 10, 10,
				0,this);
	}
}
