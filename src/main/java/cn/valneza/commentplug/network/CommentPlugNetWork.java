/*
 * Sends comment requests as form posts through Buzz_Http and reports them to the caller only
 * through the given EventMessage, since every method returns void. Each request posts a
 * CommentPlugMessage when it starts. It then posts a second message on success, carrying the
 * CommentPlug_DataSource parsed by CommentPlugJsonParser, or on failure, carrying null. Each
 * operation has its own triple of codes: 20/21/22 for the comment list, 11/12/13 for both send
 * overloads and 14/15/16 for sub-comments. The two list loads copy the caller's loadtype into the
 * start message and into the result model, so a receiver can tell which load a result answers.
 */
package cn.valneza.commentplug.network;

import android.content.Context;
import android.util.Log;

import cn.valneza.beans.Comment;
import cn.valneza.commentplug.message.CommentPlugMessage;
import cn.valneza.commentplug.model.CommentPlug_DataSource;
import cn.valneza.tools.Buzz_Http;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class CommentPlugNetWork
{
	
	/**
	 * 评论列表--获取数据
	 */
	public static void interface_getComments_ByNetWork(Context context, final EventMessage eventMessage, String mid, String topicid,
			String from, String num, final String loadtype)
	{
		Buzz_Http fal = Buzz_Http.getBuzz_Http(context);
		
		final String COMMENTS_URL = "http://api.app.example/index.php?m=Comment&a=lists";
		
		// 添加参数
		AjaxParams params = new AjaxParams();
		// from and num are forwarded as given; no range check happens here.
		params.put("mid", mid);
		params.put("topicid", topicid);
		params.put("from", from);
		params.put("num", num);
		
		// The callbacks close over eventMessage and loadtype, which is why both are declared
		// final.
		fal.post(COMMENTS_URL, params, new AjaxCallBack<Object>()
		{
			
			// The start message carries loadtype, the same value later stored on the success
			// model.
			@Override
			public void onStart()
			{
				super.onStart();
				// 请求开始
				eventMessage.post(new CommentPlugMessage(20, loadtype));
				
			}
			
			@Override
			public void onSuccess(Object t)
			{
				super.onSuccess(t);
				// The parser returns null for a null, empty or unparsable response, which is reported
				// as a failure.
				CommentPlug_DataSource mModel = CommentPlugJsonParser.parserMainViewData(t);
				if (mModel == null)
				{
					eventMessage.post(new CommentPlugMessage(22, null));
					return;
				}
				// Set after parsing, so a loadtype key in the JSON, if present, is overwritten by
				// the caller's value.
				mModel.setLoadtype(loadtype);
				eventMessage.post(new CommentPlugMessage(21, mModel));
				
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg)
			{
				super.onFailure(t, errorNo, strMsg);
				// 失败
				eventMessage.post(new CommentPlugMessage(22, null));
				
			}
			
		});
		
	}
	
	/**
	 * 评论列表--发送评论--子评论
	 */
	public static void interface_sendComment_ByNetWork(Context context, final EventMessage eventMessage, String mid, final Comment comment,
			String commentid)
	{
		Buzz_Http fal = Buzz_Http.getBuzz_Http(context);
		
		final String COMMENTSEND_URL = "http://api.app.example/index.php?m=Comment&a=comment";
		
		// 添加参数
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		// comment must be non-null: reading its fields here throws before any request is made.
		params.put("userid", comment.getUserid());
		params.put("topicid", comment.getTopicid());
		// Note the renaming: the commentid argument is sent as topid, and the comment's pid is
		// sent as commentid.
		params.put("topid", commentid);
		params.put("commentid", comment.getPid());
		params.put("cuserid", comment.getCuserid());
		params.put("content", comment.getContent());
		
		fal.post(COMMENTSEND_URL, params, new AjaxCallBack<Object>()
		{
			
			@Override
			public void onStart()
			{
				super.onStart();
				// 请求开始
				eventMessage.post(new CommentPlugMessage(11, null));
				
			}
			
			@Override
			public void onSuccess(Object t)
			{
				super.onSuccess(t);
				// Same null handling as the list load: an unparsable response becomes failure code
				// 13.
				CommentPlug_DataSource mModel = CommentPlugJsonParser.parserMainViewData(t);
				if (mModel == null)
				{
					eventMessage.post(new CommentPlugMessage(13, null));
					return;
				}
				// The sent comment is attached so the receiver can insert it locally without
				// reloading.
				mModel.setComment(comment);
				eventMessage.post(new CommentPlugMessage(12, mModel));
				
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg)
			{
				super.onFailure(t, errorNo, strMsg);
				// 失败
				eventMessage.post(new CommentPlugMessage(13, null));
				
			}
			
		});
		
	}
	
	/**
	 * 评论列表--发送评论
	 */
	public static void interface_sendComment_ByNetWork(Context context, final EventMessage eventMessage, String mid, String userid, String topicid,String topid,
			String commentid, String cuserid, String content, String evaluation)
	{
		Buzz_Http fal = Buzz_Http.getBuzz_Http(context);
		
		final String COMMENTSEND_URL = "http://api.app.example/index.php?m=Comment&a=comment";
		
		// 添加参数
		AjaxParams params = new AjaxParams();
		// Unlike the Comment overload, every field is passed as a raw string, and evaluation is
		// also sent.
		params.put("mid", mid);
		params.put("userid", userid);
		params.put("topicid", topicid);
		params.put("topid", topid);
		params.put("commentid", commentid);
		params.put("cuserid", cuserid);
		params.put("content", content);
		params.put("evaluation", evaluation);
		
		
		Log.e("buzz1", "evaluation："+evaluation);
		
		fal.post(COMMENTSEND_URL, params, new AjaxCallBack<Object>()
		{
			
			@Override
			public void onStart()
			{
				super.onStart();
				// 请求开始
				eventMessage.post(new CommentPlugMessage(11, null));
				
			}
			
			@Override
			public void onSuccess(Object t)
			{
				super.onSuccess(t);
				Log.e("buzz1", "发送评论成功："+t);
				
				CommentPlug_DataSource mModel = CommentPlugJsonParser.parserMainViewData(t);
				eventMessage.post(new CommentPlugMessage(12, mModel));
				
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg)
			{
				super.onFailure(t, errorNo, strMsg);
				Log.e("buzz1", "发送评论onFailure："+strMsg);
				// 失败
				eventMessage.post(new CommentPlugMessage(13, null));
				
			}
			
		});
		
	}
	
	
	
	
	/**
	 * 子评论--获取数据
	 */
	public static void interface_getSubComment_ByNetWork(Context context, final EventMessage eventMessage, String mid, String commentid, String from,
			String num, final String loadtype)
	{
		
		Buzz_Http fal = Buzz_Http.getBuzz_Http(context);
		
		final String COMMENTS_URL = "http://api.app.example/index.php?m=Comment&a=childcomments";
		
		// 添加参数
		AjaxParams params = new AjaxParams();
		params.put("mid", mid);
		// Sub-comments are requested by commentid alone; no topicid is sent, unlike the list load.
		params.put("commentid", commentid);
		params.put("from", from);
		params.put("num", num);
		
		fal.post(COMMENTS_URL, params, new AjaxCallBack<Object>()
		{
			
			@Override
			public void onStart()
			{
				super.onStart();
				// 请求开始
				eventMessage.post(new CommentPlugMessage(14, loadtype));
				
			}
			
			@Override
			public void onSuccess(Object t)
			{
				super.onSuccess(t);
				CommentPlug_DataSource mModel = CommentPlugJsonParser.parserMainViewData(t);
				if (mModel == null)
				{
					eventMessage.post(new CommentPlugMessage(16, null));
					return;
				}
				// As in the list load, loadtype is stamped on the model only after parsing
				// succeeded.
				mModel.setLoadtype(loadtype);
				eventMessage.post(new CommentPlugMessage(15, mModel));
				
			}
			
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg)
			{
				super.onFailure(t, errorNo, strMsg);
				// 失败
				eventMessage.post(new CommentPlugMessage(16, null));
				
			}
			
		});
		
		
		
	}
	
	
}
