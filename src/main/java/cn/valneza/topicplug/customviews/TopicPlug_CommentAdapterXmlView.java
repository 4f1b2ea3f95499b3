/*
 * Fills one top-level comment row: the author's avatar with a border colour chosen from the user
 * type, the name, a company-and-position or skill line, the content, its time, and a nested list
 * of child comments fed through a sub-comment adapter. The constructor attaches that adapter and
 * routes both the nested list's more view and the comment button to this class's onClick, which
 * tells them apart by view id. initAdapterData must run on each bind before those clicks, because
 * onClick reads the position and reply listener it stores.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.customviews.CommentPopWindow;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.adapter.TopicPlug_SubComment_Adapter;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.topicplug.viewsxml.TopicPlug_CommentAdapterXml;
import cn.valneza.util.MeasureViewHeight;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicPlug_CommentAdapterXmlView extends TopicPlug_CommentAdapterXml implements View.OnClickListener{
	private TopicPlug_SubComment_Adapter adapter;
	private int position;
	private TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener;
	private Context context;
	/**
	 * Kept only so onClick can hand the same scale and screen size to the comment popup.
	 */
	private float pro;
	private float screenW;
	private float screenH;
	public TopicPlug_CommentAdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		adapter = new TopicPlug_SubComment_Adapter(context);
		topicplug_commentSubListView_ListView.setAdapter(adapter);
		// Clicks on the nested list's more view come back to onClick below, where they are matched
		// by the more view's id.
		topicplug_commentSubListView_ListView.setListener(this);
		topicplug_commentbtn_ImageView.setOnClickListener(this);
	}
	
	/**
	 * @Description: 初始化数据
	 * @param comment
	 */
	public void initAdapterData(final int position, Comment comment,final TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener,TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener){
		// Stored in fields because onClick runs later and needs them; each bind of a reused row
		// overwrites the previous values.
		this.position = position;
		this.topicPlug_ReplyBtnListener = topicPlug_ReplyBtnListener;
		UserInfoModel user = comment.getUser();
		if (null != user) {
			// 显示用户边框颜色，通过用户等级来判定颜色
			String type = user.getUsertype();
			String[] usercolors = MethodUtils.getUserColors(type);
			if (null != usercolors) {
				topicplug_comment_userpic_ImageView.setUserColor(usercolors);
			}
			// 显示用户头像,没有则显示默认的
			String userpic = user.getUserpic();
			if(userpic!=null&&!userpic.equals("")){
				Buzz_Bitmap.getInstance(context).display(topicplug_comment_userpic_ImageView, userpic);
			}else{
				// A null or empty picture URL sets a fixed image resource instead of loading an
				// image.
				topicplug_comment_userpic_ImageView.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
			}
			//点赞
			topicplug_comment_userpic_ImageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Uses the final parameter captured when this listener was made, so each bind
					// installs a new listener carrying its own position.
					topicPlug_CommentPraise_OnclickListener.topicPlug_CommentPraise_OnclickListener(position,1);
				}
			});
			// 显示用户名
			topicplug_comment_username_TextView.setText(user.getUsername());
			//公司 职位
			String company = user.getCompany();
			String userposition = user.getPosition();
			String skillname  = user.getSkillname();
			// Company and position are shown only when both are non-empty, joined by five spaces;
			// otherwise a non-empty skill name is shown with the expert suffix.
			if(company != null && !company.equals("") && userposition != null && !userposition.equals("")){
				commentplug_userrank_TextView.setVisibility(View.VISIBLE);
				commentplug_userrank_TextView.setText(company+"     "+userposition);
			}else if(skillname != null && !skillname.equals("")){
				commentplug_userrank_TextView.setVisibility(View.VISIBLE);
				commentplug_userrank_TextView.setText(skillname+" 专家");
			}
		}
		topicplug_comment_content_TextView.setText(comment.getContent());
		topicplug_commenttime_TextView.setText(TimeUtils.getTopicDetailTime(comment.getTime()));
		
		List<Comment> childcomment = comment.getChildcomment();
		if (childcomment != null && childcomment.size() > 0) {
			// A single child comment drops the footer; two or more show it, again if it was dropped.
			if(childcomment.size()<2){
				topicplug_commentSubListView_ListView.removeFotter();
			}else if(topicplug_commentSubListView_ListView.getFooterViewsCount()==0){
				topicplug_commentSubListView_ListView.addFooterView(topicplug_commentSubListView_ListView.getMoreView());
			}
			adapter.setModels(childcomment);
			adapter.notifyDataSetChanged();
			// Recomputes the nested list's height once the new item count has been set.
			MeasureViewHeight.measureListViewHeight(topicplug_commentSubListView_ListView);
		}else{
			topicplug_commentSubListView_ListView.removeFotter();
			// An empty list replaces the old models, so a reused row shows no children from the
			// comment it held before.
			adapter.setModels(new ArrayList<Comment>());
			adapter.notifyDataSetChanged();
			MeasureViewHeight.measureListViewHeight(topicplug_commentSubListView_ListView);
		}
		
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == topicplug_commentSubListView_ListView.getMoreView().more.getId()){
			if(topicPlug_ReplyBtnListener!=null){
				topicPlug_ReplyBtnListener.replyBtn(position);
			}
		}else if(id == topicplug_commentbtn_ImageView.getId()){
			// The popup gets this row's reply listener and position, so a reply made there is tied
			// to this comment.
			CommentPopWindow pop = new CommentPopWindow(context,pro,screenW,screenH,topicPlug_ReplyBtnListener,position);
			pop.setAnimationStyle(cn.valneza.main.R.style.cricleBottomAnimation);
			pop.show(v);
		}
	}

}
