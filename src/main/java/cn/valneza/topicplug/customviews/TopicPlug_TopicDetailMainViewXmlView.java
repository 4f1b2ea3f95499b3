/*
 * Scrolling topic detail screen built on the XML base layout: it wires the listeners of its child
 * views, fills them from network results, and moves the comment send bar and the comment-count
 * button as the page scrolls. Each scroll change stores the offset and calls setCommentWrapStatus.
 * That method compares the comment list's on-screen y with the cached y of the send bar. It then
 * shows or hides the count button and slides the bar down or up by 44dp scaled by pro. The flags
 * isShow, isDown and isLoadingAnimation make each transition fire once, and never while a slide is
 * running. Scroll handling starts only after setListener registers this view as the scroll
 * listener.
 */
package cn.valneza.topicplug.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import cn.valneza.beans.TopicDataModel;
import cn.valneza.topicplug.interfaces.TopicPlug_Activity_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_CommentPraise_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_OnScrollListener;
import cn.valneza.topicplug.interfaces.TopicPlug_ReplyBtnListener;
import cn.valneza.topicplug.interfaces.TopicPlug_WebViewOnPageFinishedListener;
import cn.valneza.topicplug.model.TopicPlug_TopicDetail_DataSource;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicDetailMainViewXml;
import cn.com.velletix.iucdframe.utils.DensityUtil;

/**
 * 专题详情布局 cusview
 */

public class TopicPlug_TopicDetailMainViewXmlView extends TopicPlug_TopicDetailMainViewXml implements 
      TopicPlug_OnScrollListener, View.OnClickListener,View.OnTouchListener{
	// 获取评论输入布局的屏幕坐标
	private  int[] topicPlug_TopicCommentSendXmlView_location = new int[2];
	// 获取titilbatview的屏幕坐标
	private int[] topicPlug_TopicDetailTitleBarXmlView_location = new int[2];
	// 获取view2的屏幕坐标
	private int[] view2Location = new int[2];
	/**
	 * Scale factor passed to the base layout; the 44dp offsets below are multiplied by it.
	 */
	private float pro;

	private float screenH;
	/**
	 * Latest vertical scroll offset from topicPlug_onScrollChanged; onClick adds it to screen
	 * positions.
	 */
	private int scroll_top;
	/**
	 * Cached gap between the send bar's and view2's screen y, filled lazily by getDel.
	 */
	private int del;
	private Context context;
	public TopicPlug_TopicDetailMainViewXmlView(final Context context,
			float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context=context;
		this.pro=pro;
		this.screenH=screenH;
		// 首次布局完成后按view2的位置设置评论输入布局
		view2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

			// Makes the listener act on the first layout pass only; later layout passes are
			// ignored so they do not reset the bar's margins.
			boolean isFirst=true;
			@Override
			public void onGlobalLayout() {
				if(isFirst){
				 isFirst=false;
				// 获取需要设置的布局
				RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) 
						topicPlug_TopicCommentSendXmlView.getLayoutParams();
				// 设置margin,距离顶部的距离
				params.setMargins(0, view2.getTop(), 0,
						-(int)(DensityUtil.dip2px(context, 44)*pro));
			    topicPlug_TopicCommentSendXmlView.setLayoutParams(params);}
				}
		});
		// This view handles the count button's clicks itself; see onClick, which scrolls to the
		// comments.
		topicPlug_TopicCommentWrapXmlView.setOnClickListener(this);
		// 设置scrollview的touch事件的监听
		scroll.setOnTouchListener(TopicPlug_TopicDetailMainViewXmlView.this);
	}

	/**
	 * Several child views share the single onclicklistener, so it must tell clicks apart by view.
	 * Registering the scroll listener here is what starts setCommentWrapStatus running.
	 */
	public void setListener(
			View.OnClickListener onclicklistener,TopicPlug_Activity_OnclickListener topicPlug_Activity_OnclickListener,
			TopicPlug_CommentPraise_OnclickListener topicPlug_CommentPraise_OnclickListener,
			TopicPlug_WebViewOnPageFinishedListener topicPlug_WebViewOnPageFinishedListener,
			TopicPlug_ReplyBtnListener topicPlug_ReplyBtnListener,AdapterView.OnItemClickListener itemclicklistener){
		topicPlug_TopicDetailTitleBarXmlView.setTitleBarListener(onclicklistener);
		// 添加网络之后的数据,有开评论，赞，收藏的事件监听
		topicPlug_TopicDetailIntroduceXmlView.setTopicDetailIntroduceXmlViewListener(
				onclicklistener, topicPlug_Activity_OnclickListener, topicPlug_WebViewOnPageFinishedListener);
		topicPlug_TopicCommentSendXmlView.setTopicCommentSendXmlViewListener(onclicklistener);
		topicPlug_TopicCommentXmlView.setTopicPlug_CommentPraise_OnclickListener(topicPlug_CommentPraise_OnclickListener,topicPlug_ReplyBtnListener,itemclicklistener);
		// 设置滑动
		scroll.setOnScrollListener(TopicPlug_TopicDetailMainViewXmlView.this);
	}
	
    public void initDataBeforeNetwork(boolean iscollect,boolean isPraise){
		topicPlug_TopicDetailTitleBarXmlView.modifyCollectBtnStatus(iscollect);
		// Passes isPraise to the title bar's praise button.
		topicPlug_TopicDetailTitleBarXmlView.modifyPraiseBtnStatus(isPraise);
	}
	public void initDataAfterNetwork(TopicPlug_TopicDetail_DataSource datasource){
		// Fills the views only when the error code is null or empty; any other code leaves them as
		// they were.
		if(datasource.getErrorCode()==null||datasource.getErrorCode().equals("")){
			TopicDataModel model=datasource.getTopicdatamodel();
			topicPlug_TopicDetailIntroduceXmlView.initViewData(model);
			topicPlug_TopicCommentXmlView.initViewData(model);
			topicPlug_TopicCommentWrapXmlView.setCommentCount(model.getCommentcount());
		}
	}
	/**
	 * 从网络加载数据
	 */
	public void startGetNetWorkData(){
		loading.setVisibility(View.VISIBLE);
	}
	public void successGetNetWorkData(){
	}
	public void failGetNetWorkData(){
		// Hides the loading indicator that startGetNetWorkData showed.
		loading.setVisibility(View.INVISIBLE);
	}
	/**
	 * 收藏专题调用网络
	 */
	public void successCollectByNetWork(boolean iscollect){
		topicPlug_TopicDetailTitleBarXmlView.modifyCollectBtnStatus(iscollect);
	}

	/**
	 * 赞专题网络
	 */
	public void startPraiseByNetWork(){
		// Blocks double taps while the praise request is in flight; success and failure both
		// enable it again.
		topicPlug_TopicDetailIntroduceXmlView.praisewrap.setClickable(false);
	}
	public void successPraiseByNetWork(boolean ispraise){
		// Updates the title bar icon with the server's new state, then enables the praise area
		// again.
		topicPlug_TopicDetailTitleBarXmlView.modifyPraiseBtnStatus(ispraise);
		topicPlug_TopicDetailIntroduceXmlView.praisewrap.setClickable(true);
	}
	public void failPraiseByNetWork(){
		topicPlug_TopicDetailIntroduceXmlView.praisewrap.setClickable(true);
	}
	
	/**
	 * 评论专题
	 */
	public void startCommentByNetWork(){
	}
	public void successCommentByNetWork(String totalcount){
		// Reloads the comment list and shows the count string returned by the server.
		topicPlug_TopicCommentXmlView.refreshComment();
		topicPlug_TopicCommentWrapXmlView.setCommentCount(totalcount);
	}
	public void failCommentByNetWork(){
		
	}
	public void isShowCommentView(){
		
	}
	
	public void refreshWebViewHeight(){
		topicPlug_TopicDetailIntroduceXmlView.setWebViewHeight();
	}

	@Override
	public void topicPlug_onScrollChanged(int l, int t, int oldl, int oldt) {
	this.scroll_top =t;
	    
		setCommentWrapStatus();
		
	}

	/**
	 * Allocates a new array on each call because the comment list moves as the page scrolls; index
	 * 1 is the screen y.
	 */
	public int[] getCommentViewLocation(){
        
		int[] location = new int[2];
		topicPlug_TopicCommentXmlView.getLocationOnScreen(location);
		
		return location;
	}
	
	public int[] getCommentSendViewLocation(){
    
		// The position is cached and measured again only while the stored x is 0, so a bar that
		// sits at x = 0 is measured on every call.
		if(this.topicPlug_TopicCommentSendXmlView_location[0]==0){
			this.topicPlug_TopicCommentSendXmlView.getLocationOnScreen(topicPlug_TopicCommentSendXmlView_location);
		}
		
		return this.topicPlug_TopicCommentSendXmlView_location;
	}
	
	public int[] getView2Location(){
        if(view2Location[0]==0){    
		view2.getLocationOnScreen(view2Location);
        }
		return view2Location;
	}
	public int[] getTitleBarViewLocation(){
        if(topicPlug_TopicDetailTitleBarXmlView_location[0]==0){    
        	topicPlug_TopicDetailTitleBarXmlView.getLocationOnScreen(topicPlug_TopicDetailTitleBarXmlView_location);
        }
		return this.topicPlug_TopicDetailTitleBarXmlView_location;
	}


	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		if (v.getId()==topicPlug_TopicCommentWrapXmlView.getId()){
			if (this.getCommentViewLocation()!=null&&this.getCommentViewLocation().length>1){
		        
				// Scrolls so the comment list ends 44dp*pro below the title bar's top. For
				// example, with scroll_top 300, comment y 1200, 44dp*pro 132 and title y 60, the
				// target is 300+1200-132-60 = 1308. The list moves up by 1308-300 = 1008 and lands
				// at y 192, which is 60+132.
				scroll.scrollTo(0, scroll_top+this.getCommentViewLocation()[1]-(int)(DensityUtil.dip2px(context, 44)*pro)-this.getTitleBarViewLocation()[1] );
		                }
		}
	}


	private boolean isShow=true;
	private boolean isDown=true;
	private boolean isLoadingAnimation=false;
	 /**
	  * When the comment list is below the send bar, the count button is shown and the bar slides
	  * down, once per pass; isDown turns false until the list goes above the bar again. Otherwise
	  * the button hides and the bar slides up, and isShow turns false until the list is below the
	  * bar again. Nothing starts while isLoadingAnimation is set.
	  */
	 public void setCommentWrapStatus(){
		 if(getCommentViewLocation()!=null&&this.getCommentViewLocation().length>1){
		 if(getCommentSendViewLocation()!=null&&this.getCommentSendViewLocation().length>1){
		     if(getCommentViewLocation()[1]>getCommentSendViewLocation()[1]){
		    	 isShow=true;
		    	 if(isDown&&(isLoadingAnimation==false)){
		    	 isDown=!isDown?true:false;
		    	 showCommentView();
		    	 sendCommentViewAnimationDown();
		    	 }
		     }else{
		    	 isDown=true;
		    	 if(isShow&&(isLoadingAnimation==false)){
		    		 isShow=!isShow?true:false;
		    	 hideCommentView();
		    	 sendCommentViewAnimationUp();
		    	 }
		     }
		 }
		 }
	 }
	 
	 public void sendCommentViewAnimationDown(){
		 // Slides the bar down by 44dp*pro over 500 ms. On end, the bar drops its bottom anchor
		 // and its margins are reset from view2.
		 TranslateAnimation animation=new TranslateAnimation(0, 0, 0 , (int)(DensityUtil.dip2px(context, 44)*pro));
		 animation.setDuration(500);
		 topicPlug_TopicCommentSendXmlView.startAnimation(animation);
		 animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				isLoadingAnimation=true;
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isLoadingAnimation=false;
				topicPlug_TopicCommentSendXmlView.clearAnimation();
			     RelativeLayout.LayoutParams send_params=(  RelativeLayout.LayoutParams)
			    		 topicPlug_TopicCommentSendXmlView.getLayoutParams();
			     // Passing 0 removes the ALIGN_PARENT_BOTTOM rule that the upward slide added.
			     send_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
			     send_params.setMargins(0,view2.getTop(), 0,
							-(int)(DensityUtil.dip2px(context, 44)*pro));
					topicPlug_TopicCommentSendXmlView.setLayoutParams(send_params);
			}
		});
	 }

	 
	 public void sendCommentViewAnimationUp(){
		 // Slides the bar up by 44dp*pro over 300 ms; on end the bar is anchored to the parent's
		 // bottom.
		 TranslateAnimation animation=new TranslateAnimation(0, 0, 0 , -(int)(DensityUtil.dip2px(context, 44)*pro));
		 animation.setDuration(300);
		 topicPlug_TopicCommentSendXmlView.startAnimation(animation);
		 animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				isLoadingAnimation=true;
		     
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				isLoadingAnimation=false;
				topicPlug_TopicCommentSendXmlView.clearAnimation();
				RelativeLayout.LayoutParams send_params=(RelativeLayout.LayoutParams)
						topicPlug_TopicCommentSendXmlView.getLayoutParams();
				send_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				topicPlug_TopicCommentSendXmlView.setLayoutParams(send_params);
		

			}
		});
	 }

 

	/**
	 * 当点击的时候清除点击的动画效果
	 */
	@Override
	public void clearAnimation() {
		topicPlug_TopicCommentSendXmlView.clearAnimation();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returning false does not consume the touch, so the scroll view still scrolls.
		return false;
	}
	
	public int  getDel(){
    if (this.getCommentSendViewLocation()!=null&&this.getCommentSendViewLocation().length>1){
	if(this.getView2Location()!=null&&this.getView2Location().length>1){
	 // Measured only while del is 0, so a gap that works out to 0 is measured again on each call.
	 if(del==0){
			del=this.getCommentSendViewLocation()[1]-this.getView2Location()[1];
	 }
	}
    }
		return del;
	}

	private void hideCommentView(){
		
		// Shrinks the button toward its top-left corner over 200 ms, and the button is set
		// INVISIBLE right away. showCommentView below does the reverse.
		ScaleAnimation animation=new ScaleAnimation(1, 0, 1, 0);
		animation.setDuration(200);
		topicPlug_TopicCommentWrapXmlView.startAnimation(animation);
		topicPlug_TopicCommentWrapXmlView.setVisibility(View.INVISIBLE);
	}
	
	private void showCommentView(){
		
		ScaleAnimation animation=new ScaleAnimation(0,1, 0 , 1);
		animation.setDuration(200);
		topicPlug_TopicCommentWrapXmlView.startAnimation(animation);
		topicPlug_TopicCommentWrapXmlView.setVisibility(View.VISIBLE);
	}

	/**
	 * 添加赞的动画
	 */
	
	public void addPraiseAnimation(String count){
     topicPlug_TopicDetailIntroduceXmlView.praiseAnimation(count);;
	}

	/**
	 * 判断软键盘输入模式是否为隐藏状态
	 * @return
	 */
	private boolean isShowInput1(){
		return ((FragmentActivity) context).getWindow()
        .getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
	}
	
}
