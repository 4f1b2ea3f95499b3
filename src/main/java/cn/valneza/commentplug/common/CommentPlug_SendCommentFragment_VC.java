/*
 * Concrete send-comment screen. It builds the rating and comment view from the "evaluationauth"
 * parameter and sends title bar clicks to the base class. Codes 11 to 13 of the send request are
 * mapped to the loading indicator and the matching base-class handler.
 */
package cn.valneza.commentplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.commentplug.customviews.CommentPlug_MainViewXmlView;
import cn.valneza.commentplug.message.CommentPlugMessage;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class CommentPlug_SendCommentFragment_VC
extends CommentPlug_SendCommentFragment_BC
{
	/************************************************钩子方法************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Unlike the reply screen, nothing is fetched at creation. The network is only used when
		// the user sends.
		initParam(getActivity().getIntent());
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		mainView=new CommentPlug_MainViewXmlView(getActivity(), local.pro,local.screenW,local.screenH);
		mainView.setListener(this);
		mainView.setData(getParamFromCommand("evaluationauth"));
		
		return mainView;
	}
	@Override
	public void transferMsg(Object... arg0)
	{
	}
	@Override
	public void onMessage(Object arg0)
	{
	}
	@Override
	public void onMessageBackgroundThread(Object arg0)
	{		
	}
	@Override
	public void onMessageMainThread(Object object)
	{
		if(object!=null&&object instanceof CommentPlugMessage)
		{
			CommentPlugMessage msg=(CommentPlugMessage)object;
			switch(msg.getCode())
			{
			case 11:
				startLoading();
				startCommentTopicByNetWork();
				break;
			case 12:
				// The success handler may finish the activity before the loading indicator is
				// stopped.
				successCommentTopicByNetWork(msg.getObj());
				stopLoading();
				break;
			case 13:
				stopLoading();
				failCommentTopicByNetWork();
				break;
			default:
				break;
			}
			
		}
	}
	@Override
	protected void onWindowFocusChanged()
	{
	}
	/**********************************局部消息************************************/
	@Override
	public EventMessage initLocalEventMessage() 
	{
		return getEventMessage();
	}
	/**********************************插件消息************************************/
	@Override
	public EventMessage initPlugEventMessage()
	{
		return null;
	}
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		destroyMsg();
		// Removes the topic detail's hash code; "topicId" stays, the all-comments screen shares it.
		deleteParamFromCommand("topicplug_hashcode");
	}
	/************************************************点击事件************************************************/
	@Override
	public void onClick(View v)
	{
		int id=v.getId();
		// The back button closes the screen, and the title bar's text button sends the comment.
		if(id==mainView.commentPlug_TitleBarXmlView.leftBtn.getId())
		{
			getActivity().finish();
		}
		else if(id==mainView.commentPlug_TitleBarXmlView.noteTextView.getId())
		{
			logic_click_sengCommengBtn();
		}
	}
	
}
