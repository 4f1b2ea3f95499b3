/*
 * Binds one top-level comment into the inherited layout (avatar, name, rank line, level, content
 * and time) and fills a nested reply list through its own adapter. Callers set the listeners, then
 * call initAdapterData, then setChildComments. setChildComments passes the adapter the click-user
 * listener that initAdapterData stored, so calling it first hands over whatever was stored before,
 * which is null on a fresh view. Tapping the reply icon opens a CommentPopWindow next to it that
 * carries the reply listener.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.adapter.CommentPlug_SubComment_Adapter;
import cn.valneza.commentplug.interfaces.CommentPlug_ClickUserListener;
import cn.valneza.commentplug.interfaces.CommentPlug_ReplyBtnListener;
import cn.valneza.commentplug.viewsxml.CommentPlug_CommentXml;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.util.MeasureViewHeight;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.TimeUtils;

import java.util.List;

public class CommentPlug_CommentXmlView extends CommentPlug_CommentXml implements
		View.OnClickListener {
	private CommentPlug_SubComment_Adapter adapter;
	private Context context;
	private CommentPlug_ReplyBtnListener commentPlug_ReplyBtnListener;
	private CommentPlug_ClickUserListener commentPlug_ClickUserListener;
	/**
	 * These are kept only to be forwarded to the popup that each reply-icon tap builds.
	 */
	private float pro, screenW, screenH;

	public CommentPlug_CommentXmlView(Context context, float pro,
			float screenW, float screenH) {

		super(context, pro, screenW, screenH);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		// The adapter is created and attached once here, and later data calls reuse it rather than
		// replacing it.
		adapter = new CommentPlug_SubComment_Adapter(context);
		topicplug_commentSubListView_ListView.setAdapter(adapter);
		topicplug_commentbtn_ImageView.setOnClickListener(this);
	}

	/**
	 * The second listener goes to the reply list's setListener, not to the reply icon, which keeps
	 * this view as its click handler.
	 */
	public void setCommentPlug_ReplyBtnListener(
			CommentPlug_ReplyBtnListener commentPlug_ReplyBtnListener,
			View.OnClickListener listener) {
		this.commentPlug_ReplyBtnListener = commentPlug_ReplyBtnListener;
		topicplug_commentSubListView_ListView
				.setListener(listener);
	}

	public void initAdapterData(Comment comment,
			CommentPlug_ClickUserListener commentPlug_ClickUserListener,
			TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener) {
		this.commentPlug_ClickUserListener = commentPlug_ClickUserListener;
		UserInfoModel user = comment.getUser();
		if (user != null) {
			String type = user.getUsertype();
			// Colours are applied only when getUserColors returns non-null; otherwise the avatar
			// keeps its earlier colouring.
			String colors[] = MethodUtils.getUserColors(type);
			if (colors != null)
				topicplug_comment_userpic_ImageView
						.setUserColor(colors);
			String src = user.getUserpic();
			if (src != null && !src.equals("")) {
				Buzz_Bitmap.getInstance(context).display(
						topicplug_comment_userpic_ImageView, src);
			} else {
				topicplug_comment_userpic_ImageView
						.setImageResource(R.getRCode("drawable",
								"mainplug_userpic_imageview"));
			}
			topicplug_comment_userpic_ImageView
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
						}
					});
			topicplug_comment_username_TextView.setText(user.getUsername());
			String company = user.getCompany();
			String position = user.getPosition();
			String skillname = user.getSkillname();
			// Company plus position wins over skill name; if neither is complete, the rank line's
			// visibility and text are left unchanged. Example: company "X" and an empty position
			// with skillname "Java" gives "Java 专家".
			if (company != null && !company.equals("") && position != null
					&& !position.equals("")) {
				commentplug_userrank_TextView.setVisibility(View.VISIBLE);
				commentplug_userrank_TextView.setText(company + "     "
						+ position);
			} else if (skillname != null && !skillname.equals("")) {
				commentplug_userrank_TextView.setVisibility(View.VISIBLE);
				commentplug_userrank_TextView.setText(skillname + " 专家");
			}
			String level = user.getUserlevel();
			// A level of "3" shows "Lv.3"; a null or empty level shows "Lv.1".
			if (level != null && !level.equals("")) {
				topicplug_replycomment_count_TextView.setText("Lv." + level);
			} else {
				topicplug_replycomment_count_TextView.setText("Lv.1");
			}
		}
		// Content and time are set even when the user is null, in which case the user fields keep
		// their earlier values.
		topicplug_comment_content_TextView.setText(comment.getContent());
		topicplug_commenttime_TextView.setText(TimeUtils
				.getTopicDetailTime(comment.getTime()));

	}

	public void setChildComments(
			List<Comment> childcomment) {
		adapter.setCommentPlug_ClickUserListener(commentPlug_ClickUserListener);
		// A list with 1 to 9 items drops the footer and a list of 10 or more keeps it. A null or
		// empty list also drops the footer but leaves the adapter's earlier models in place.
		if (childcomment != null && childcomment.size() > 0) {
			if (childcomment.size() < 10) {
				topicplug_commentSubListView_ListView.removeFotter();
			}
			adapter.setModels(childcomment);
			adapter.notifyDataSetChanged();
			// The list is re-measured after the data change so that its height matches the new
			// number of rows.
			MeasureViewHeight
					.measureListViewHeight(topicplug_commentSubListView_ListView);
		} else
			topicplug_commentSubListView_ListView.removeFotter();

	}

	public void refreshAdapter() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
			MeasureViewHeight
					.measureListViewHeight(topicplug_commentSubListView_ListView);
		}
	}

	@Override
	public void onClick(View v) {
		// A new popup is built on each tap with no topic listener and position 0. This constructor
		// does not make it focusable.
		CommentPopWindow commentPopWindow = new CommentPopWindow(this.context,
				pro, screenW, screenH, commentPlug_ReplyBtnListener, null, 0);
		commentPopWindow
				.setAnimationStyle(cn.valneza.main.R.style.cricleBottomAnimation);
		commentPopWindow.show(v);
	}

}
