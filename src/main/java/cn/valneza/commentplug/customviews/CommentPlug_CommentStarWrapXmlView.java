/*
 * Runs a five-star rating widget. A tap turns the star's view id into a zero-based index, and
 * setStarStatus first resets all five stars to unlit, then lights stars up to that index and shows
 * the matching caption. getTotalcount turns the index into a one-based score. isStarPlay becomes
 * true once a star is tapped or setData hides the widget.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.commentplug.viewsxml.CommentPlug_CommentStarWrapXml;

public class CommentPlug_CommentStarWrapXmlView extends CommentPlug_CommentStarWrapXml implements View.OnClickListener{
	/**
	 * Zero-based index of the chosen star; it starts at 0, so getTotalcount returns 1 even before
	 * any tap.
	 */
	public int totalcount;
	public boolean isStarPlay;

	public CommentPlug_CommentStarWrapXmlView(Context context, float pro, float screenW, float screenH) {
		super(context,pro,screenW,screenH);
		
		this.commentplug_star_v1.setOnClickListener(this);
		this.commentplug_star_v2.setOnClickListener(this);
		this.commentplug_star_v3.setOnClickListener(this);
		this.commentplug_star_v4.setOnClickListener(this);
		this.commentplug_star_v5.setOnClickListener(this);
	}

	/**
	 * data must be a String: "1" shows the widget, "0" hides it but keeps its space and marks it
	 * played, and any other value changes nothing.
	 */
	public void setData(Object data) {
		if (data != null) {
			String d = (String) data;
			if (d.equals("1")) {
				this.setVisibility(View.VISIBLE);
			} else if (d.equals("0")) {
				isStarPlay = true;
				this.setVisibility(View.INVISIBLE);
			}
		}
	}

	public boolean isStarPlay() {
		return isStarPlay;
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		isStarPlay = true;
		// Subtracting 500 from the view id gives the star index; setStarStatus lights stars only
		// for indexes 0 to 4, so any other result leaves all five unlit while still storing the
		// index.
		setStarStatus(id - 500);
	}

	public void setStarStatus(int t) {
		totalcount = t;
		// Resetting every star first means a lower rating after a higher one leaves no extra stars
		// lit.
		this.commentplug_star_v1.setBackgroundResource(R.getRCode("drawable","commentplug_unstar"));
		this.commentplug_star_v2.setBackgroundResource(R.getRCode("drawable","commentplug_unstar"));
		this.commentplug_star_v3.setBackgroundResource(R.getRCode("drawable","commentplug_unstar"));
		this.commentplug_star_v4.setBackgroundResource(R.getRCode("drawable","commentplug_unstar"));
		this.commentplug_star_v5.setBackgroundResource(R.getRCode("drawable","commentplug_unstar"));
		if (t == 0) {
			this.commentplug_star_v1.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_warning.setText("逊爆了，给1分");
		} else if (t == 1) {
			this.commentplug_star_v1.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v2.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_warning.setText("不给力，给2分");
		} else if (t == 2) {
			this.commentplug_star_v1.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v2.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v3.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_warning.setText("还可以，给3分");
		} else if (t == 3) {
			this.commentplug_star_v1.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v2.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v3.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v4.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_warning.setText("很不错，给4分");
		} else if (t == 4) {
			this.commentplug_star_v1.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v2.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v3.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v4.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_star_v5.setBackgroundResource(R.getRCode("drawable","commentplug_star"));
			this.commentplug_warning.setText("好极了，给5分");
		}
	}

	/**返回从1开始计的星级*/
	public int getTotalcount(){
		// For example, tapping the third star stores 2, and this returns 3.
		return totalcount+1;
	}

}
