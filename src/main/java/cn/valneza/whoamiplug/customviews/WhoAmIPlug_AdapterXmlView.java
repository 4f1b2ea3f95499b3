/*
 * Binds one RuleModel to a list row and makes the row's switch toggle that model. initData sets
 * the row's icon from the model's drawable name, its label from the role code and its switch
 * background from the isopen flag. It then installs a click handler that flips isopen between "0"
 * and "1" and rewrites the model's rulepic to the gray or default icon name. The click changes the
 * switch background at once. The row's icon only changes on a later initData call, because the
 * click updates the model and not the ImageView.
 */
package cn.valneza.whoamiplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.whoamiplug.RuleModel;
import cn.valneza.whoamiplug.viewsxml.WhoAmIPlug_AdapterXml;

public class WhoAmIPlug_AdapterXmlView extends WhoAmIPlug_AdapterXml {

	public WhoAmIPlug_AdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
	}

	/**
	 * Must run again whenever the row is reused, since each call replaces the switch's click
	 * listener with one bound to the new model.
	 */
	public void initData(RuleModel model) {
		if (model != null) {

			// rulepic is a drawable name, such as "whoipluh_icon_chanpin_default", resolved by
			// name at bind time.
			whoAmIPlug_usertype_ImageView.setImageResource(R.getRCode(
					"drawable", model.getRulepic()));
			// Codes "1" to "6" become role labels; any other code is shown as it stands, for
			// example "7" displays "7".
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

			String isopen = model.getIsopen();
			// isopen must not be null here. A value other than "0" or "1" leaves whatever switch
			// background the row already had.
			if (isopen.equals("0")) {
				whoAmIPlug_usertype_Button.setBackgroundResource(R.getRCode(
						"drawable", "whoamiplug_switchbutton_close"));
			} else if (isopen.equals("1")) {
				whoAmIPlug_usertype_Button.setBackgroundResource(R.getRCode(
						"drawable", "whoamiplug_switchbtn_open"));
			}
		}

		// The listener is attached even when model is null; a click then does nothing.
		whoAmIPlug_usertype_Button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (model == null) {
					return;
				}
				String isopen = model.getIsopen();
				// Reads isopen at click time, so repeated clicks alternate: "1" to "0" to "1". Any
				// other value makes the click do nothing.
				if (isopen.equals("1")) {
					model.setIsopen("0");
					whoAmIPlug_usertype_Button
							.setBackgroundResource(R.getRCode("drawable",
									"whoamiplug_switchbutton_close"));
					// 把相应的icon也更新
					if (model.getRuletype().equals("1")) {
						// Only codes "1" to "5" have icons; code "6" keeps its current rulepic
						// when toggled.
						model.setRulepic("whoipluh_icon_chanpin_gray");
					} else if (model.getRuletype().equals("2")) {
						model.setRulepic("whoipluh_icon_tuandui_gray");
					} else if (model.getRuletype().equals("3")) {
						model.setRulepic("whoipluh_icon_jiagou_gray");
					} else if (model.getRuletype().equals("4")) {
						model.setRulepic("whoipluh_icon_kaifa_gray");
					} else if (model.getRuletype().equals("5")) {
						model.setRulepic("whoipluh_icon_ceshi_gray");
					}
				} else if (isopen.equals("0")) {
					model.setIsopen("1");
					whoAmIPlug_usertype_Button
							.setBackgroundResource(R.getRCode("drawable",
									"whoamiplug_switchbtn_open"));

					// 把相应的icon也更新
					if (model.getRuletype().equals("1")) {
						model.setRulepic("whoipluh_icon_chanpin_default");
					} else if (model.getRuletype().equals("2")) {
						model.setRulepic("whoipluh_icon_tuandui_default");
					} else if (model.getRuletype().equals("3")) {
						model.setRulepic("whoipluh_icon_jiagou_default");
					} else if (model.getRuletype().equals("4")) {
						model.setRulepic("whoipluh_icon_kaifa_default");
					} else if (model.getRuletype().equals("5")) {
						model.setRulepic("whoipluh_icon_ceshi_default");
					}
				}
			}
		});
	}

}
