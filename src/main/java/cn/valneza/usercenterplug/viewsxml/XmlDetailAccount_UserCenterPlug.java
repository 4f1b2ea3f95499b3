/*
 * Stacks five key/value rows on a white background, each built by row with its key text. Every row
 * after the first is placed below the previous row's id. The public fields let the page fill each
 * row's value.
 */
package cn.valneza.usercenterplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import cn.valneza.usercenterplug.customviews.XmlDetailWrapView_UserCenterPlug;
import cn.valneza.util.MyRelativeLayout;

/**
 * 详细资料的帐户信息：等级、会员、个性签名、地区、行业，自上而下排列。
 */
public class XmlDetailAccount_UserCenterPlug extends MyRelativeLayout {

	public XmlDetailWrapView_UserCenterPlug grade_wrap;// 等级
	public XmlDetailWrapView_UserCenterPlug vip_wrap;// 会员
	public XmlDetailWrapView_UserCenterPlug sign_wrap;// 个性签名
	public XmlDetailWrapView_UserCenterPlug area_wrap;// 地区
	public XmlDetailWrapView_UserCenterPlug industry_wrap;// 行业

	public XmlDetailAccount_UserCenterPlug(Context context, float pro, float standardWidth, float standardHeight) {
		super(context);
		setBackgroundColor(Color.parseColor("#ffffff"));

		grade_wrap = row(context, pro, standardWidth, standardHeight, 2401, 0, "等级");
		vip_wrap = row(context, pro, standardWidth, standardHeight, 2402, grade_wrap.getId(), "会员");
		sign_wrap = row(context, pro, standardWidth, standardHeight, 2403, vip_wrap.getId(), "个性签名");
		area_wrap = row(context, pro, standardWidth, standardHeight, 2404, sign_wrap.getId(), "地区");
		industry_wrap = row(context, pro, standardWidth, standardHeight, 2405, area_wrap.getId(), "行业");
	}

	/**
	 * Creates a row with the given id and full-width, wrap-content params, adds it, and sets its
	 * key text. For example, vip_wrap gets id 2402 and a rule to sit BELOW 2401. Rows must be
	 * built in order, because each call reads the previous row's id.
	 */
	private XmlDetailWrapView_UserCenterPlug row(Context context, float pro, float w, float h, int id, int below, String key) {
		XmlDetailWrapView_UserCenterPlug row = new XmlDetailWrapView_UserCenterPlug(context, pro, w, h);
		row.setId(id);
		RelativeLayout.LayoutParams params = getParam(context, pro, -1, -2);
		// A below of 0 adds no rule, so the row sits at the top. A real view with id 0 could
		// therefore never serve as an anchor here.
		if (below != 0) {
			params.addRule(RelativeLayout.BELOW, below);
		}
		row.setLayoutParams(params);
		addView(row);
		row.key_TextView.setText(key);
		return row;
	}
}
