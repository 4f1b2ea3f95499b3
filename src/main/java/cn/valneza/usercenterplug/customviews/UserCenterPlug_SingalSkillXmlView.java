/*
 * Drives the screen for one skill: a top row shows the skill name, an authentication count and an
 * authenticated marker, and a load-more list below shows AuthPeople. initDataBeforeNetWork fills
 * the row from a SkillModel, and initDataAfterNetWork fills the list and stops further loading on
 * empty or short batches. refreshSkillAdapter reads a one-shot operation type stored on the model
 * and plays the matching animation. All the animations use the vertical offset from
 * skillname_move_distance, and most end callbacks replace the animated position with real layout
 * margins so the text stays in place once the animation is cleared.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import cn.valneza.beans.SkillModel;
import cn.valneza.customviews.LoadMoreListView;
import cn.valneza.usercenterplug.adapter.UserCenterPlug_SingalSkillAdapter;
import cn.valneza.usercenterplug.model.AuthPeople;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_SingalSkillXml;
import cn.valneza.util.MeasureViewHeight;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import java.util.List;

public class UserCenterPlug_SingalSkillXmlView extends UserCenterPlug_SingalSkillXml {
	private Context context;
	/**
	 * Created once in the constructor and kept for the view's lifetime, so later data calls only
	 * swap its models and notify it.
	 */
	private UserCenterPlug_SingalSkillAdapter adapter;
	/**
	 * Scale factor multiplied into every dp-to-pixel size below, so all offsets and margins grow
	 * or shrink together.
	 */
	private float pro;

	public UserCenterPlug_SingalSkillXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
		adapter = new UserCenterPlug_SingalSkillAdapter(context);
		// The adapter is attached here, before any data exists, so initDataAfterNetWork and
		// refreshAdapter never have to attach it.
		userCenterPlug_authpeoples_LoadMoreListView.setAdapter(adapter);
	}

	/**
	 * set OnClickListener
	 * 
	 * @param listener
	 * @param iOnLoadMoreListener
	 */
	public void setListener(View.OnClickListener listener,
			LoadMoreListView.IOnLoadMoreListener iOnLoadMoreListener) {
		// One click listener serves both the title bar's left button and the authentication image,
		// so the caller must tell them apart by the clicked view.
		userCenterPlug_SingalSkillTitleBarXmlView.leftBtn
				.setOnClickListener(listener);
		userCenterPlug_authenticaition_ImageView.setOnClickListener(listener);
		userCenterPlug_authpeoples_LoadMoreListView
				.setOnLoadMoreListener(iOnLoadMoreListener);
	}

	/**
	 * initData before network
	 * 
	 * @param model
	 */
	public void initDataBeforeNetWork(SkillModel model) {
		if (model != null) {
			userCenterPlug_skillname_TextView.setText(model.getSkillname());
			String countstr = model.getAuthcount();
			int count = 0;
			// A null or non-numeric count string leaves count at 0, which hides the count view
			// instead of throwing.
			try {
				count = Integer.parseInt(countstr);
			} catch (Exception e) {
			}
			if (count > 0) {
				userCenterPlug_authenticationCount_TextView
						.setVisibility(View.VISIBLE);
				userCenterPlug_authenticationCount_TextView.setText(String
						.valueOf(count));
			} else {
				userCenterPlug_authenticationCount_TextView
						.setVisibility(View.GONE);
			}
			// Only the value 1 counts as authenticated; any other value shows the plain icon and
			// re-centres the name, because the marker text is hidden.
			if (model.getIsAuthentication() == 1) {
				userCenterPlug_authenticaition_ImageView
						.setBackgroundResource(R.getRCode("drawable",
								"usercenterplug_authentication_already"));
				userCenterPlug_isAuthentication_TextView
						.setVisibility(View.VISIBLE);
			} else {
				userCenterPlug_authenticaition_ImageView
						.setBackgroundResource(R.getRCode("drawable",
								"usercenterplug_authentication"));
				userCenterPlug_isAuthentication_TextView
						.setVisibility(View.GONE);
				skillname_horizontal();
			}
		}
	}

	/**
	 * init data after network and refresh
	 * 
	 * @param ps
	 */
	public void initDataAfterNetWork(List<AuthPeople> ps) {
		if (ps != null && ps.size() > 0) {
			adapter.setModels(ps);
			adapter.notifyDataSetChanged();
			MeasureViewHeight
					.measureListViewHeight(userCenterPlug_authpeoples_LoadMoreListView);
			// A non-empty batch of fewer than 10 people marks loading as complete, so the list
			// stops asking for more.
			if (ps.size() < 10) {
				changeLoadmoreStatus(true);
			}
		} else {
			// A null or empty result also ends loading, so the footer does not keep waiting.
			changeLoadmoreStatus(true);
		}
	}

	/**
	 * Use after models already held by the adapter were changed in place; the list is re-measured
	 * after notifying so the new row contents are counted.
	 */
	public void refreshAdapter() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
			MeasureViewHeight
					.measureListViewHeight(userCenterPlug_authpeoples_LoadMoreListView);
		}
	}

	/**
	 * change the status of loadmore listview
	 * 
	 * @param flag
	 */
	public void changeLoadmoreStatus(boolean flag) {
		userCenterPlug_authpeoples_LoadMoreListView.onLoadMoreComplete(flag);
	}

	/**
	 * center the skill name vertically in the 45dp row
	 */
	private void skillname_horizontal() {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) userCenterPlug_skillname_TextView
				.getLayoutParams();
		// Math.abs turns the negative layout-size constants, such as MATCH_PARENT, into a positive
		// number so the margin below stays computable.
		int skillname_height = Math.abs(userCenterPlug_skillname_TextView
				.getLayoutParams().height);
		// Example with a 45dp row of 90px, pro 1.0 and a 40px-tall name: (90 - 40) / 2 = 25px top
		// margin.
		int move_distance = ((int) (DensityUtil.dip2px(context, 45) * pro) - skillname_height) / 2;
		params.setMargins((int) (DensityUtil.dip2px(context, 10) * pro),
				move_distance, 0, 0);
		userCenterPlug_skillname_TextView.setLayoutParams(params);
	}

	/**
	 * refresh adapter
	 */
	public void refreshSkillAdapter(SkillModel model) {
		// The model must be non-null here, since its operation type is read right after the row is
		// filled.
		initDataBeforeNetWork(model);
		// Each branch resets the type to 0 before the next check, so at most one animation runs
		// per call and a later refresh does not replay it.
		if (model.getOperatintype() == 1) {
			userCenterPlug_authenticationCount_TextView
					.setVisibility(View.GONE);
			model.setOperatintype(0);
			authenticationAnimation(model);
		}
		if (model.getOperatintype() == 2) {
			model.setOperatintype(0);
			userCenterPlug_isAuthentication_TextView.setVisibility(View.GONE);
			skillname_upAni();
		}
		if (model.getOperatintype() == 3) {
			model.setOperatintype(0);
			userCenterPlug_isAuthentication_TextView.setVisibility(View.GONE);
			skillname_downAni(0, 0);
		}
		if (model.getOperatintype() == 4) {
			model.setOperatintype(0);
			userCenterPlug_isAuthentication_TextView.setVisibility(View.GONE);
			userCenterPlug_authenticationCount_TextView
					.setVisibility(View.GONE);
			// Type 4 starts the name 29dp to the right and slides it back to x 0 while it drops
			// into the centred position.
			skillname_downAni((int) (DensityUtil.dip2px(context, 29) * pro), 0);
		}
	}

	/**
	 * authentication elements animation
	 * 
	 * @param model
	 */
	public void authenticationAnimation(final SkillModel model) {
		// Moves the name 39dp right and up by the shared offset over 200ms; with the 25px centre
		// and a 10px (5dp) top margin the offset is 15px, so it ends level with the 5dp margin.
		TranslateAnimation ani = new TranslateAnimation(0,
				(int) (DensityUtil.dip2px(context, 39) * pro), 0,
				-skillname_move_distance());
		// fillAfter keeps the name at the end position until onAnimationEnd clears the animation
		// and commits margins.
		ani.setFillAfter(true);
		ani.setDuration(200);
		userCenterPlug_skillname_TextView.startAnimation(ani);
		ani.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				userCenterPlug_skillname_TextView.clearAnimation();
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) userCenterPlug_skillname_TextView
						.getLayoutParams();
				// Only the top margin of 5dp matches where the animation ended; the left margin is
				// reset to 10dp, not shifted by the 39dp.
				param.setMargins(
						(int) (DensityUtil.dip2px(context, 10) * pro),
						(int) (DensityUtil.dip2px(context, 5) * pro), 0, 0);
				userCenterPlug_skillname_TextView.setLayoutParams(param);
				userCenterPlug_authenticationCount_TextView
						.setVisibility(View.VISIBLE);
				// Shows the raw count string from the model, not a parsed number, so a non-numeric
				// value is displayed as is.
				userCenterPlug_authenticationCount_TextView.setText(model
						.getAuthcount());

			}
		});
		// The same translation instance is also added to this set, together with the scale, so the
		// marker grows while moving with the name.
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(auth_ani());
		set.addAnimation(ani);
		userCenterPlug_isAuthentication_TextView.startAnimation(set);
	}

	private void skillname_upAni() {
		int distance = skillname_move_distance();
		// Moves the name up by the shared offset over 300ms; the end callback then sets a 5dp top
		// margin, which is where the translation ended.
		TranslateAnimation ani = new TranslateAnimation(0, 0, 0, -distance);
		ani.setFillAfter(true);
		ani.setDuration(300);
		userCenterPlug_skillname_TextView.startAnimation(ani);
		ani.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				userCenterPlug_skillname_TextView.clearAnimation();
				userCenterPlug_isAuthentication_TextView
						.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) userCenterPlug_skillname_TextView
						.getLayoutParams();
				params.setMargins(
						(int) (DensityUtil.dip2px(context, 10) * pro),
						(int) (DensityUtil.dip2px(context, 5) * pro), 0, 0);
				userCenterPlug_skillname_TextView.setLayoutParams(params);
				// Builds a new scale animation without starting it, so this call has no visible
				// effect.
				auth_ani();
			}
		});
	}

	private void skillname_downAni(int fromx, int tox) {
		int distance = skillname_move_distance();
		// Starts the name the shared offset above its current layout position (shifted by fromx)
		// and slides it back to its laid-out position.
		TranslateAnimation ani = new TranslateAnimation(fromx, tox,
				-distance, 0);
		ani.setFillAfter(true);
		ani.setDuration(300);
		userCenterPlug_skillname_TextView.startAnimation(ani);
		ani.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				userCenterPlug_skillname_TextView.clearAnimation();
				// Re-centres the name with real margins once the slide is done and the animation
				// is cleared.
				skillname_horizontal();
			}
		});
	}

	/**
	 * Returns the centred top margin minus 5dp: with a 90px row, 40px height and pro 1.0 that is
	 * 25 - 10 = 15px. Unlike skillname_horizontal it uses the raw height, so a negative size
	 * constant gives a larger value.
	 */
	private int skillname_move_distance() {
		int skillname_height = userCenterPlug_skillname_TextView
				.getLayoutParams().height;
		int move_distance = ((int) (DensityUtil.dip2px(context, 45) * pro) - skillname_height) / 2
				- (int) (DensityUtil.dip2px(context, 5) * pro);
		return move_distance;
	}

	private ScaleAnimation auth_ani() {
		// Grows from 0.4 to 1.1 of its size over 200ms around the view's top-left corner, the
		// default pivot.
		ScaleAnimation scale = new ScaleAnimation(0.4f, 1.1f, 0.4f, 1.1f);
		scale.setDuration(200);
		scale.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Without fillAfter the marker would snap back to full size anyway; clearing drops
				// the finished animation from the view.
				userCenterPlug_isAuthentication_TextView.clearAnimation();
			}
		});
		return scale;
	}
}
