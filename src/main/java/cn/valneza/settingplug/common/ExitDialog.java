/*
 * Confirmation dialog for the settings screen. It shows a description with cancel and confirm
 * buttons and reports the choice to the ExitListener as 0 or 1, together with the operation type
 * set last. The content view is created lazily by whichever of onCreate and setOperationType runs
 * first, so setOperationType may be called before show. A mandatory flag blocks the first back
 * press and touches outside the dialog.
 */
package cn.valneza.settingplug.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.valneza.LocalApplication;
import cn.valneza.settingplug.customviews.SettingPlug_ExitDialogXmlView;
import cn.valneza.settingplug.interfaces.ExitListener;

public class ExitDialog extends Dialog implements android.view.View.OnClickListener{

	private Context context;
	private SettingPlug_ExitDialogXmlView mainview;
	
	private String operationtype;
	
	private LocalApplication local;
	private ExitListener exitListener;

	/**
	 * Becomes 1 in setMandatoryUpgrade. It is read only by the back-key listener and
	 * getManadatory, and replyUI does not reset it.
	 */
	private int manadatory = 0;
	/**
	 * 
	 * @param context
	 *            上下文
	 * @param theme
	 *            style 值
	 */
	public ExitDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		local = (LocalApplication) context.getApplicationContext();
	}
	
	public void setExitListener(ExitListener exitListener) {
		this.exitListener = exitListener;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(mainview==null){
			mainview = new SettingPlug_ExitDialogXmlView(context, local.pro, local.screenW, local.screenH);
			mainview.setListener(this);
		}
		// A colour value of 0 is transparent, so only the custom view's own drawing is visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		setContentView(mainview);
		
		android.content.DialogInterface.OnKeyListener keyListener = new android.content.DialogInterface.OnKeyListener() {
			
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

				// Returning true consumes the first back press, so in mandatory mode back cannot
				// dismiss the dialog. Repeats and other keys fall through to default handling.
				if((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)){
					if(manadatory==1){
						return true;
					}else{
						return false;
					}
				}

				return false;
			}
		};
		setOnKeyListener(keyListener);
	}

	
	@Override
	public void onClick(View v) {
		int vid = v.getId();
		if(vid==mainview.settingplug_exit_cancel_Button.getId()){
			if(exitListener!=null){
				exitListener.exit(0,operationtype);
			}
		}else if(vid==mainview.settingplug_exit_confirm_Button.getId()){
			if(exitListener!=null){
				exitListener.exit(1,operationtype);
			}
		}

	}
	
	
	/**
	 * Whenever the dialog is reused, this overwrites the type that onClick will report and the
	 * text that is shown.
	 */
	public void setOperationType(String type,String description){
		
		if(mainview==null){
			mainview = new SettingPlug_ExitDialogXmlView(context, local.pro, local.screenW, local.screenH);
			mainview.setListener(this);
		}
		operationtype = type;
		mainview.setDesc(description);
	}
	
	public void updateSureBtn(String txt){
		mainview.setSureBtnText(txt);
	}
	
	public String getOperationtype() {
		return operationtype;
	}
	
	
	/**
	 * mainview must already exist, either through setOperationType or through show, before this
	 * and updateSureBtn, replyUI or setUpgrading are called.
	 */
	public void setMandatoryUpgrade() {
		manadatory=1;
		setCanceledOnTouchOutside(false);
		mainview.setMandatoryUI();
	}

	public void replyUI() {
		setCanceledOnTouchOutside(true);
		mainview.replyUI();
	}
	
	public int getManadatory() {
		return manadatory;
	}

	public void setUpgrading(String curr) {
		mainview.setUpgrading(curr);
	}
}
