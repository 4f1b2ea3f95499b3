/*
 * Drop-down category panel over the topic list. It starts invisible, and handlerAni opens or
 * closes it based on isShow. Both directions slide content_wrap vertically and fade the back view
 * over 500 ms, and report start and end to the registered listener. isShow and the backdrop's
 * clickability change only when an animation ends, so a call to handlerAni mid-animation repeats
 * the same direction.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.topicplug.adapter.TopicPlug_CategoryAdapter;
import cn.valneza.topicplug.interfaces.TopicPlug_Cate_OnClickListener;
import cn.valneza.topicplug.model.CategoryModel;
import cn.valneza.topicplug.viewsxml.TopicPlug_CategoryXml;
import cn.valneza.util.MeasureViewHeight;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

public class TopicPlug_CategoryXmlView extends TopicPlug_CategoryXml {

	private TopicPlug_CategoryAdapter adapter;
	public boolean isShow;
	private TopicPlug_Cate_OnClickListener topicPlug_Cate_OnClickListener;

	public TopicPlug_CategoryXmlView(Context context, float pro, float screenW,
			float screenH) {
		super(context, pro, screenW, screenH);
		setVisibility(View.INVISIBLE);
		// The backdrop's background is set to alpha 128 of 255, about half-transparent.
		back.getBackground().setAlpha(128);
		adapter = new TopicPlug_CategoryAdapter(context);
		topicPlug_category_ListView.setAdapter(adapter);
	}
	
	public void setTopicPlug_Cate_OnClickListener(TopicPlug_Cate_OnClickListener topicPlug_Cate_OnClickListener){
		this.topicPlug_Cate_OnClickListener = topicPlug_Cate_OnClickListener;
	}

	public void initCategoryData(List<CategoryModel> models) {
		if (adapter != null) {
			adapter.setModels(models);
			adapter.notifyDataSetChanged();
			// After new models are set, the list height is remeasured so the panel fits the new
			// row count.
			MeasureViewHeight.measureListViewHeight(topicPlug_category_ListView);
		}
	}

	public void handlerAni() {
		if (!isShow) {
			downCateAni();
		} else {
			upCateAni();
		}
	}

	public void downCateAni() {
		setVisibility(View.VISIBLE);
		back.getBackground().setAlpha(125);
		// 下拉
		int height = content_wrap.getHeight();
		AnimatorSet set = new AnimatorSet();
		// 动画1:平移
		ObjectAnimator anim_trans = ObjectAnimator.ofFloat(content_wrap,
				"translationY", -height, 0);
		// 动画2:透明度
		ObjectAnimator anim_alph = ObjectAnimator.ofFloat(back, "alpha", 0f,
				1f);
		// 合并动画
		set.play(anim_trans).with(anim_alph);
		set.setDuration(500);
		set.start();
		set.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator arg0) {
				if (topicPlug_Cate_OnClickListener != null) {
					topicPlug_Cate_OnClickListener.startCates_Ani();
				}
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				// The backdrop accepts clicks only while the panel is open.
				isShow = true;
				back.setClickable(true);
				if (topicPlug_Cate_OnClickListener != null) {
					topicPlug_Cate_OnClickListener.completeCates_Ani(isShow);
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {

			}
		});
	}

	public void upCateAni() {
		// 上翻
		int height = content_wrap.getHeight();
		AnimatorSet set = new AnimatorSet();
		// 动画1:平移
		ObjectAnimator anim_trans = ObjectAnimator.ofFloat(content_wrap,
				"translationY", 0, -height);
		// 动画2:透明度
		ObjectAnimator anim_alph = ObjectAnimator.ofFloat(back, "alpha", 1f, 0f);
		// 合并动画
		set.play(anim_trans).with(anim_alph);
		set.setDuration(500);
		set.start();
		set.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator arg0) {
				if (topicPlug_Cate_OnClickListener != null) {
					topicPlug_Cate_OnClickListener.startCates_Ani();
				}
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				isShow = false;
				// The backdrop stops accepting clicks once the panel is closed.
				back.setClickable(false);
				if (topicPlug_Cate_OnClickListener != null) {
					topicPlug_Cate_OnClickListener.completeCates_Ani(isShow);
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {

			}
		});
	}
}
