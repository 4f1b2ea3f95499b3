/*
 * Renders one skill row: the skill name, its authentication count, an authenticate button and the
 * people who authenticated the skill, shown both as an avatar strip and as a nested list.
 * setViewData fills all of these from a SkillModel, wires the clicks and then lets changeUi pick a
 * transition. Clicking the button writes an operatintype code from 1 to 4 into the model and hands
 * the model to the registered listener. The next time setViewData runs with that model, changeUi
 * plays the matching animation and resets the code to 0, so each transition plays only once.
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
import cn.valneza.usercenterplug.adapter.UserCenterPlug_SingalSkillAdapter;
import cn.valneza.usercenterplug.interfaces.OnClickAuthPeoplesListener;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;
import cn.valneza.usercenterplug.model.AuthPeople;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_AllSkillShowAdapterXml;
import cn.valneza.util.MeasureViewHeight;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import java.util.List;

public class UserCenterPlug_AllSkillShowAdapterXmlView extends UserCenterPlug_AllSkillShowAdapterXml {

	private Context context;
	private OnClickAuthSkillListener onClickAuthSkillListener;
	private OnClickAuthPeoplesListener onClickAuthPeoplesListener;
	private float pro;// 压缩比例
	private UserCenterPlug_SingalSkillAdapter adapter;


	public UserCenterPlug_AllSkillShowAdapterXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
		// This row hides the avatar strip's own text label.
		userCenterPlug_AuthSkillXmlView.usercenterplug_text.setVisibility(View.GONE);
		adapter = new UserCenterPlug_SingalSkillAdapter(context);
		userCenterPlug_authListView_ListView.setAdapter(adapter);
	}

	public void setOnClickAuthSkillListener(OnClickAuthSkillListener mOnClickAuthSkillListener) {
		this.onClickAuthSkillListener = mOnClickAuthSkillListener;
	}

	public void setOnClickAuthPeoplesListener(OnClickAuthPeoplesListener onClickAuthPeoplesListener) {
		this.onClickAuthPeoplesListener = onClickAuthPeoplesListener;
	}

	/**
	 * 设置该项的数据、点击事件和动画
	 */
	public void setViewData(final int position, final SkillModel model) {
		// changeUi must run after initSkillInfo, because it overrides the visibility and position
		// that initSkillInfo has just set.
		initSkillInfo(model);
		initAuthPeopleInfo(model);
		initAuthPeoplesData(model);
		click_AuthBtn(position, model);
		changeUi(model);
		click_auths(model);
	}

	/**
	 * 点击验证按钮
	 */
	private void click_AuthBtn(final int position, final SkillModel model) {
		userCenterPlug_authenticaition_ImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no listener registered, the click does nothing and the model is left
				// untouched.
				if (onClickAuthSkillListener != null) {
					// The code is chosen from the state before the click. For example, count 0 and
					// not authenticated gives 1; count 3 and not authenticated gives 2; count 3
					// and authenticated gives 3; count 1 and authenticated gives 4. Any other
					// isAuthentication value leaves operatintype unchanged.
					int count = getAuthCount(model);
					if (count == 0 && model.getIsAuthentication() == 0) {
						model.setOperatintype(1);
					}
					if (count >= 1 && model.getIsAuthentication() == 0) {
						model.setOperatintype(2);
					}
					if (count > 1 && model.getIsAuthentication() == 1) {
						model.setOperatintype(3);
					}
					if (count < 2 && model.getIsAuthentication() == 1) {
						model.setOperatintype(4);
					}

					onClickAuthSkillListener.clickAuthSkill(position, model);
				}
			}
		});
	}

	/**
	 * 点击验证过技能的人
	 */
	private void click_auths(final SkillModel model) {
		userCenterPlug_AuthSkillXmlView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onClickAuthPeoplesListener != null) {
					onClickAuthPeoplesListener.clickAuthPeoples(model);
				}
			}
		});
	}

	/**
	 * 初始化技能信息
	 * 
	 * @param skillmodel
	 */
	public void initSkillInfo(SkillModel skillmodel) {
		if (skillmodel != null) {
			userCenterPlug_skillname_TextView.setText(skillmodel.getSkillname());
			int count = 0;
			String countstr = skillmodel.getAuthcount();
			// A null or non-numeric authcount makes parseInt throw, so count stays 0 and the count
			// label is hidden.
			try {
				count = Integer.parseInt(countstr);
			} catch (Exception ex) {
			}
			if (count > 0) {
				userCenterPlug_authenticationCount_TextView.setVisibility(View.VISIBLE);
				userCenterPlug_authenticationCount_TextView.setText(String.valueOf(count));
			} else {
				userCenterPlug_authenticationCount_TextView.setVisibility(View.GONE);
			}

			if (skillmodel.getIsAuthentication() == 1) {
				userCenterPlug_authenticaition_ImageView.setBackgroundResource(R.getRCode("drawable",
						"usercenterplug_authentication_already"));
				userCenterPlug_isAuthentication_TextView.setVisibility(View.VISIBLE);
			} else {
				userCenterPlug_authenticaition_ImageView.setBackgroundResource(R.getRCode("drawable",
						"usercenterplug_authentication"));
				userCenterPlug_isAuthentication_TextView.setVisibility(View.GONE);
				// Only in the not-authenticated state is the name re-centred vertically within the
				// row.
				skillname_horizontal();
			}
		}
	}

	/**
	 * 初始化被验证过的技能的人
	 */
	private void initAuthPeoplesData(SkillModel skillModel) {
		// A null or empty auth list hides the strip. Otherwise initUI fixes the strip's height
		// before the avatars are added.
		if (skillModel != null && skillModel.getAuth() != null && skillModel.getAuth().size() > 0) {
			userCenterPlug_AuthSkillXmlView.initUI();
			userCenterPlug_AuthSkillXmlView.setViewData(skillModel.getAuth(), Integer.valueOf(skillModel.getAuthcount()));
		} else {
			userCenterPlug_AuthSkillXmlView.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化验证技能的用户数据
	 */
	private void initAuthPeopleInfo(SkillModel skillmodel) {
		if (adapter != null) {
			List<AuthPeople> ps = skillmodel.getAuth();
			// With a null or empty list, the nested adapter keeps whatever models it held before.
			if (ps != null && ps.size() > 0) {
				adapter.setModels(ps);
				adapter.notifyDataSetChanged();
				MeasureViewHeight.measureListViewHeight(userCenterPlug_authListView_ListView);
			}
		}
	}

	/**
	 * 改变UI的变化(包括调用动画)
	 */
	private void changeUi(final SkillModel model) {
		// Each branch resets the code to 0 before the later checks run, so at most one branch runs
		// per call.
		if (model.getOperatintype() == 1) {
			userCenterPlug_authenticationCount_TextView.setVisibility(View.GONE);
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
			userCenterPlug_authenticationCount_TextView.setVisibility(View.GONE);
			// Code 4 also slides the name leftward from 29dp*pro to its resting x while it moves
			// down.
			skillname_downAni((int) (DensityUtil.dip2px(context, 29) * pro), 0);
		}
	}

	/**
	 * 将技能名称排至水平方向
	 */
	private void skillname_horizontal() {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) userCenterPlug_skillname_TextView.getLayoutParams();
		// Math.abs turns the negative MATCH_PARENT and WRAP_CONTENT constants into small positive
		// numbers. For example, with pro 1 and density 2 the row is 90px high; a 40px name then
		// gets a top margin of (90-40)/2 = 25.
		int skillname_height = Math.abs(userCenterPlug_skillname_TextView.getLayoutParams().height);
		int move_distance = ((int) (DensityUtil.dip2px(context, 45) * pro) - skillname_height) / 2;
		params.setMargins((int) (DensityUtil.dip2px(context, 10) * pro), move_distance, 0, 0);
		userCenterPlug_skillname_TextView.setLayoutParams(params);
	}

	/**
	 * 获取验证人数
	 * 
	 * @return
	 */
	public int getAuthCount(SkillModel model) {
		// Parses the same way as initSkillInfo. For example, "3" gives 3, while null or "abc"
		// gives 0.
		int count = 0;
		String countstr = model.getAuthcount();
		try {
			count = Integer.parseInt(countstr);
		} catch (Exception ex) {
			count = 0;
		}
		return count;
	}

	/**
	 * 点击验证人数后的动画。 1.技能名称下移。 2.显示消息txt 点击时先将验证数over_hide。
	 * skillname_move_distance()方法是得到技能名称文本应移动的距离。
	 */
	public void authenticationAnimation(final SkillModel model) {
		// The confirmation label appears and scales up while it shares the name's slide. The name
		// moves 39dp*pro to the right and rises from the offset given by skillname_move_distance
		// back to 0. setFillAfter holds the end position until onAnimationEnd clears it.
		userCenterPlug_isAuthentication_TextView.setVisibility(View.VISIBLE);
		TranslateAnimation ani = new TranslateAnimation(0, (int) (DensityUtil.dip2px(context, 39) * pro),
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
				userCenterPlug_authenticationCount_TextView.setVisibility(View.VISIBLE);
				// This shows the raw authcount string, whereas initSkillInfo shows the parsed
				// integer.
				userCenterPlug_authenticationCount_TextView.setText(model.getAuthcount());
			}
		});
		AnimationSet set = new AnimationSet(true);
		set.addAnimation(auth_ani());
		set.addAnimation(ani);
		userCenterPlug_isAuthentication_TextView.startAnimation(set);
	}

	/**
	 * 2次点击验证按钮的上移动画。 skillname_move_distance()方法是得到技能名称文本应移动的距离。
	 */
	private void skillname_upAni() {
		// The name starts the offset distance below its place and settles at 0. When the animation
		// ends, the final position is fixed as a 5dp*pro top margin so it lasts after
		// clearAnimation.
		final int distance = skillname_move_distance();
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
				userCenterPlug_isAuthentication_TextView.setVisibility(View.VISIBLE);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) userCenterPlug_skillname_TextView.getLayoutParams();
				params.setMargins((int) (DensityUtil.dip2px(context, 10) * pro), (int) (DensityUtil.dip2px(context, 5)
						* pro), 0, 0);
				userCenterPlug_skillname_TextView.setLayoutParams(params);
				auth_ani();
			}
		});
	}

	/**
	 * 取消验证后的动画(第二个点进来和第3个点进来都有回调到这里) 参数fromx:
	 * 
	 * fromx==0时,执行operatintype==3时的动画<br>
	 * fromx>0时,执行operatintype==4时的动画<br>
	 */
	private void skillname_downAni(final int fromx, int tox) {
		final int distance = skillname_move_distance();
		// The name starts the offset distance above its place at x = fromx and ends at (tox, 0).
		TranslateAnimation ani = new TranslateAnimation(fromx, tox, -distance, 0);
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
			}
		});
	}

	private ScaleAnimation auth_ani() {
		// Scales from 40% to 110% about the view's top-left corner. It runs for 200 ms, the same
		// as the translation it is paired with.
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
	 * 计算得到技能名称文本应移动的距离
	 * 
	 * @return 移动的距离
	 */
	private int skillname_move_distance() {
		// For example, with pro 1 and density 2, a 40px name gives (90-40)/2 - 10 = 15. Unlike
		// skillname_horizontal, this does not take the absolute value, so a WRAP_CONTENT height of
		// -2 gives (90+2)/2 - 10 = 36.
		int skillname_height = userCenterPlug_skillname_TextView.getLayoutParams().height;// 获取文本的高度。
		int move_distance = ((int) (DensityUtil.dip2px(context, 45) * pro) - skillname_height) / 2
				- (int) (DensityUtil.dip2px(context, 5) * pro);
		return move_distance;
	}

}
