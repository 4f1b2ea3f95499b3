/*
 * Builds a search bar in two parts. The first is a single-line EditText with a background drawable
 * and a hint, whose keyboard action key is set to search. The second is a 20 by 20 button with its
 * own drawable.
 */
package cn.valneza.topicplug.viewsxml;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class TopicPlug_SearchXml extends MyRelativeLayout {

	public EditText topicplug_search_EditText;
	public TopicPlug_SearchXml(Context context, float pro,float screenW,float screenH) {
		super(context);
		/* Params */
		setId(3200);
		
		topicplug_search_EditText = productEditText(context, pro, 3201, 214, 32, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "", 15,"#717171",this,false);
		topicplug_search_EditText.setBackgroundResource(R.getRCode("drawable","topicplug_search_back"));
		topicplug_search_EditText.setHint("请输入关键字");
		// The 45 dp left padding, times pro, moves the hint and the typed text right from the
		// field's left edge.
		topicplug_search_EditText.setPadding((int) (DensityUtil.dip2px(context, 45)*pro), 0, 0, 0);
		topicplug_search_EditText.setFocusable(true);
		topicplug_search_EditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		// Single-line mode makes the keyboard show the search action key instead of inserting a
		// new line on enter.
		topicplug_search_EditText.setSingleLine(true);
		Button btn=productButton(context, pro, 3202, 20, 20, 0, 0, 0, 0, 0, 0, 0, 10, 6, 0, 0, "", 0,"",this);
		btn.setBackgroundResource(R.getRCode("drawable","topicplug_search_btn"));
	}

}
