/*
 * Concrete reply screen that ties the lifecycle, view events and network messages to the logic in
 * its base class. onCreate reads the hash code and starts the first load at offset 0 with no
 * loadtype. onCreateView builds the view, registers this fragment as its listeners and fills in
 * the root comment. Replies come back on the main thread as CommentPlugMessage codes, and each
 * code is sent to a loading indicator change and the matching base-class handler.
 */
package cn.valneza.commentplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.customviews.CommentPlug_ReplyCommentMainViewXmlView;
import cn.valneza.commentplug.interfaces.CommentPlug_ClickUserListener;
import cn.valneza.commentplug.interfaces.CommentPlug_ReplyBtnListener;
import cn.valneza.commentplug.message.CommentPlugMessage;
import cn.valneza.customviews.LoadMoreListView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class CommentPlug_ReplyCommentFragment_VC
extends CommentPlug_ReplyCommentFragment_BC 
implements CommentPlug_ClickUserListener,CommentPlug_ReplyBtnListener,LoadMoreListView.IOnLoadMoreListener
{
	/************************************************钩子方法************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		initParam(getActivity().getIntent());
		// A null loadtype makes the response replace dataSource instead of appending to it.
		interface_getSubComments_ByNetWork("0", null);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
		mainView=new CommentPlug_ReplyCommentMainViewXmlView(getActivity(), local.pro,local.screenW,local.screenH);
		// The same fragment serves as every listener the view takes: clicks, user taps, the reply
		// popup and load-more.
		mainView.setListener(this, this,this,this);
		mainView.initData(getParamFromCommand("comment"));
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
		// Codes 14 to 16 follow a reply query and codes 11 to 13 follow sending a reply. Any other
		// message is ignored.
		if(object!=null&&object instanceof CommentPlugMessage)
		{
			CommentPlugMessage msg=(CommentPlugMessage)object;
			switch(msg.getCode())
			{
			//网络开始查询
			case 14:
				// Only a request with no payload shows the loading indicator.
				if(msg.getObj()==null)
				{
					startLoading();
				}
				else
				{
					//暂时不做任何操作
				}
				
				break;
			case 15:
				stopLoading();
				success_getSubComments(msg.getObj());
				break;
			case 16:
				stopLoading();
				break;
			//发送子评论
			case 11:
				startLoading();
				// The send button's state changes while the request runs. Codes 12 and 13 restore
				// it through replyBtnStatus.
				mainView.changeBtnStatus();
				break;
			case 12:
				stopLoading();
				success_sendcomment(msg.getObj());
				break;
			case 13:
				stopLoading();
				mainView.replyBtnStatus();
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
		// This is the same event message that the network calls receive, so their results arrive
		// in onMessageMainThread.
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
		// Removes the root comment from the shared command parameters once this screen is gone.
		deleteParamFromCommand("comment");
	}
	/************************************************点击事件************************************************/
	@Override
	public void onClick(View v)
	{
		// Views are matched by id against the title bar back button, the send button and the list
		// footer.
		int id=v.getId();
		//返回
		if(id==mainView.commentPlug_ReplyCommentTitleBarXmlView.leftBtn.getId())
		{
			getActivity().finish();
		}
		//发表按钮
		else if(id==mainView.commentPlug_CommentSendXmlView.topicplug_topiccomment_send_Btn.getId())
		{
			click_sendcomment_btn();
		}
		//点击更多
		else if(id==mainView.commentPlug_CommentXmlView.topicplug_commentSubListView_ListView.getMoreView().more.getId())
		{
			logic_click_more();
		}
	}
	/************************************************评论用户************************************************/
	@Override
	public void onClickUser(int operationtype, UserInfoModel user,int position)
	{
		logic_click_subcomment(operationtype, user, position);
	}
	/************************************************回复操作************************************************/
	@Override
	public void replyBtn(PopupWindow pop) 
	{
		// The popup closes only after the root comment's author has been made the target and the
		// input has been shown.
		logic_click_reply();
		if(pop!=null)
		{
			pop.dismiss();
		}
	}
	/************************************************加载更多************************************************/
	@Override
	public void OnLoadMore() 
	{
	}
	
}
