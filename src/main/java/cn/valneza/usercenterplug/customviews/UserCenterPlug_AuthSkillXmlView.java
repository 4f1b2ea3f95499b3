/*
 * Shows a horizontal strip of round avatars for the people who authenticated a skill, followed by
 * a "+N" bubble for those not shown. setViewData clears the strip and rebuilds it from the list.
 * initUI fixes the strip's height. Each avatar gets a colour set chosen by user type and an image
 * loaded from the user's picture URL, or a default drawable.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.customviews.TopicList_CircularImage;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.usercenterplug.model.AuthPeople;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_AuthSkillXml;
import cn.valneza.util.MethodUtils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import java.util.List;

public class UserCenterPlug_AuthSkillXmlView extends UserCenterPlug_AuthSkillXml {

	private Context context;
	private float pro;

	public UserCenterPlug_AuthSkillXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
	}

	/**
	 * 设置该ui类的高度
	 */
	public void initUI() {
		// Requires the view to already have RelativeLayout params from its parent; the height
		// becomes 65dp scaled by pro.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
		params.height = (int) (DensityUtil.dip2px(context, 65) * pro);
		setLayoutParams(params);
	}

	public void setListener(OnClickListener listener) {
		usercenterplug_authskill_wrap.setOnClickListener(listener);
	}

	public void setViewData(List<AuthPeople> peoples, int totalcount) {
		addAuth(peoples, totalcount);
	}

	/**
	 * 添加验证技能的人或者验证过该技能的人
	 * 
	 * @param peoples
	 * @param totalcount
	 */
	private void addAuth(List<AuthPeople> peoples, int totalcount) {
		// Clearing first means a rebind never stacks avatars from an earlier list.
		usercenterplug_authskill_wrap.removeAllViews();
		if (peoples != null && peoples.size() > 0) {
			setVisibility(View.VISIBLE);
			for (int i = 0; i < peoples.size(); i++) {
				// Ids start at 240 and each avatar is placed right of the previous id. For
				// example, the third avatar has id 242 and sits right of 241.
				int id = i + 240;
				TopicList_CircularImage userpic = new TopicList_CircularImage(context, pro);
				userpic.setId(id);
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 40) * pro),
						(int) (DensityUtil.dip2px(context, 40) * pro));
				param.setMargins(0, 0, (int) (DensityUtil.dip2px(context, 6) * pro), 0);
				param.addRule(RelativeLayout.CENTER_VERTICAL);
				if (i != 0) {
					param.addRule(RelativeLayout.RIGHT_OF, id - 1);
				}
				userpic.setLayoutParams(param);
				usercenterplug_authskill_wrap.addView(userpic);
				loadAuthPeople(peoples.get(i), userpic);
			}
			// The bubble is anchored right of id 244, the fifth avatar. With 5 avatars and a
			// totalcount of 12 it shows "+7". When totalcount equals the number of avatars, no
			// bubble is added.
			if (peoples.size() >= 5) {
				UserCenterPlug_DrawCircleTextView tv = new UserCenterPlug_DrawCircleTextView(context, pro);
				tv.setId(245);
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int) (DensityUtil.dip2px(context, 40) * pro),
						(int) (DensityUtil.dip2px(context, 40) * pro));
				param.addRule(RelativeLayout.CENTER_VERTICAL);
				param.addRule(RelativeLayout.RIGHT_OF, 244);
				tv.setLayoutParams(param);
				int coount = totalcount - peoples.size();
				if (coount != 0) {
					tv.setText("+" + coount);
					tv.setGravity(Gravity.CENTER);
					tv.setTextSize(14 * pro);
					tv.setTextColor(Color.parseColor("#9e9e9f"));
					usercenterplug_authskill_wrap.addView(tv);
				}
			}
		} else {
			setVisibility(View.GONE);
		}
	}

	/**
	 * 加载验证技能的用户信息
	 */
	private void loadAuthPeople(AuthPeople auth, TopicList_CircularImage imageView) {
		if (auth != null) {
			UserInfoModel user = auth.getUser();
			if (user != null) {
				String userpic = user.getUserpic();
				String usertype = user.getUsertype();
				// A null colour set leaves the image's colours unchanged.
				String[] usercolors = MethodUtils.getUserColors(usertype);
				if (usercolors != null) {
					imageView.setUserColor(usercolors);
				}
				// A null or empty picture URL shows the default drawable; otherwise Buzz_Bitmap
				// loads the image from the URL.
				if (userpic == null || userpic.equals("")) {
					imageView.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
				} else {
					Buzz_Bitmap.getInstance(context).display(imageView, userpic);
				}

			}
		}

	}
}
