/*
 * Binds one top-level comment to a list row: user level, avatar, name, a rank line, content and
 * time, plus a nested list of child comments driven by a sub-comment adapter. initAdapterData
 * stores the row position and reply listener that the shared onClick reads later, so a row must be
 * bound before its buttons are useful. Tapping the reply button builds a CommentPopWindow and
 * keeps it in pop; tapping the child list's "more" view hands that same pop, or null if none was
 * built yet, to the reply listener.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.adapter.TopicPlug_SubComment_Adapter;
import cn.valneza.topicplug.customviews.TopicPlug_SubCommentAdapterXmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.topicplug.viewsxml.TopicPlug_CommentAdapterXml;
import cn.valneza.util.MeasureViewHeight;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级评论适配器
 * 
 */
public class CommentPlug_AllCommentAdapterXmlView extends TopicPlug_CommentAdapterXml implements View.OnClickListener{
	private Context context;
	private TopicPlug_SubComment_Adapter adapter;
	private int position;
	private TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener;
	/**
	 * Null until the reply button on this row is tapped; later taps replace it.
	 */
	CommentPopWindow pop;
	private float pro;
	private float screenW;
	private float screenH;

	/**
	 * pro, screenW and screenH are kept because each reply-button tap builds a new popup with
	 * them.
	 */
	public CommentPlug_AllCommentAdapterXmlView(Context context, float pro, float screenW, float screenH, TopicPlug_SubCommentAdapterXmlView.OnClickSubUserListener onClickSubUserListener) {
		super(context,pro,screenW,screenH);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;

		// One sub-comment adapter per row view, reused on every rebind by swapping its models.
		adapter = new TopicPlug_SubComment_Adapter(context);
		this.topicplug_commentSubListView_ListView.setAdapter(adapter);

		// This view handles the nested list's clicks, and onClick tells the "more" view apart by
		// its id.
		this.topicplug_commentSubListView_ListView.setListener(this);
		this.topicplug_commentbtn_ImageView.setOnClickListener(this);
		this.adapter.setOnClickSubUserListener(onClickSubUserListener);
	}
	/**
	 * 初始化数据
	 */
	public void initAdapterData(final int position,final Comment comment,
			final TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener, TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener) {
		// Rebinding a recycled row overwrites both values, so onClick always acts on the most
		// recent comment.
		this.position = position;
		this.topicPlug_ReplyBtnListener = topicPlug_ReplyBtnListener;
		
		final UserInfoModel user = comment.getUser();
		if(user != null){
			String level = user.getUserlevel();
			// An empty or null level falls back to level 1; for example "3" shows "Lv.3".
			if(level == null || level.equals("")){
				this.topicplug_replycomment_count_TextView.setText("Lv.1");
			}else{
				this.topicplug_replycomment_count_TextView.setText("Lv."+level);	
			}
			String type = user.getUsertype();
			String[] colors = MethodUtils.getUserColors(type);
			// When no colors come back, setUserColor is not called for this bind.
			if(colors != null){
				this.topicplug_comment_userpic_ImageView.setUserColor(colors);
			}
			String usericon = user.getUserpic();
			if(usericon == null || usericon.equals("")){
				this.topicplug_comment_userpic_ImageView.setImageResource(R.getRCode("drawable","mainplug_userpic_imageview"));
			}else{
				Buzz_Bitmap.getInstance(context).display(this.topicplug_comment_userpic_ImageView, usericon);
			}
			// The avatar tap reports the row position with the value 1 to the praise listener.
			topicplug_comment_userpic_ImageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					topicPlug_CommentPraise_OnclickListener.topicPlug_CommentPraise_OnclickListener(position, 1);
				}
			});
			this.topicplug_comment_username_TextView.setText(user.getUsername());
			// 判断等级
			String company = user.getCompany();
			String job = user.getPosition();
			String skillname = user.getSkillname();
			// Company plus job wins over skill name; if neither applies, the rank text is hidden.
			if (company != null && !company.equals("") && job != null && !job.equals("")) {
				this.commentplug_userrank_TextView.setVisibility(View.VISIBLE);
				// Company and job are joined with five spaces.
				this.commentplug_userrank_TextView.setText(company + "     " + job);
			} else {if (skillname != null && !skillname.equals("")) {
				this.commentplug_userrank_TextView.setVisibility(View.VISIBLE);
				this.commentplug_userrank_TextView.setText(skillname + " 专家");
			} else {
				this.commentplug_userrank_TextView.setVisibility(View.GONE);
			}}
		}
		// Content and time are set even when the comment has no user.
		this.topicplug_comment_content_TextView.setText(comment.getContent());
		this.topicplug_commenttime_TextView.setText(TimeUtils.getTopicDetailTime(comment.getTime()));
		
		// 评论的评论
		List<Comment> childcomment = comment.getChildcomment();
		// One child hides the "more" footer; two or more show it, again if it was hidden. Zero
		// children also hide it and clear the adapter's models.
		if (childcomment != null && childcomment.size() > 0) {
			if (childcomment.size() < 2) {
				this.topicplug_commentSubListView_ListView.removeFotter();
			} else if (this.topicplug_commentSubListView_ListView.getFooterViewsCount() == 0) {
				this.topicplug_commentSubListView_ListView.addFooterView(this.topicplug_commentSubListView_ListView.getMoreView());
			}
			// The adapter receives the comment's own child list, not a copy made here.
			this.adapter.setModels(childcomment);
			this.adapter.notifyDataSetChanged();
			// The height is measured after the data change, so the nested list's size follows the
			// new child count.
			MeasureViewHeight.measureListViewHeight(this.topicplug_commentSubListView_ListView);//计算
		} else {
			this.topicplug_commentSubListView_ListView.removeFotter();
			// An empty list replaces the previous row's children, so a recycled row shows none of
			// them.
			this.adapter.setModels(new ArrayList<Comment>());
			this.adapter.notifyDataSetChanged();
			MeasureViewHeight.measureListViewHeight(this.topicplug_commentSubListView_ListView);
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Matches the footer's "more" view by id; taps on any other view reach the reply-button
		// branch below.
		if (id == this.topicplug_commentSubListView_ListView.getMoreView().more.getId()) {
			if (this.topicPlug_ReplyBtnListener != null) {
				// pop is passed as it stands, which is null if the reply button was never tapped
				// on this row.
				this.topicPlug_ReplyBtnListener.replyBtn(this.position,this.pop);
			}
		} else if (id == this.topicplug_commentbtn_ImageView.getId()) {
			// The popup is created on each tap, so its position and listener match the current
			// row data.
			this.pop = new CommentPopWindow(this.context,this.pro, this.screenW, this.screenH,this.topicPlug_ReplyBtnListener,this.position);
			this.pop.setAnimationStyle(cn.valneza.main.R.style.cricleBottomAnimation);
			this.pop.show(v);
		}
	}

}
