/*
 * Shows the replies under one comment, loads them page by page and posts new replies. The root
 * comment comes from the command parameter "comment"; network calls report back through the
 * fragment's event message, and the subclass forwards the results to success_getSubComments and
 * success_sendcomment. dataSource holds the reply list that the view's adapter shows. Replies on a
 * page are added to that list, and each posted reply is added to it as well.
 */
package cn.valneza.commentplug.common;

import android.content.Intent;
import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.CommentPlug;
import cn.valneza.commentplug.customviews.CommentPlug_ReplyCommentMainViewXmlView;
import cn.valneza.commentplug.model.CommentPlug_DataSource;
import cn.valneza.commentplug.network.CommentPlugNetWork;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.pm.model.StartCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CommentPlug_ReplyCommentFragment_BC
extends Buzz_BaseFragment
{

	/************************************************组件UI************************************************/
	protected CommentPlug_ReplyCommentMainViewXmlView mainView;
	/************************************************组件逻辑数据层************************************************/
	protected CommentPlug_DataSource dataSource;
	/************************************************网络查询评论************************************************/
	protected void interface_getSubComments_ByNetWork(String from,String loadtype)
	{
		Object obj=getParamFromCommand("comment");
		if(obj==null)
		{
			return;
		}
		else
		{
			Comment comment=(Comment)obj;
			CommentPlugNetWork.interface_getSubComment_ByNetWork(getActivity(), getEventMessage(), "", comment.getCommentid(),from, String.valueOf(10), loadtype);
		}
	}
	/************************************************网络评论子评论************************************************/
	protected void interface_sendSubComment_ByNetWork(Comment comment,String commentid)
	{
		CommentPlugNetWork.interface_sendComment_ByNetWork(getActivity(), getEventMessage(), "", comment, commentid);
	}	
	/************************************************评论数据************************************************/
	protected void success_getSubComments(Object obj)
	{
		if(obj==null)
		{
		}
		else
		{
			if(obj instanceof CommentPlug_DataSource)
			{
				CommentPlug_DataSource source=(CommentPlug_DataSource)obj;
				// A null or empty error code means success. Any other code shows the server's
				// error name.
				if(source.getErrorCode()==null ||source.getErrorCode().equals(""))
				{
					// On the first load the whole result becomes dataSource, so the list the view
					// holds is replaced.
					if(source.getLoadtype()==null)
					{
						dataSource=source;
						initDataAfterNetWork();
					}
					else
					{
						List<Comment> cc=source.getCommentdatamodels();
						if(cc!=null)
						{
							// The first non-empty page gets a new list, which is then handed to
							// the view. Later pages are appended to that same list, so
							// refreshAdapter alone shows them.
							if(dataSource.getCommentdatamodels()==null)
							{
								dataSource.setCommentdatamodels(new ArrayList<Comment>(cc));
								mainView.initDataAfterNetWork(dataSource.getCommentdatamodels());
							}
							else
							{
								dataSource.getCommentdatamodels().addAll(cc);
							}
						}
						mainView.refreshAdapter();
						// A full page of 10 means more may exist, so the footer gets its load-more
						// text back. A page of 7, or a null page, removes the footer.
						if(cc!=null&&cc.size()>=10)
						{
							mainView.commentPlug_CommentXmlView.topicplug_commentSubListView_ListView.getMoreView().more.setText("加载更多...");
						}
						else
						{
							mainView.commentPlug_CommentXmlView.topicplug_commentSubListView_ListView.removeFotter();
						}
					}
				}
				else
				{
					
					Toast.makeText(getActivity(), source.getErrorName(), Toast.LENGTH_SHORT).show();
				}
				
			}
			else
			{
			}
		}
	}
	/************************************************网络请求返回数据************************************************/
	private void initDataAfterNetWork()
	{
		if(dataSource!=null)
		{
			mainView.initDataAfterNetWork(dataSource.getCommentdatamodels());
		}
	}
	
	/****************************************用户被点击******************************************************************/
	protected void logic_click_subcomment(int operationtype, UserInfoModel user,int position)
	{
		// Type 1 opens the user's profile and type 2 makes that user the reply target. Other
		// values are ignored.
		if(operationtype==1)//点击头像
		{
			startUserCenterPlug("0", user.getUserid());
		}
		else if(operationtype==2)
		{
			clickUserName(user,position);
		}
		
	}
	protected void startUserCenterPlug(String usertype,String userid)
	{
		// Starts the activated "usercenterplug" module with this fragment's plug hash code. The
		// map tells it to show another user's profile.
		CommentPlug plug=(CommentPlug)getPlugInstance();
		Base_Module module=plug.getBase_ModuleOfActivatedPlug("usercenterplug");
		Map<String,Object> data=new HashMap<String,Object>();
		data.put("selforother", "other");
		data.put("usertype", usertype);
		data.put("userid", userid);
		StartCommand command=new StartCommand(null, getActivity(), getPlugHashcode(),module.getmPlugName(), data,1,module);
		try
		{
			plug.startPlugin(command);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/****************************************点击回复按钮******************************************************************/
	protected void logic_click_reply()
	{
		Object obj=getParamFromCommand("comment");
		if(obj!=null)
		{
			Comment comment=(Comment)obj;
			// Position -1 marks the root comment's author as the target. click_sendcomment_btn
			// later reads that back as the root comment being the parent.
			clickUserName(comment.getUser(),-1);
		}
		mainView.showInput();
		
	}
	/****************************************点击用户名******************************************************************/
	private void clickUserName(UserInfoModel user,int position)
	{
		mainView.setUI(user, position);
	}
	/****************************************发送评论******************************************************************/
	public void click_sendcomment_btn()
	{
		UserInfoModel user=getUserInfo();
		// With no logged-in user, the login plug opens and nothing is sent.
		if(user==null)
		{
			startLoginRegisterPlug();
		}
		else
		{
			int position=mainView.getReplyPosition();
			UserInfoModel cuser=mainView.getCuser();
			String content=mainView.getCommentContent();
			
			Comment root_comment=(Comment)getParamFromCommand("comment");//获取传过来的CONMENT
			Comment parent_comment=null;
			// The reply position picks the parent. -1 is the root comment, 0 or more is an entry
			// in the loaded list, and any other value leaves the parent null, so nothing is sent.
			if(position==-1)
			{
				parent_comment=root_comment;
			}
			else if(position>=0)
			{
				parent_comment=dataSource.getCommentdatamodels().get(position);
			}
			if(cuser!=null&&root_comment!=null&&parent_comment!=null)
			{
				if(content!=null&&!content.equals(""))
				{
					// The reply keeps the root's topic and comment ids and records the parent's
					// id. Its timestamp is in seconds, for example 1700000000123 ms becomes
					// "1700000000".
					Comment comment=new Comment(null, root_comment.getTopicid(), root_comment.getCommentid(), user.getUserid(), cuser.getUserid(), user.getUsername(), "0", String.valueOf(System.currentTimeMillis()/1000), content,user,cuser,parent_comment.getCommentid());
					interface_sendSubComment_ByNetWork(comment,parent_comment.getCommentid());
				}
				else
				{
					Toast.makeText(local, "评论内容非空", Toast.LENGTH_SHORT).show();
				}
			}
			
		}
	}
	/****************************************评论成功******************************************************************/
	protected void success_sendcomment(Object obj)
	{
		if(obj==null)
		{
		}
		else
		{
			if(obj instanceof CommentPlug_DataSource)
			{
				CommentPlug_DataSource source=(CommentPlug_DataSource)obj;
				if(source.getErrorCode()==null || source.getErrorCode().equals(""))
				{
					refreshUI(source);
					mainView.replyBtnStatus();
				}
				else
				{
					Toast.makeText(getActivity(), source.getErrorName(), Toast.LENGTH_SHORT).show();
				}
				
			}
			else
			{
			}
		}
	}
	private void refreshUI(CommentPlug_DataSource source)
	{
		// The server returns the new id apart from the comment, so it is copied onto the comment
		// before display.
		Comment comment=source.getComment();
		if(comment!=null)
		{
			comment.setCommentid(source.getCommentid());
		}
		List<Comment> list=dataSource!=null?dataSource.getCommentdatamodels():null;
		
		// An empty or missing list is replaced by a new one holding only this reply. The send
		// result becomes dataSource when none exists yet, so the view gets a list it can refresh.
		if(list!=null&&list.size()>0)
		{
			list.add(comment);
		}
		else
		{
			list=new ArrayList<Comment>();
			list.add(comment);
			if(dataSource==null)
			{
				dataSource=source;
			}
			dataSource.setCommentdatamodels(list);
			mainView.initDataAfterNetWork(list);
		}
		mainView.refreshAdapter();
		mainView.clearUI(getParamFromCommand("comment"));
		// Leaves the posted reply in the command parameters for other code that reads the same
		// command.
		addParamToCommand("new_reply_comment", comment);
	}
	/****************************************加载更多******************************************************************/
	protected void logic_click_more()
	{
		//点击加载更多操作：显示跟随进度+清空文字 
		mainView.commentPlug_CommentXmlView.topicplug_commentSubListView_ListView.getMoreView().more.setText("正在加载10条数据...");
		//根据数据源的常规数据类型，对应获取跟多
		if(dataSource!=null)
		{
			// The offset is the number of replies already loaded. With 20 shown the next request
			// starts at "20", and with none it starts at "0".
			List<Comment> c=dataSource.getCommentdatamodels();
			if(c!=null&&c.size()>0)
			{
				interface_getSubComments_ByNetWork(String.valueOf(c.size()),"loadmore");
			}
			else
			{
				interface_getSubComments_ByNetWork("0","loadmore");
			}
		}
	}
	/****************************************初始化参数******************************************************************/
	protected void initParam(Intent it)
	{
		// The plug hash code comes from the intent extra "hashcode", or 0 if the extra is absent.
		setPlugHashcode(it.getIntExtra("hashcode",0));
	}
}
