/*
 * Shared logic for the all-comments screen: it requests comment pages by topic id, merges the
 * results into one data source and drives the list view. A first load (null loadtype) replaces
 * dataSource and fills the view. A "loadmore" result appends to the existing list and updates the
 * load-more state. Comments sent or replied to on other screens come back as command params, which
 * refreshUI applies and then deletes. Subclasses must create mainView before any result or refresh
 * reaches it.
 */
package cn.valneza.commentplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.Comment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.commentplug.CommentPlug;
import cn.valneza.commentplug.customviews.CommentPlug_AllCommentMainViewXmlView;
import cn.valneza.commentplug.model.CommentPlug_DataSource;
import cn.valneza.commentplug.network.CommentPlugNetWork;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.activity.IUCD_Intent;
import cn.com.velletix.pm.model.StartCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CommentPlug_AllCommentFragment_BC extends
		Buzz_BaseFragment {

	protected CommentPlug_AllCommentMainViewXmlView mainView;

	protected CommentPlug_DataSource dataSource;

	/**
	 * Sends a request only when a topicId param is set; from is the offset, and the fixed count 10
	 * matches the threshold checked on success.
	 */
	protected void interface_getComments_ByNetWork(String from, String loadtype) {
		String reviewid = null;
		Object obj = getParamFromCommand("topicId");
		if (obj != null) {
			reviewid = (String) obj;
			CommentPlugNetWork.interface_getComments_ByNetWork(getActivity(),
					getEventMessage(), "", reviewid, from,
					String.valueOf(10), loadtype);
		}
	}

	/**
	 * Shows the loading state only when the start message carries no object.
	 */
	protected void start_GetComments_ByNetWork(Object obj) {
		if (obj == null)
			startLoading();
	}

	protected void success_GetComments_ByNetWork(Object obj) {
		stopLoading();
		if (obj == null)
			return;
		if (!(obj instanceof CommentPlug_DataSource))
			return;

		CommentPlug_DataSource source = (CommentPlug_DataSource) obj;
		// Any non-empty error code drops the result and leaves the current data as it was.
		if (source.getErrorCode() != null && !source.getErrorCode().equals(""))
			return;

		String loadtype = source.getLoadtype();
		// A null loadtype marks the first page, which replaces dataSource outright.
		if (loadtype == null) {
			dataSource = source;
			initCommentsData();
		} else {
			// Load-more appends to dataSource, so a first page must already have set it.
			if (source.getCommentdatamodels() != null) {
				dataSource.getCommentdatamodels().addAll(
						source.getCommentdatamodels());
			}
			mainView.refreshComment();

			// Checks the merged total, not the page size: a first page of 10 plus a page of 2
			// gives 12, so false is passed; only a total under 10 passes true.
			if (dataSource.getCommentdatamodels().size() < 10) {
				mainView.setListViewLoadMoreStatus(true);
			} else {
				mainView.setListViewLoadMoreStatus(false);
			}
		}
	}

	protected void fail_GetComments_ByNetWork(Object obj) {
		stopLoading();
	}

	private void initCommentsData() {
		if (dataSource != null) {
			List<Comment> comments = dataSource.getCommentdatamodels();

			mainView.initViewData(comments);
		}
	}

	/**
	 * The offset is the number of comments already held, so with 20 loaded it asks from "20"; an
	 * empty or null list asks from "0". Nothing is sent before a first page has set dataSource.
	 */
	protected void logic_loadmore() {
		if (dataSource != null) {
			List<Comment> list = dataSource.getCommentdatamodels();
			if (list != null && list.size() > 0) {
				interface_getComments_ByNetWork(String.valueOf(list.size()),
						"loadmore");
			} else {
				interface_getComments_ByNetWork("0", "loadmore");
			}
		}
	}

	/**
	 * Parks the comment at position in the command under "comment" for the reply screen;
	 * refreshAfterReplyComment later reads it and deletes it.
	 */
	protected void startCommentPlug(String mainview, int position) {
		List<Comment> comments = dataSource.getCommentdatamodels();
		Comment comment = comments.get(position);

		IUCD_Intent it = new IUCD_Intent(
				getActivity(),
				CommentPlug_ReplyCommentFragment_VC.class);
		it.putExtra("hashcode", getPlugHashcode());
		addParamToCommand("comment", comment);
		getActivity().startActivity(it);

	}

	protected void logic_click_comentPic(Comment comment, UserInfoModel user) {
		if (user != null) {
			startUserCenterPlug("0", user.getUserid());
		}

	}

	protected void logic_click_comentPic(Comment comment) {

		UserInfoModel user = comment.getUser();
		if (user != null) {
			startUserCenterPlug("0", user.getUserid());
		}

	}

	/**
	 * Starts the active user-center module on another user's page, with the given type and id; if
	 * the start fails, the error is only printed.
	 */
	protected void startUserCenterPlug(String usertype, String userid) {
		CommentPlug plug = (CommentPlug) getPlugInstance();
		Base_Module module = plug
				.getBase_ModuleOfActivatedPlug("usercenterplug");
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("selforother", "other");
		data.put("usertype", usertype);
		data.put("userid", userid);
		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), data,
				1, module);
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * With no user info, the login plug opens instead of the send screen.
	 */
	protected void startCommentPlug() {
		UserInfoModel info = getUserInfo();
		if (info == null) {
			startLoginRegisterPlug();
		} else {
			IUCD_Intent it = new IUCD_Intent(
					getActivity(), CommentPlug_SendCommentFragment_VC.class);
			it.putExtra("hashcode", getPlugHashcode());
			getActivity().startActivity(it);
		}
	}

	/**
	 * Both checks run on each call, and each acts only when its param is present.
	 */
	protected void refreshUI() {
		refreshAfterSendComment();
		refreshAfterReplyComment();
	}

	private void refreshAfterSendComment() {
		// A newly sent comment is appended at the end and its param removed, so it is added once;
		// if no data has loaded yet, it is dropped.
		Object obj = getParamFromCommand("new_comment");
		if (obj != null) {
			Comment co = (Comment) obj;
			if (dataSource == null) {
				deleteParamFromCommand("new_comment");
				return;
			}
			List<Comment> comments = dataSource.getCommentdatamodels();
			if (comments != null) {
				comments.add(co);
			} else {
				List<Comment> cs = new ArrayList<Comment>();
				cs.add(co);
				dataSource.setCommentdatamodels(cs);
			}
			mainView.refreshComment();
			deleteParamFromCommand("new_comment");
		}

	}

	private void refreshAfterReplyComment() {
		// Attaches the reply to the parent comment stored by startCommentPlug, then removes both
		// params so the next resume does not add the reply again.
		Object obj = getParamFromCommand("new_reply_comment");
		Object commentobj = getParamFromCommand("comment");
		if (obj != null) {
			Comment co = (Comment) commentobj;
			List<Comment> comments = co.getChildcomment();
			if (comments != null) {
				comments.add((Comment) obj);
			} else {
				List<Comment> cs = new ArrayList<Comment>();
				cs.add((Comment) obj);
				co.setChildcomment(cs);
			}
			mainView.refreshComment();
			deleteParamFromCommand("comment");
			deleteParamFromCommand("new_reply_comment");
		}

	}

}
