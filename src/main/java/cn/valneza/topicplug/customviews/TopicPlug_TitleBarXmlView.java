/*
 * Wires the title bar's clicks and animates the search panel. The left, right and search buttons
 * share one click listener, and the search listener goes to search_mainView. Opening slides the
 * panel in from its own width while fading it in, and flips leftBtn around Y. Closing reverses the
 * slide and fade and hides the panel when the fade ends. In both directions the icon swap and the
 * close-button callback fire once, while the flip is between 50 and 130 degrees.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicplug.interfaces.TopicPlug_SearchListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ShowCloseBtnListener;
import cn.valneza.topicplug.viewsxml.TopicPlug_TitleBarXml;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

public class TopicPlug_TitleBarXmlView extends TopicPlug_TitleBarXml {

	private TopicPlug_ShowCloseBtnListener topicPlug_ShowCloseBtnListener;
	public TopicPlug_TitleBarXmlView(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);
	}
	
	public void setTitleBarListener(OnClickListener onClickListener,
			TopicPlug_ShowCloseBtnListener topicPlug_ShowCloseBtnListener,
			TopicPlug_SearchListener topicPlug_SearchListener){
		leftBtn.setOnClickListener(onClickListener);
		rightBtn.setOnClickListener(onClickListener);
		search.setOnClickListener(onClickListener);

		this.topicPlug_ShowCloseBtnListener = topicPlug_ShowCloseBtnListener;
		search_mainView.setTopicPlug_SearchListener(topicPlug_SearchListener);
	}
	
	
	public void openSearchViewAni() {
		search_mainView.setVisibility(View.VISIBLE);
		// The slide distance is the panel's layout width, so the panel starts that many pixels to
		// the right of its resting place.
		int width = search_mainView.getLayoutParams().width;
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator anim_trans = ObjectAnimator.ofFloat(search_mainView,
				"translationX", new float[] { width, 0 });
		ObjectAnimator anim_alph = ObjectAnimator.ofFloat(search_mainView, "alpha", new float[]{0f,1f});
		
		ObjectAnimator btn_ani = ObjectAnimator.ofFloat(leftBtn, "rotationY", new float[] {0, 180});
		btn_ani.setDuration(750);		
		set.play(anim_trans).with(anim_alph).with(btn_ani);
		// AnimatorSet.setDuration applies to every child, so the flip's 750 is replaced by 150 and
		// all three animations run together.
		set.setDuration(150);		
		set.start();
		
		btn_ani.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			// A new listener is made on each call, so each opening swaps the icon exactly once.
			boolean isReplace = false;
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float value = (Float) animation.getAnimatedValue();
				// swap the icon once, around the middle of the flip
				if (value > 50 && value < 130 && !isReplace) {
					isReplace = true;
					if(topicPlug_ShowCloseBtnListener != null)
						topicPlug_ShowCloseBtnListener.topicPlug_showCloseBtn(true);
					leftBtn.setBackgroundResource(R.getRCode("drawable", "topicplug_search_close"));
					
				}
			}
		});
	}
	
	
	public void closeSearchViewAnim() {
		int width = search_mainView.getLayoutParams().width;
		AnimatorSet set = new AnimatorSet();
		ObjectAnimator anim_trans = ObjectAnimator.ofFloat(search_mainView,
				"translationX", new float[] {0,  width});
		ObjectAnimator anim_alph = ObjectAnimator.ofFloat(search_mainView, "alpha", new float[]{1f,0f});
		
		ObjectAnimator anim_close = ObjectAnimator.ofFloat(leftBtn, "rotationY", new float[] {0, 180});
		// All three run together for 500 ms; the icon swap again happens at mid-flip.
		set.play(anim_alph).with(anim_trans).with(anim_close);
		set.setDuration(500);
		set.start();
		
		anim_close.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			boolean isReplace = false;
			
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Float value = (Float) animation.getAnimatedValue();
				if (value > 50 && value < 130 && !isReplace) {
					isReplace = true;
					if(topicPlug_ShowCloseBtnListener != null)
						topicPlug_ShowCloseBtnListener.topicPlug_showCloseBtn(false);	
					
					leftBtn.setBackgroundResource(R.getRCode("drawable", "topicplug_titlebar_leftbtn_selector"));
				}
			}
		});
		anim_alph.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				// Hiding waits for the fade to finish; openSearchViewAni makes the panel visible
				// again.
				search_mainView.setVisibility(View.GONE);	
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				
			}
		});
	}
	
	public void setCatesBtnStatus(boolean isClickable){
		rightBtn.setClickable(isClickable);
	}
	
	/**
	 * true shows "完成" and false shows "分类"; clickability is set separately by setCatesBtnStatus.
	 */
	public void setCatesBtnText(boolean isShow){
		if(isShow){
			rightBtn.setText("完成");
		}else{
			rightBtn.setText("分类");
		}
	}

}
