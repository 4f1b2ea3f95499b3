/*
 * Fills one page of an achievements pager. Page 0 holds four badge images and page 1 holds two.
 * Each page first gets its unlit drawables, picked by name. Then each achievement in the given
 * list swaps the matching badge on that page to its "_light" drawable. The result depends on the
 * position and the list passed in on each call.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;

import cn.valneza.usercenterplug.model.AchieveModel;
import cn.valneza.usercenterplug.viewsxml.XmlViewPagerAdapter_UserCenterPlug;

import java.util.List;

public class XmlViewPagerAdapterView_UserCenterPlug extends XmlViewPagerAdapter_UserCenterPlug {

	public XmlViewPagerAdapterView_UserCenterPlug(Context context,
			float percentX, float percentY, float initSize) {
		super(context, percentX, percentY, initSize);
	}

	/**
	 * A position other than 0 or 1 sets no default images. A null or empty list returns early and
	 * leaves every badge unlit.
	 */
	public void initData(int position, List<AchieveModel> achievemodels) {
		if (position == 0) {
			achieve_ImageView.setImageResource(R.getRCode("drawable", "no1"));
			achieve2_ImageView.setImageResource(R.getRCode("drawable", "no2"));
			achieve3_ImageView.setImageResource(R.getRCode("drawable", "no3"));
			achieve4_ImageView.setImageResource(R.getRCode("drawable", "no4"));
		} else if (position == 1) {
			achieve_ImageView.setImageResource(R.getRCode("drawable", "no5"));
			achieve2_ImageView.setImageResource(R.getRCode("drawable", "no6"));
		}
		if (achievemodels == null || achievemodels.size() == 0) {
			return;
		}
		setImageViewResource(position, achievemodels);
	}

	// 点亮已获得的成就图标
	private void setImageViewResource(int position, List<AchieveModel> achievemodels) {
		// Order in the list does not matter, and duplicates only repeat the same swap.
		for (int i = 0; i < achievemodels.size(); i++) {
			AchieveModel model = achievemodels.get(i);
			String achieveid = model.getAchieveid();
			try {
				// Integer.parseInt throws on a null or non-numeric id; the catch below skips that
				// entry and the loop carries on.
				int achieveId = Integer.parseInt(achieveid);
				// Ids 1 to 4 count only on page 0 and ids above 4 only on page 1. For example, id
				// 5 passed with position 0 changes nothing. Ids of 0 or below, and ids above 6,
				// match no branch and are ignored.
				if (achieveId <= 4 && position == 0) {
					if (achieveId == 1) {
						achieve_ImageView.setImageResource(R.getRCode("drawable", "no1_light"));
					} else if (achieveId == 2) {
						achieve2_ImageView.setImageResource(R.getRCode("drawable", "no2_light"));
					} else if (achieveId == 3) {
						achieve3_ImageView.setImageResource(R.getRCode("drawable", "no3_light"));
					} else if (achieveId == 4) {
						achieve4_ImageView.setImageResource(R.getRCode("drawable", "no4_light"));
					}
				} else if (achieveId > 4 && position == 1) {
					if (achieveId == 5) {
						achieve_ImageView.setImageResource(R.getRCode("drawable", "no5_light"));
					} else if (achieveId == 6) {
						achieve2_ImageView.setImageResource(R.getRCode("drawable", "no6_light"));
					}
				}
			} catch (Exception e) {
			}
		}
	}
	
}
