/*
 * Base logic for the activity detail screen. It steps the back button through the detail web
 * view's history, and it turns a web-page model into a topic plug launch using its "topicid"
 * entry.
 */
package cn.valneza.activityrecommend.common;

import android.webkit.WebView;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.activityrecommend.customviews.ActivityRecommend_DetailMainViewXmlView;
import cn.valneza.activityrecommend.model.iYueHu_Webview_Model;

public abstract class ActivityRecommend_DetailFragment_BC extends Buzz_BaseFragment{

	protected ActivityRecommend_DetailMainViewXmlView mainView;

	
	public void logic_clickExitBtn() {
		WebView mWebView = mainView.desc_WebView;
		// Pages visited inside the web view are walked back first; only when no history remains is
		// the hosting activity closed.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			getActivity().finish();
		}
	}
	
	/**
	 * 
	 * @param obj (iYueHu_Webview_Model)
	 */
	@SuppressWarnings("unchecked")
	protected void logic_startTopicPlug(Object obj) {
		if (obj instanceof iYueHu_Webview_Model) {
			iYueHu_Webview_Model model = (iYueHu_Webview_Model) obj;
			String data = (String) model.getData().get("topicid");
			startTopicPlug(data);
		}
	}

}
