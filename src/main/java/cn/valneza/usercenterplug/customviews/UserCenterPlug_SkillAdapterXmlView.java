/*
 * Binds one skill row of a list and animates its authentication state in place. setType chooses
 * between a "self" layout that hides all authentication views and an "other" layout that shows
 * them, and setViewData fills the row from a SkillModel. A click on the authentication image turns
 * the current count and state into an operation type stored on the model and reports the row's
 * position and model to the registered listener. When setViewData later sees that type it resets
 * it to 0 and plays the matching animation; all these animations move the name by the offset from
 * skillname_move_distance.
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
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_SkillAdapterXml;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_SkillAdapterXmlView extends
		UserCenterPlug_SkillAdapterXml {
	private Context context;
	private float pro;
	/**
	 * Set only through setType with a non-empty value; until then setViewData skips all
	 * authentication views.
	 */
	private String type;
	/**
	 * Read at click time, not bind time, so it may be registered after setViewData has run.
	 */
	private OnClickAuthSkillListener onClickAuthSkillListener; // click listener

	public UserCenterPlug_SkillAdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
	}

	/**
	 * set display type ("self" or "other") and init layout
	 */
	public void setType(String type) {
		// A null or empty value is ignored and leaves the previous type and layout unchanged.
		if (type != null && !type.equals("")) {
			this.type = type;
			initLayout(type);
		}
	}

	public void setOnClickAuthSkillListener(
			OnClickAuthSkillListener onClickAuthSkillListener) {
		this.onClickAuthSkillListener = onClickAuthSkillListener;
	}

	/**
	 * initLayout
	 * 
	 * @param type
	 */
	public void initLayout(String type) {
		// Any value other than "self" or "other" leaves the layout as it was.
		if (type.equals("self")) {
			userCenterPlug_authenticationCount_TextView
					.setVisibility(View.GONE);
			userCenterPlug_isAuthentication_TextView.setVisibility(View.GONE);
			userCenterPlug_authenticaition_ImageView.setVisibility(View.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) userCenterPlug_skillname_TextView
					.getLayoutParams();
			// "self" centres the name with a layout rule and a 19dp left margin instead of the
			// computed top margin used by the other mode.
			params.addRule(RelativeLayout.CENTER_VERTICAL);
			params.setMargins((int) (DensityUtil.dip2px(context, 19) * pro), 0,
					0, 0);
			userCenterPlug_skillname_TextView.setLayoutParams(params);
		} else if (type.equals("other")) {
			userCenterPlug_isAuthentication_TextView.setVisibility(View.VISIBLE);
			userCenterPlug_authenticaition_ImageView
					.setVisibility(View.VISIBLE);
			userCenterPlug_skilltime_TextView.setVisibility(View.GONE);
		}
	}

	/**
	 * setViewData
	 * 
	 * @param position
	 * @param model
	 */
	public void setViewData(final int position, final SkillModel model) {
		if (model != null) {
			// Authentication views are updated only in "other" mode; name, time and the operation
			// type are handled whatever the type is.
			if (type != null && !type.equals("")) {
				if (type.equals("other")) {
					int count = getAuthCount(model);
					if (count > 0) {
						userCenterPlug_authenticationCount_TextView
								.setVisibility(View.VISIBLE);
						userCenterPlug_authenticationCount_TextView
								.setText(new StringBuilder(String
										.valueOf(count)).toString());
					} else {
						userCenterPlug_authenticationCount_TextView
								.setVisibility(View.GONE);
						// With no count shown, the name moves to the vertical centre of the 45dp
						// row.
						skillname_horizontal();
					}
					int isAuthencation = model.getIsAuthentication();
					if (isAuthencation == 1) {
						userCenterPlug_isAuthentication_TextView
								.setVisibility(View.VISIBLE);
						userCenterPlug_authenticaition_ImageView
								.setBackgroundResource(R.getRCode("drawable",
										"usercenterplug_authentication_already"));
					} else {
						// Not authenticated also re-centres the name, since the marker text beside
						// it is hidden.
						skillname_horizontal();
						userCenterPlug_authenticaition_ImageView
								.setBackgroundResource(R.getRCode("drawable",
										"usercenterplug_authentication"));
						userCenterPlug_isAuthentication_TextView
								.setVisibility(View.GONE);
					}
				}
			}
			userCenterPlug_skillname_TextView.setText(model.getSkillname());
			// Usage time is shown as the number followed by a months unit, e.g. 6 becomes "6个月".
			userCenterPlug_skilltime_TextView.setText(new StringBuilder(
					String.valueOf(model.getUsedtime())).append("个月")
					.toString());
			// Each branch sets the type to 0 first, so only one animation runs per bind and
			// rebinding a recycled row does not replay it.
			if (model.getOperatintype() == 1) {
				userCenterPlug_authenticationCount_TextView
						.setVisibility(View.GONE);
				model.setOperatintype(0);
				authenticationAnimation(model);
			}
			if (model.getOperatintype() == 2) {
				model.setOperatintype(0);
				userCenterPlug_isAuthentication_TextView
						.setVisibility(View.GONE);
				skillname_upAni();
			}
			if (model.getOperatintype() == 3) {
				model.setOperatintype(0);
				userCenterPlug_isAuthentication_TextView
						.setVisibility(View.GONE);
				skillname_downAni(0, 0);
			}
			if (model.getOperatintype() == 4) {
				model.setOperatintype(0);
				userCenterPlug_isAuthentication_TextView
						.setVisibility(View.GONE);
				userCenterPlug_authenticationCount_TextView
						.setVisibility(View.GONE);
				skillname_downAni((int) (DensityUtil.dip2px(context, 29) * pro),
						0);
			}
			// A new click listener is installed on every bind, so it always captures the current
			// position and model.
			userCenterPlug_authenticaition_ImageView
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (onClickAuthSkillListener != null) {
								int count = getAuthCount(model);
								// Example: count 0 and not authenticated gives 1; count 3 and not
								// authenticated gives 2; count 3 and authenticated gives 3; count
								// 1 and authenticated gives 4. Each state pair matches one rule,
								// except a negative count when not authenticated or any other
								// state value, which leaves the type unchanged.
								if (count == 0
										&& model.getIsAuthentication() == 0) {
									model.setOperatintype(1);
								}
								if (count >= 1
										&& model.getIsAuthentication() == 0) {
									model.setOperatintype(2);
								}
								if (count > 1
										&& model.getIsAuthentication() == 1) {
									model.setOperatintype(3);
								}
								if (count < 2
										&& model.getIsAuthentication() == 1) {
									model.setOperatintype(4);
								}
								// The listener gets the model with its pending type; the next
								// setViewData for this model consumes that type.
								onClickAuthSkillListener.clickAuthSkill(position,model);
							}
						}
					});
		}
	}

	/**
	 * authentication elements animation
	 * 
	 * @param model
	 */
	public void authenticationAnimation(final SkillModel model) {
		// The marker is made visible before animating so the scale and slide are seen from the
		// first frame.
		userCenterPlug_isAuthentication_TextView.setVisibility(View.VISIBLE);
		// Moves 39dp right while rising from the shared offset below to the laid-out position; no
		// margins are changed at the end, so the name returns there once cleared.
		TranslateAnimation ani = new TranslateAnimation(
				0,
				(int) (DensityUtil.dip2px(context, 39) * pro),
				skillname_move_distance(), 0);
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
				userCenterPlug_authenticationCount_TextView
						.setVisibility(View.VISIBLE);
				userCenterPlug_authenticationCount_TextView.setText(model
						.getAuthcount());

			}
		});
		// The same translation is shared with the marker, together with the 0.4 to 1.1 scale, so
		// both move as one group.
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(auth_ani());
		set.addAnimation(ani);
		userCenterPlug_isAuthentication_TextView.startAnimation(set);
	}

	private void skillname_upAni() {
		int distance = skillname_move_distance();
		// Rises from the offset below to the laid-out position over 300ms, and the end callback
		// then sets the top margin to 5dp.
		TranslateAnimation ani = new TranslateAnimation(0, 0, distance, 0);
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
				// Creates a scale animation without starting it, so nothing visible happens here.
				auth_ani();
			}
		});
	}

	private void skillname_downAni(int fromx, int tox) {
		int distance = skillname_move_distance();
		// Starts the offset above the laid-out position, shifted by fromx on the x axis, and
		// slides back to it over 300ms.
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
				// Only clears the animation; no margins are changed, so the name stays at its
				// laid-out position.
				userCenterPlug_skillname_TextView.clearAnimation();
			}
		});
	}

	private void skillname_horizontal() {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) userCenterPlug_skillname_TextView
				.getLayoutParams();
		int skillname_height = Math.abs(userCenterPlug_skillname_TextView
				.getLayoutParams().height);
		// Example with a 90px row, pro 1.0 and a 40px-tall name: (90 - 40) / 2 = 25px top margin,
		// with a 10dp left margin.
		int move_distance = ((int) (DensityUtil.dip2px(context, 45) * pro) - skillname_height) / 2;
		params.setMargins((int) (DensityUtil.dip2px(context, 10) * pro),
				move_distance, 0, 0);
		userCenterPlug_skillname_TextView.setLayoutParams(params);
	}

	private int skillname_move_distance() {
		int skillname_height = userCenterPlug_skillname_TextView
				.getLayoutParams().height;
		// Centred margin minus 5dp: with the numbers above, 25 - 10 = 15px. The raw height is used
		// here, with no Math.abs.
		int move_distance = ((int) (DensityUtil.dip2px(context, 45) * pro) - skillname_height) / 2
				- (int) (DensityUtil.dip2px(context, 5) * pro);
		return move_distance;
	}

	private ScaleAnimation auth_ani() {
		// Scales from 0.4 to 1.1 over 200ms around the top-left corner; the end callback clears
		// it, so the marker returns to normal size.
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
				userCenterPlug_isAuthentication_TextView.clearAnimation();
			}
		});
		return scale;
	}

	/**
	 * Parses the model's count string; a null or non-numeric value makes parseInt throw, and the
	 * catch turns it into 0, e.g. "3" gives 3 and "abc" gives 0.
	 */
	public int getAuthCount(SkillModel model) {
		String countstr = model.getAuthcount();
		int count = 0;
		try {
			count = Integer.parseInt(countstr);
		} catch (Exception e) {
		}
		return count;
	}
}
