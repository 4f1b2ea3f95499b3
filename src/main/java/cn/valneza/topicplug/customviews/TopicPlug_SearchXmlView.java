/*
 * Connects the inherited search field and the button with id 3202 to one search routine. That
 * routine passes the raw field text to the listener, so the search key and the button behave the
 * same.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.valneza.topicplug.interfaces.TopicPlug_SearchListener;
import cn.valneza.topicplug.viewsxml.TopicPlug_SearchXml;

/**
 * 搜索框：键盘上的搜索键或框内的小按钮把输入的关键字交给监听者
 */
public class TopicPlug_SearchXmlView extends TopicPlug_SearchXml implements TextView.OnEditorActionListener, View.OnClickListener {

	private TopicPlug_SearchListener topicPlug_SearchListener;

	public TopicPlug_SearchXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		topicplug_search_EditText.setOnEditorActionListener(this);
		// 3202 is the fixed id of a view built by the parent layout, and it must exist or this
		// call fails.
		findViewById(3202).setOnClickListener(this);
	}

	public void setTopicPlug_SearchListener(TopicPlug_SearchListener topicPlug_SearchListener) {
		this.topicPlug_SearchListener = topicPlug_SearchListener;
	}

	private void search() {
		if (topicPlug_SearchListener != null) {
			// The text is sent untrimmed and may be empty. Nothing is sent while no listener is
			// set.
			topicPlug_SearchListener.topicPlug_search(topicplug_search_EditText.getText().toString());
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			search();
			// Returning true consumes the search action, so the keyboard does no default handling
			// for it.
			return true;
		}
		// Other editor actions are left to the default handling.
		return false;
	}

	@Override
	public void onClick(View v) {
		search();
	}

}
