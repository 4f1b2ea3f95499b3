/*
 * Detail page view: a JavaScript-enabled web view paired with a number progress bar. The
 * constructor configures the web view, registers itself for progress changes and starts a timer
 * that creeps the bar forward while loading. The chrome client then pushes real load progress, and
 * reaching 100 hides the bar. The event message passed in goes to the chrome client, so page
 * messages reach the owning fragment.
 */
package cn.valneza.activityrecommend.customviews;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebSettings;

import cn.valneza.activityrecommend.viewsxml.ActivityRecommend_DetailMainViewXml;
import cn.valneza.numberprogressbar.OnProgressBarListener;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.util.Timer;
import java.util.TimerTask;

public class ActivityRecommend_DetailMainViewXmlView extends ActivityRecommend_DetailMainViewXml implements OnProgressBarListener{

	private EventMessage eventMessage;
	private Context context;
	public ActivityRecommend_DetailMainViewXmlView(Context context, float pro,
			float screenW, float screenH, EventMessage eventMessage) {
		super(context, pro, screenW, screenH);
		this.eventMessage = eventMessage;
		this.context = context;
		// Runs after context and eventMessage are assigned, because it hands both to the web
		// clients.
		initView();
		bar_NumberProgressBar.setOnProgressBarListener(this);
		// slowly advance the bar up to half while the page is still loading
		final Timer timer = new Timer();
        // Starts after 1 s and ticks every 100 ms, adding 1 while progress is at most 50. From 0
        // the bar stops at 51 after 51 ticks, about 6 s in. The context must be a
        // FragmentActivity, or the cast fails on the timer thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer ends only once the activity is finishing; until then it keeps posting
                // work to the UI thread.
                if (((FragmentActivity) context).isFinishing()) {
                    timer.cancel();
                    return;
                }
                ((FragmentActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(bar_NumberProgressBar.getProgress() <= 50){
                    	   bar_NumberProgressBar.incrementProgressBy(1);
                        }
                    }
                });
            }
        }, 1000, 100);
	}
	

	public void setListener(View.OnClickListener listener) {
		titleBarView.setListener(listener);
	}

	protected void initView() {
		 WebSettings mWebSettings = desc_WebView.getSettings();
	     mWebSettings.setJavaScriptEnabled(true);
	     mWebSettings.setDefaultTextEncodingName("UTF-8");
	     desc_WebView.setWebViewClient(new  MyWebViewClient(context));
	     desc_WebView.setWebChromeClient(new MyWebChromClient(context,bar_NumberProgressBar,eventMessage));
	}

	public void setUrl(String url) {
		if (url != null && !url.equals("")) {
			desc_WebView.loadUrl(url);
		}
	}

	@Override
	public void onProgressChange(int current, int max) {
		// At 100 the bar is hidden and reset to 10. MyWebChromClient makes it visible again on the
		// next progress report.
		if (current == 100) {
			bar_NumberProgressBar.setVisibility(View.GONE);
			bar_NumberProgressBar.setCurrentPercent(10);
		}
	}
}
