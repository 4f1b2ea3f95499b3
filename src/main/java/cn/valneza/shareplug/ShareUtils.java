/*
 * Builds one plain-text share message and opens the share panel through a single shared social
 * service instance.
 */
package cn.valneza.shareplug;

import android.app.Activity;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

/**
 * 分享：设置分享内容（标题、描述、链接）并打开分享面板
 */
public class ShareUtils {

	public static final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

	/**
	 * @param title 标题
	 * @param desc 描述
	 * @param url 分享链接
	 * @param id 话题或活动的id，拼在链接后面
	 */
	public static void openShare(Activity activity, String title, String desc, String url, String id) {
		// Uses "&id=" rather than "?", so url is expected to already carry a query. For example,
		// "a?b=1" with id "7" becomes "a?b=1&id=7".
		String targetUrl = url + "&id=" + id;
		// A null desc becomes an empty middle line, so the message always has three lines.
		mController.setShareContent(title + "\n" + (desc == null ? "" : desc) + "\n" + targetUrl);
		mController.openShare(activity, false);
	}

}
