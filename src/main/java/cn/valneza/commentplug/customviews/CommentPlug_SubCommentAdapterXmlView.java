/*
 * Renders one reply row: the avatar, one line of text naming the author, the optional target and
 * the content, and the time. Both names in the text become blue clickable spans. An avatar tap
 * reports type 1 and a name tap reports type 2 to the click-user listener, each with the row
 * position. The listener field is overwritten on every bind, so clicks use the one from the latest
 * initAdapterData call.
 */
package cn.valneza.commentplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.interfaces.CommentPlug_ClickUserListener;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.viewsxml.TopicPlug_SubCommentAdapterXml;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.TimeUtils;

public class CommentPlug_SubCommentAdapterXmlView extends
		TopicPlug_SubCommentAdapterXml {
	private Context context;
	private CommentPlug_ClickUserListener commentPlug_ClickUserListener;

	public CommentPlug_SubCommentAdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;
		topicplug_sub_content_TextView.setClickable(true);
	}

	public void initAdapterData(final int position, Comment comment,
			CommentPlug_ClickUserListener commentPlug_ClickUserListener) {
		this.commentPlug_ClickUserListener = commentPlug_ClickUserListener;
		// For a null comment nothing is rebound, and the row keeps whatever it showed before.
		if (comment != null) {
			setReviewerPic(position, comment);
			setCommentContent(comment, position);
			setCommentTime(comment);
		}
	}

	private void setReviewerPic(final int position, final Comment comment) {
		final UserInfoModel user = comment.getUser();
		String type = user.getUsertype();
		String colors[] = MethodUtils.getUserColors(type);
		if (colors != null)
			topicplug_subuserpic.setUserColor(colors);
		String src = user.getUserpic();
		if (src != null && !src.equals("")) {
			Buzz_Bitmap.getInstance(context).display(topicplug_subuserpic, src);
		} else {
			topicplug_subuserpic.setImageResource(R.getRCode("drawable",
					"mainplug_userpic_imageview"));
		}

		// The listener captures the user and position of this bind, and the next bind replaces it.
		topicplug_subuserpic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (commentPlug_ClickUserListener != null)
					commentPlug_ClickUserListener.onClickUser(1, user, position);
			}
		});
	}

	private void setCommentContent(final Comment comment, final int position) {
		StringBuffer sb = new StringBuffer();
		UserInfoModel user = comment.getUser();
		final UserInfoModel cuser = comment.getCuser();
		if (user != null)
			sb.append(user.getUsername());
		comment.getPid();
		comment.getTopid();
		// Example: author "A", target "B" and content "hi" build "A 回复 B : hi".
		if (cuser != null) {
			sb.append(" 回复 " + cuser.getUsername() + " : ");
		}
		sb.append(comment.getContent());
		setTextViewSpannableString(
				user.getUsername(),
				user,
				cuser != null ? cuser.getUsername() : null,
				cuser == null ? null : cuser,
				sb.toString(), position);

	}

	private void setCommentTime(Comment comment) {
		String time = TimeUtils.getTopicDetailTime(comment.getTime());
		topicplug_commenttime_TextView.setText(time);
	}

	private void setTextViewSpannableString(final String user,
			final UserInfoModel useru, String cuser, final UserInfoModel cuseru,
			String content, final int position) {
		SpannableString sp = new SpannableString(content);
		// The author's name always starts the text, so its span runs from 0 to the length of the
		// name.
		sp.setSpan(new ForegroundColorSpan(Color.parseColor("#41b4fe")), 0,
				user.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new Clickable(useru, position), 0, user.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (cuser != null && !cuser.equals("")) {
			// The target span starts at the first occurrence of the target's name. In "A 回复 B :
			// hi", "B" is found at index 5, so the span covers 5 to 6.
			int index = content.indexOf(cuser);
			sp.setSpan(new ForegroundColorSpan(Color.parseColor("#41b4fe")),
					index, index + cuser.length(),
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new Clickable(cuseru, position), index, index
					+ cuser.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		}
		topicplug_sub_content_TextView.setText(sp);
		// LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick methods.
		topicplug_sub_content_TextView.setMovementMethod(LinkMovementMethod
				.getInstance());
	}

	/**
	 * One span per name, which keeps that name's user and row position. Its onClick reads the
	 * outer listener field at tap time.
	 */
	class Clickable extends ClickableSpan implements View.OnClickListener {
		private final UserInfoModel user;
		private int position;

		public Clickable(UserInfoModel user, int position) {
			this.user = user;
			this.position = position;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(Color.parseColor("#41b4fe"));
			// This removes the underline that ClickableSpan draws by default, so the names differ
			// from the text only by colour.
			ds.setUnderlineText(false);
		}

		@Override
		public void onClick(View v) {
			if (commentPlug_ClickUserListener != null)
				commentPlug_ClickUserListener.onClickUser(2, user, position);
		}

	}

}
