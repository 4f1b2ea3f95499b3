/*
 * Builds the comment-writing screen in code: a title bar at the top and, below it, a scroll view
 * holding a multi-line text box, a thin divider and a star-rating wrapper. Placement is by
 * RelativeLayout rules on ids, so the title bar is added and given its id before the scroll view
 * anchors to it. All sizes scale by pro, and the title bar and the star wrapper both receive pro
 * and the screen size.
 */
package cn.valneza.commentplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.valneza.commentplug.customviews.CommentPlug_CommentStarWrapXmlView;
import cn.valneza.commentplug.customviews.CommentPlug_TitleBarXmlView;
import cn.valneza.util.MyRelativeLayout;

public class CommentPlug_MainViewXml extends MyRelativeLayout{
public CommentPlug_TitleBarXmlView commentPlug_TitleBarXmlView;
public EditText commentplug_content_EditText;
public CommentPlug_CommentStarWrapXmlView commentPlug_CommentStarWrapXmlView;

public CommentPlug_MainViewXml(Context context,float pro ,float screenWeight,float screenHeight) {
	super(context);
	this.setId(330);
	// The root fills its parent in both directions; the grey page colour shows around the white
	// text box.
	this.setLayoutParams(getParam(context, pro, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	this.setBackgroundColor(Color.parseColor("#f5f5f5"));
	
	commentPlug_TitleBarXmlView = new CommentPlug_TitleBarXmlView(context,pro,screenWeight,screenHeight);
	commentPlug_TitleBarXmlView.setId(331);
	android.widget.RelativeLayout.LayoutParams commentPlug_TitleBarXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
	commentPlug_TitleBarXmlView.setLayoutParams(commentPlug_TitleBarXmlView_param);
	this.addView(commentPlug_TitleBarXmlView);
	
	
	// The scroll view fills the space left under the title bar, whose id goes in the helper's
	// anchor slot.
	ScrollView scrollView = productScrollView(context, pro, 332, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0,0,0,
			commentPlug_TitleBarXmlView.getId(),
			0, 0, 0, 0,0,0,0, this);
	
	// A ScrollView holds one direct child, so this RelativeLayout wraps everything that scrolls.
	RelativeLayout rLayout = productRelativeLayout(context, pro,333,
			LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0, scrollView);
	
	commentplug_content_EditText = productEditText(context, pro, 334,LayoutParams.MATCH_PARENT,
			130, 0, 0, 0, 
			0, 0, 0, 0, 
			0, 0, 0, 0,
			"", 15, "#999999", rLayout, true);
	commentplug_content_EditText.setBackgroundColor(Color.WHITE);
	commentplug_content_EditText.setHint("写评论...");
	// LEFT|TOP starts the hint and typed text at the top-left corner of the tall box instead of
	// centring them vertically.
	commentplug_content_EditText.setGravity(Gravity.LEFT|Gravity.TOP);
	View commentPlug_CommentStarWrapXmlView_splitline_View = productView(context, pro, 335, LayoutParams.MATCH_PARENT, 1, 0,0,0,commentplug_content_EditText.getId(),0,0,0,0,rLayout);
	commentPlug_CommentStarWrapXmlView_splitline_View.setBackgroundColor(Color.parseColor("#c8c8c8"));

	commentPlug_CommentStarWrapXmlView = new CommentPlug_CommentStarWrapXmlView(context,pro,screenWeight,screenHeight);
	commentPlug_CommentStarWrapXmlView.setId(336);
	android.widget.RelativeLayout.LayoutParams commentPlug_CommentStarWrapXmlView_param = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
	// The star wrapper is anchored under the divider and added to the inner layout, so it scrolls
	// together with the text box.
	commentPlug_CommentStarWrapXmlView_param.addRule(RelativeLayout.BELOW, commentPlug_CommentStarWrapXmlView_splitline_View.getId());
	commentPlug_CommentStarWrapXmlView.setLayoutParams(commentPlug_CommentStarWrapXmlView_param);
	rLayout.addView(commentPlug_CommentStarWrapXmlView);
	
}
}
