/*
 * Adds input checks and a 60-second cooldown on the get-verification-code button to an inherited
 * layout of phone field, code field and buttons. setBtnStatus(false) disables the button and
 * starts a Timer that posts message 100 to mHandler every second. The handler counts leaveTime
 * down on screen, and at zero calls setBtnStatus(true), which stops the timer and restores the
 * button. getPhone and getVcode show a toast and return null when their field is invalid.
 * setListener sends every click to one listener, which must tell the views apart.
 */
package cn.valneza.loginregisterPlug.customviews;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.valneza.loginregisterPlug.viewsxml.LoginRegisterPlug_VcardMainViewXml;
import cn.valneza.util.MethodUtils;

import java.util.Timer;
import java.util.TimerTask;

public class LoginRegisterPlug_VcardMainViewXmlView extends LoginRegisterPlug_VcardMainViewXml{

	private Context context;
	
	public LoginRegisterPlug_VcardMainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context =context;
		
	}
	
	 /**
	  * Also read by the timer thread to stop posting ticks once the button has been re-enabled.
	  */
	 private boolean isClick = true; // 获取验证码按钮是否可用
	    /**
	     * Seconds left in the cooldown; restored to 60 each time the button is re-enabled.
	     */
	    private int leaveTime = 60;
	    private Timer countDownTimer;
	    /**
	     * Timer ticks arrive on a background thread; routing them through this Handler makes the
	     * button changes run on the Looper thread that built this view.
	     */
	    private  Handler mHandler = new Handler() {
	        public void handleMessage(Message msg) {
	            switch (msg.what) {
	            case 100:

	                leaveTime--;
	                vcard_Button.setText(leaveTime + "秒");
	                // With ticks at 0 s, 1 s and so on, the first tick shows "59秒" and the
	                // sixtieth shows "0秒" and then re-enables the button.
	                if (leaveTime <= 0) {
	                    isClick = true;
	                    setBtnStatus(isClick);
	                }

	                break;
	            }
	        };
	    };


	    public void setBtnStatus(boolean isClic) {
	        isClick = isClic;
	        if (!isClick) {
	            vcard_Button.setClickable(false);
	            vcard_Button.setBackgroundResource(R.getRCode("drawable", "register_getvcode_ing_selector"));
	            // A new Timer on each disable; countDownTimer keeps it so the re-enable branch can
	            // cancel it.
	            Timer timer = new Timer();
	            countDownTimer = timer;
	            timer.schedule(new TimerTask() {

	                @Override
	                public void run() {

	                    if (!isClick) {

	                        mHandler.sendEmptyMessage(100);
	                    }

	                }
	            }, 0, 1000);
	        } else {
	            vcard_Button.setClickable(true);
	            vcard_Button.setBackgroundResource(R.getRCode("drawable", "register_getvcode_selector"));
	            vcard_Button.setText("获取验证码");
	            // stop the countdown so the next request starts again from 60 seconds
	            if (countDownTimer != null) {
	                countDownTimer.cancel();
	                countDownTimer = null;
	            }
	            // Drops ticks already queued so a late one cannot decrement the fresh 60.
	            mHandler.removeMessages(100);
	            leaveTime = 60;
	        }
	    }
	    
	    
	    public void setListener(View.OnClickListener onClickListener){
			
	    	loginRegisterPlug_titlebarView.setListener(onClickListener);
			this.next_Button.setOnClickListener(onClickListener);
			this.vcard_Button.setOnClickListener(onClickListener);
	    }
	    
	    
	    
	    public String getPhone(){
	    	String phoneStr  = this.phone.getText().toString();
	    	// An empty field and a badly formatted number both yield null after a toast, so
	    	// callers should treat null as "already reported" and stop.
	    	if(phoneStr == null || phoneStr.equals("")){
	    		Toast.makeText(context,"手机号必填",  Toast.LENGTH_SHORT).show();
	    		return null;
	    	}else if(!MethodUtils.isMobileNO(phoneStr)){
	    		Toast.makeText(context,"手机号格式错误", Toast.LENGTH_SHORT).show();
	    		return  null;
	    	}
	    	
	    	return phoneStr;
	    }
	    
	    public String getVcode(){
	    	String code =   this.vcard_EditText.getText().toString();
	    	if(code == null || code.equals("")){
	    		Toast.makeText(context,"验证码必填",  Toast.LENGTH_SHORT).show();
	    		return null;
	    	}
	    	return code;
	    }
	    

}
