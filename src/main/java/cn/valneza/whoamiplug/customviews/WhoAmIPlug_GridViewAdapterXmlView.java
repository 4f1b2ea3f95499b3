/*
 * Fills one grid cell with a role's icon and label taken from a RuleModel. Unlike the list row
 * variant, it has no switch and no click handling, so the model's isopen value does not affect the
 * cell.
 */
package cn.valneza.whoamiplug.customviews;

import android.content.Context;

import cn.valneza.whoamiplug.RuleModel;
import cn.valneza.whoamiplug.viewsxml.WhoAmIPlug_GridViewAdapterXml;

public class WhoAmIPlug_GridViewAdapterXmlView extends
		WhoAmIPlug_GridViewAdapterXml {

	public WhoAmIPlug_GridViewAdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * A null model leaves the cell exactly as its layout built it, showing the placeholder label.
	 */
	public void initData(RuleModel model) {
		if (model != null) {

			whoAmIPlug_usertype_ImageView.setImageResource(R.getRCode("drawable",
					model.getRulepic()));
			// Codes "1" to "6" map to role labels; unmatched codes appear as raw text.
			String rule = model.getRuletype();
			if (rule != null) {
				if (rule.equals("1")) {
					rule = "我是产品经理";
				} else if (rule.equals("2")) {
					rule = "我是团队经理";
				} else if (rule.equals("3")) {
					rule = "我是架构师";
				} else if (rule.equals("4")) {
					rule = "我是开发经理";
				} else if (rule.equals("5")) {
					rule = "我是测试经理";
				} else if (rule.equals("6")) {
					rule = "我是工程师";
				}
			}
			whoAmIPlug_usertype_TextView.setText(rule);

			model.getIsopen();
		}
	}

}
