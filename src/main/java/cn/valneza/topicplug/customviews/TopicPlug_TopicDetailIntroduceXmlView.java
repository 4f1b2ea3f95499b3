/*
 * Builds the topic intro block: title, time, praise count, teacher card, an optional scenario row
 * and HTML content shown in a WebView. The constructor configures the WebView once. initViewData
 * fills the views and ends by loading the HTML through setWebviewParam. When that page finishes,
 * MyWebViewClient waits one second and posts runnableUi onto mHandler, which calls the listener
 * passed to setTopicDetailIntroduceXmlViewListener, so that listener should be set before the
 * data. The praise area updates its own count through modifyCollectBtnStatus, and praiseAnimation
 * floats a small badge up out of animationwrap in two 500 ms phases.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.TopicDataModel;
import cn.valneza.customviews.ConerTextView;
import cn.valneza.customviews.iYueHu_JSWebChromeClient;
import cn.valneza.customviews.iYueHu_JSWebViewClient;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.interfaces.TopicPlug_Activity_OnclickListener;
import cn.valneza.topicplug.interfaces.TopicPlug_WebViewOnPageFinishedListener;
import cn.valneza.topicplug.model.Activity;
import cn.valneza.topicplug.viewsxml.TopicPlug_TopicDetailIntroduceXml;
import cn.valneza.util.HtmlUtil;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.TimeUtils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 题目详情介绍自定义View，内容详情用webview显示。
 */
public class TopicPlug_TopicDetailIntroduceXmlView extends TopicPlug_TopicDetailIntroduceXml implements View.OnClickListener{
	private Context context;
	/**
	 * Scale factor multiplied into every size this class computes itself: the badge size, its text
	 * size and its travel distance.
	 */
	private float pro;
	private TopicPlug_Activity_OnclickListener topicPlug_Activity_OnclickListener;//应用场景下的点击
	private TopicPlug_WebViewOnPageFinishedListener topicPlug_WebViewOnPageFinishedListener;
	int webviewContentHeight;
	/**
	 * Created in the constructor, so posted work runs on the looper of the thread that built the
	 * view.
	 */
	private Handler mHandler;
	public TopicPlug_TopicDetailIntroduceXmlView(Context context, float pro,float appviewwidth, float appviewheight) {
		super(context, pro, appviewwidth, appviewheight);
		this.context=context;
		this.pro=pro;
		//初始化webviw
		WebSettings webSettings = topicPlug_topicdesc_WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN );
        webSettings.setDefaultTextEncodingName("utf-8");
        // The HTMLOUT bridge is registered only on API 17 and above; on older devices page scripts
        // get no such object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            topicPlug_topicdesc_WebView.addJavascriptInterface(new JavascriptInterface(), "HTMLOUT");//供页面js调用
        }
        //监听事件
        activitywrap.setOnClickListener(this);
        mHandler=new Handler(); 
        
	}
	/**
	 * One click listener goes to both the teacher avatar and the praise area, so the caller tells
	 * them apart by the clicked view. The page-finished listener is only stored here and is read
	 * later by runnableUi.
	 */
	public void setTopicDetailIntroduceXmlViewListener(
			View.OnClickListener onClickListener,TopicPlug_Activity_OnclickListener topicPlug_Activity_OnclickListener,TopicPlug_WebViewOnPageFinishedListener topicPlug_WebViewOnPageFinishedListener) {
		//教师头像
		this.topicPlug_Activity_OnclickListener=topicPlug_Activity_OnclickListener;
		topicPlug_teacherpic_ImageView.setOnClickListener(onClickListener);
		this.topicPlug_WebViewOnPageFinishedListener=topicPlug_WebViewOnPageFinishedListener;
		praisewrap.setOnClickListener(onClickListener);
		
	}
	/**
	 * 主要用来标示用户是否点击赞，然后改变点赞数量+色彩
	 */
	public void modifyCollectBtnStatus(boolean ispraise)
	{
		// Works from the number currently shown, not from the model, so repeated calls keep
		// stacking: with "5" shown, true gives "6" and false gives "4". Empty text counts as 0,
		// and text that is not an integer makes parseInt throw NumberFormatException.
		String countstr=topicPlug_topicpraisecount_TextView.getText().toString();
		int count=0;
		if(countstr!=null&&!countstr.equals("")){
			count=Integer.parseInt(countstr);
		}
		if(ispraise)
		{
			//需要赞
			praisewrap.setBackgroundResource(R.getRCode("drawable", "topicplug_praisewrap_already"));
			topicPlug_topicpraisecount_TextView.setTextColor(Color.parseColor("#ff6464"));
			count++;
		}else{
			//不需要赞
			praisewrap.setBackgroundResource(R.getRCode("drawable", "topicplug_detailfragment_praisewrap"));
			topicPlug_topicpraisecount_TextView.setTextColor(Color.parseColor("#e5e5e5"));
			count--;
		}
		topicPlug_topicpraisecount_TextView.setText(String.valueOf(count));
	}
	/**
	 * 初始化数据
	 * @param model 如果有活动 需要把activityid也传入进来
	 */
	public void initViewData(TopicDataModel model) {
		topicPlug_topicTitle_TextView.setText(model.getTopictitle());
		topicPlug_topicTime_TextView.setText(TimeUtils.getTopicDetailTime(model.getStarttime()));
		// The praise count is shown as the raw model string, and modifyCollectBtnStatus later
		// parses this text.
		topicPlug_topicpraisecount_TextView.setText(model.getPraisecount());
		//教师信息
		TeacherInfoModel teacher=model.getTeacher();
		if(teacher!=null){
			String type=teacher.getTeachertype();
			String[] usercolors = MethodUtils.getUserColors(type);
			if(usercolors !=null)
			{
				topicPlug_teacherpic_ImageView.setUserColor(usercolors);
			}
			String teacherpic = teacher.getTeacherpic();
			// A null or empty picture address shows the bundled default avatar instead of starting
			// a load.
			if(teacherpic!=null&&!teacherpic.equals(""))
			{
				Buzz_Bitmap.getInstance(context).display(topicPlug_teacherpic_ImageView, teacherpic);
			}else{
				topicPlug_teacherpic_ImageView.setImageResource(R.getRCode("drawable", "mainplug_userpic_imageview"));
			}
			
			topicPlug_teacherpic_ImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			topicPlug_teachername_TextView.setText(teacher.getTeachername());
			topicPlug_company_TextView.setText(teacher.getCompany());
			topicPlug_position_TextView.setText(teacher.getPosition());
		}
		//应用场景
		Activity activity=model.getActivity();
		// The scenario row counts as present only when the activity has a non-empty id; otherwise
		// the whole row is removed from layout.
		if(activity!=null&&activity.getActivityid()!=null&&!activity.getActivityid().equals(""))
		{//说明有应用场景
			topicPlug_activityname_TextView.setText(activity.getActivityname());

		}else{
			//没有应用场景
			activitywrap.setVisibility(View.GONE);
		}
		setWebviewParam(model.getContent());
	}
	public void setWebviewParam(String code)
	{
		// Wraps the raw content into a full HTML page and loads it as UTF-8 data. The chrome
		// client returns true for every message, and a fresh MyWebViewClient is attached on each
		// call so that every load reports completion.
		String s=HtmlUtil.creatHtml(code);
        String js = "javascript:window.HTMLOUT.getContentHeight(document.getElementsByTagName('html')[0].scrollHeight);";
        topicPlug_topicdesc_WebView.loadDataWithBaseURL(js,s, "text/html", "utf-8", null);
        topicPlug_topicdesc_WebView.setWebChromeClient(new iYueHu_JSWebChromeClient(){
			@Override
			public boolean onReceiveMessage(String url, String message) {
				return true;
			};
        });
        topicPlug_topicdesc_WebView.setWebViewClient(new MyWebViewClient(context));
	}
	public class JavascriptInterface
	{
		public void getContentHeight(String value)
		{
		}
	}
	/**
	 * Keeps the base client's handling of URLs, page start and errors; only page finish adds the
	 * delayed notification.
	 */
	private class MyWebViewClient extends iYueHu_JSWebViewClient
    {
            public MyWebViewClient(Context context)
            {
            	super(context);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                    return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                    super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
            	super.onPageFinished(view, url);
            	//延时1秒后在主线程通知页面加载完成
            	 new Timer().schedule(new TimerTask() {
                     @Override
                     public void run() {
                    	 // The timer task runs on the Timer's background thread, so the listener
                    	 // is not called here but handed to mHandler's thread through runnableUi.
                    	 // Every finished load creates a new Timer that fires once, after 1000 ms.
                    	 mHandler.post(runnableUi);
                     }           
            	}, 1000);
         		
             };
             @Override
             public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
             {
            	 super.onReceivedError(view, errorCode, description, failingUrl);
             };
    }
	/**
	 * Shared by every delayed page-finish notification; it does nothing while no listener is set.
	 */
	Runnable runnableUi=new  Runnable(){
         public void run() {
    		 if(topicPlug_WebViewOnPageFinishedListener!=null){
    			 topicPlug_WebViewOnPageFinishedListener.topicPlug_WebViewOnPageFinished();
    		 }
    	  }
    };
	/**
	 * 设置 webviewheight
	 */
	public void setWebViewHeight()
	{
		// getContentHeight reports CSS pixels, which dip2px turns into device pixels. Before any
		// content has loaded it reports 0, so the result is only useful after the page has
		// finished.
		int webViewheight=topicPlug_topicdesc_WebView.getContentHeight();//这个高度是dp，要变成px
		int height=DensityUtil.dip2px(context, webViewheight);
		// The cast requires the WebView's parent to be a RelativeLayout; any other parent makes it
		// throw ClassCastException.
		RelativeLayout.LayoutParams param=(RelativeLayout.LayoutParams)topicPlug_topicdesc_WebView.getLayoutParams();
		param.height=height;
		topicPlug_topicdesc_WebView.setLayoutParams(param);
	}
	/**
	 * 点赞的动画效果
	 */
	public void praiseAnimation(String text)
	{
		ConerTextView praiseTextView=productTextView(text);
		upAnimation(praiseTextView);
	} 
    /**
     * 向上动画
     */
    private void upAnimation(final TextView tv)
    {
    	// Rises by 26 dp scaled by pro: if dip2px gives 52 px, a pro of 1.5 makes it 78 px. The
    	// translation does not fill after, so the badge snaps back when it ends.
    	TranslateAnimation upAnimation=new TranslateAnimation(0,0,0,-(int)(DensityUtil.dip2px(context, 26)*pro));
    	upAnimation.setDuration(500);
    	tv.startAnimation(upAnimation);
    	upAnimation.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
				
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Clearing the animation, dropping the CENTER_IN_PARENT rule and adding horizontal
				// centering with a top margin of the same scaled 26 dp re-anchors the badge before
				// the second phase starts.
				tv.clearAnimation();
				RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)tv.getLayoutParams();
				params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				params.setMargins(0,
						(int) (DensityUtil.dip2px(context, 26) *pro),
						0, 0);
				tv.setLayoutParams(params);
				upAndAlphaAnimation(tv);
			}
       	});
    }
    /**
     * 向上并渐渐消失的动画
     */
    private void upAndAlphaAnimation(final TextView tv)
    {
    	// The second scaled 26 dp rise and a fade from opaque to transparent run together for 500
    	// ms, sharing one interpolator.
    	AnimationSet set = new AnimationSet(true);  
        Animation animation=new TranslateAnimation(0,0,0,-(int)(DensityUtil.dip2px(context, 26)*pro));
        animation.setFillAfter(true);  
        animation.setDuration(500);  
        set.addAnimation(animation);  
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);  
        alpha.setDuration(500);  
        set.addAnimation(alpha);  
        tv.startAnimation(set); 
        // The end listener sits on the translation rather than the set; both parts last 500 ms, so
        // it fires as the fade completes and then hides the badge with GONE.
        animation.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation) {
				
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				tv.clearAnimation();
				tv.setVisibility(View.GONE);
			}
       	});
    }
    /**
     * 产生一个textview并添加到animationwrap上面
     * @param text
     * @return
     */
    private ConerTextView productTextView(String text)
	{
		ConerTextView tv = new ConerTextView(context);
		tv.setId(19000);
		// The badge is 40 by 20 dp and its text is 14, each scaled by pro; the rule value -1 is
		// RelativeLayout.TRUE, which centres the badge in animationwrap.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 40)*pro), (int)(DensityUtil.dip2px(context, 20)*pro));
		params.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
		tv.setLayoutParams(params);
		tv.setText(text);
		tv.setTextSize(14*pro);
		tv.setTextColor(Color.WHITE);
		tv.setGravity(Gravity.CENTER);
		//根据传入的参数，识别背景
		if(text.equals("+1"))
		{
			// Only "+1" and "-1" pick a rounded background; any other text keeps the default
			// background, and null text throws on equals.
			tv.setBackgroundResource(cn.valneza.main.R.drawable.textview_coner);
		}else if(text.equals("-1")){
			tv.setBackgroundResource(cn.valneza.main.R.drawable.textview_coner2);
		}
		animationwrap.addView(tv);
		return tv;
	}
	@Override
	public void onClick(View v) {
		// Only the scenario row uses this listener, so other ids are ignored, and a click does
		// nothing while no scenario listener is set.
		int id=v.getId();
		if(id==activitywrap.getId()){
			if(topicPlug_Activity_OnclickListener!=null){
				topicPlug_Activity_OnclickListener.topicPlug_Activity_Onclick();
			}
		}
	}
}
