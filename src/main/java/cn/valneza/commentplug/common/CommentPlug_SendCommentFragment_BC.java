/*
 * Posts a new top-level comment on a topic together with a star rating. The topic comes from the
 * command parameter "topicId". The subclass sends network results to startCommentTopicByNetWork,
 * successCommentTopicByNetWork and failCommentTopicByNetWork. On success the new comment is stored
 * as "new_comment" for code sharing the command, and the activity closes.
 */
package cn.valneza.commentplug.common;

import android.content.Intent;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.Comment;
import cn.valneza.commentplug.customviews.CommentPlug_MainViewXmlView;
import cn.valneza.commentplug.model.CommentPlug_DataSource;
import cn.valneza.commentplug.network.CommentPlugNetWork;

public abstract class CommentPlug_SendCommentFragment_BC 
extends Buzz_BaseFragment
{
	/****************************************组件UI******************************************************************/
	protected CommentPlug_MainViewXmlView mainView;
	/****************************************网络请求******************************************************************/
	protected void commentTopicByNetWork(String userid,String topicid,String commentid,String cuserid,String content,String evaluation)
	{
		// The module's mid goes with the request, along with a fixed "0" in the argument after
		// topicid.
		CommentPlugNetWork.interface_sendComment_ByNetWork(getActivity(), getEventMessage(), getPlugInstance().getModule().getMid(), userid, topicid, "0", commentid, cuserid, content, evaluation);
	}
	/****************************************点击发表评论******************************************************************/
	protected void logic_click_sengCommengBtn()
	{
		String content=mainView.commentplug_content_EditText.getText().toString();
		// A send needs non-empty text, a star rating and a "topicId" parameter, checked in that
		// order. When the parameter is missing nothing is sent and no message is shown.
		if(content!=null&&!content.equals(""))
		{
			boolean flag=mainView.isStarPlay();
			if(!flag)
			{
				Toast.makeText(getActivity(), "请先对话题评分!", Toast.LENGTH_SHORT).show();
			}
			else
			{
				int total=mainView.getTotalcount();
				Object obj=getParamFromCommand("topicId");
				if(obj!=null)
				{
					// A top-level comment passes "0" as both comment id and commented-user id. The
					// rating total is sent as text.
					commentTopicByNetWork(getUserInfo().getUserid(), (String)obj,"0","0",content,String.valueOf(total));
				}
			}
		}
		else
		{
			Toast.makeText(getActivity(), "评论内容不可为空!", Toast.LENGTH_SHORT).show();
		}
	}
	/****************************************开始评论******************************************************************/
	public void startCommentTopicByNetWork()
	{
		mainView.startCommentByNetWork();
	}
	/****************************************评论成功******************************************************************/
	public void successCommentTopicByNetWork(Object obj)
	{
		// The view is updated before the result is checked, so it changes even when the result is
		// an error or not a data source.
		mainView.successCommentByNetWork();
		if(obj instanceof CommentPlug_DataSource)
		{
			CommentPlug_DataSource model=(CommentPlug_DataSource)obj;
			if(model.getErrorCode()==null ||model.getErrorCode().equals(""))
			{
				String commentid=model.getCommentid();
				String topicid=(String)getParamFromCommand("topicId");
				// The text is read from the input again, so it has to stay unchanged until the
				// response arrives.
				String content=mainView.commentplug_content_EditText.getText().toString();
				Comment comment=new Comment(commentid,topicid, "0", "1","0", "teacher", "0",String.valueOf(System.currentTimeMillis()/1000),content,null,null);
				comment.setUser(getUserInfo());
				addParamToCommand("new_comment", comment);
				getActivity().finish();
			}
			else
			{
				// The error code is handled first and the server's error name is shown afterwards.
				logic_errorCode(model.getErrorCode());
				Toast.makeText(getActivity(), model.getErrorName(), Toast.LENGTH_SHORT).show();
			}
		}
		
	}	
	/****************************************评论失败******************************************************************/
	public void failCommentTopicByNetWork()
	{
		mainView.failCommentByNetWork();
	}
	/****************************************初始化参数******************************************************************/
	protected void initParam(Intent it)
	{
		// The plug hash code comes from the intent extra "hashcode", or 0 if the extra is absent.
		setPlugHashcode(it.getIntExtra("hashcode",0));
	}
}
