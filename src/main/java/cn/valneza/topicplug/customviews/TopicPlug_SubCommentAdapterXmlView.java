/*
 * Fills one child-comment row: the author's avatar, a text line of the form name 回复 replied-name :
 * content with both names coloured and tappable, and the time. Taps on the avatar or on either
 * name are reported through OnClickSubUserListener with the comment and the tapped user.
 * initAdapterData keeps the comment and listener in fields that the name spans read at tap time,
 * so the latest bind of a reused row decides what a tap reports.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.viewsxml.TopicPlug_SubCommentAdapterXml;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.TimeUtils;

/**
 * @Description: 子评论的item
 * 
 */
public class TopicPlug_SubCommentAdapterXmlView extends TopicPlug_SubCommentAdapterXml {
	private Comment comment;
	private Context context;
	private OnClickSubUserListener onClickSubUserListener;
	public TopicPlug_SubCommentAdapterXmlView(Context context,float pro, float screenW,float screenH) {
		super(context,pro,screenW,screenH);
		this.context = context;
		topicplug_sub_content_TextView.setClickable(true);
	}
	
	/**
	 * @Description: 初始化自评论的数据
	 * @param position
	 * @param comment
	 */
	public void initAdapterData(int position, Comment comment,OnClickSubUserListener onClickSubUserListener) {
		// A null comment leaves every view as it was.
		if (comment != null) {
			this.comment = comment;
			// 设置评论者的头像
			setReviewerPic(comment,onClickSubUserListener);
			// 显示评论内容
			setCommentContent(comment);
			// 显示评论时间
			setCommentTime(comment);
		}
	}

	/**
	 * @Description: 显示用户头像
	 * @param comment
	 */
	private void setReviewerPic(final Comment comment,final OnClickSubUserListener onClickSubUserListener) {
		// Kept in a field because the Clickable spans, unlike the avatar listener, read the
		// listener at tap time.
		this.onClickSubUserListener = onClickSubUserListener;
		final UserInfoModel user = comment.getUser();
		// 显示用户边框颜色的时候
		String type = user.getUsertype();
		String[] usercolors = MethodUtils.getUserColors(type);
		if (null != usercolors) {
			topicplug_subuserpic.setUserColor(usercolors);
		}
		// 显示用户头像
		String userpic = user.getUserpic();
		if(userpic!=null&&!userpic.equals("")){
			Buzz_Bitmap.getInstance(context).display(topicplug_subuserpic, userpic);
		}else{
			topicplug_subuserpic.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
		}
		topicplug_subuserpic.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onClickSubUserListener!=null){
					onClickSubUserListener.onClickSubUser(comment,user);
				}
			}
		});
	}

	/**
	 * @Description: 设置评论的内容，评论者以及被评论者
	 * @param comment
	 */
	private void setCommentContent(final Comment comment) {
		// For user "A", replied user "B" and content "hi" this builds "A 回复 B : hi"; without a
		// replied user it is just "Ahi".
		StringBuffer sb = new StringBuffer();
		final UserInfoModel user = comment.getUser();
		final UserInfoModel cuser = comment.getCuser();
		if (null != user) {
			sb.append(user.getUsername());
		}
		if (null != cuser) {
			sb.append(" 回复 "+cuser.getUsername()+" : ");
		}
		sb.append(comment.getContent());
		setTextViewSpannableString(user,cuser,sb.toString());
	}

	/**
	 * @Description: 显示评论的时间
	 * @param comment
	 */
	private void setCommentTime(final Comment comment) {
		String time = TimeUtils.getTopicDetailTime(comment.getTime());
		topicplug_commenttime_TextView.setText(time);
	}

	/**
	 * Reports a tap on a name with the row's current comment and this span's own user, and draws
	 * that name in the link colour without an underline.
	 */
	class Clickable extends ClickableSpan implements View.OnClickListener {    
        private final UserInfoModel userModel;    
        public Clickable(UserInfoModel usermodel) {    
            this.userModel = usermodel;    
        }    
        @Override    
        public void onClick(View v) {    
        	Log.e("buzz1", "==点击姓名:"+userModel);
        	if(onClickSubUserListener!=null){
        		onClickSubUserListener.onClickSubUser(comment,userModel);
        	}
        }
		@Override    
		public void updateDrawState(TextPaint ds) {    
		    super.updateDrawState(ds);    
		    ds.setColor(Color.parseColor("#41b4fe"));    
		    ds.setUnderlineText(false);
		}    
    } 
	private void setTextViewSpannableString(UserInfoModel user,UserInfoModel cuser,String str) {
		SpannableString sp = new SpannableString(str);
		// The commenter's name starts the string, so its span runs from 0 to the name's length.
		sp.setSpan(new ForegroundColorSpan(Color.parseColor("#41b4fe")), 0, user.getUsername().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		sp.setSpan(new Clickable(user),0,user.getUsername().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if(cuser != null && !cuser.equals("")){
			// 从评论者名字之后查找，避免被回复者名字包含在评论者名字中时定位错误
			int index = str.indexOf(cuser.getUsername(), user.getUsername().length());
			sp.setSpan(new ForegroundColorSpan(Color.parseColor("#41b4fe")), index, cuser.getUsername().length()+index,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new Clickable(cuser),index,cuser.getUsername().length()+index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		topicplug_sub_content_TextView.setText(sp);
		// Without LinkMovementMethod the ClickableSpans would not receive taps.
		topicplug_sub_content_TextView.setMovementMethod(LinkMovementMethod.getInstance());    
    }
	/**
	 * The model argument is the user whose avatar or name was tapped.
	 */
	public interface OnClickSubUserListener{
		public void onClickSubUser(Comment comment,UserInfoModel model);
	}
}
