package cn.valneza;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.customviews.LoadingXmlView;

public class Buzz_LoadingDialog extends DialogFragment {
	private Context context;
	private LocalApplication local;
	public LoadingXmlView loading_mainview;
	public static Buzz_LoadingDialog dialog;

	/**
	 * Public no-arg constructor required for the framework to re-create the fragment; in that case
	 * context and local stay null until onCreate.
	 */
	public Buzz_LoadingDialog() {
	}

	private Buzz_LoadingDialog(Context context, LocalApplication local) {
		this.context = context;
		this.local = local;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A copy that the framework re-creates has no screen left to stop it: it takes the
		// application for its sizes and closes.
		if (local == null) {
			local = (LocalApplication) getActivity().getApplication();
			dismissAllowingStateLoss();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		loading_mainview = new LoadingXmlView(getActivity(), local.pro, local.screenW, local.screenH);
		loading_mainview.startLoading();
		// 把对话框窗口的背景设置为完全透明
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		return loading_mainview;
	}

	public static Buzz_LoadingDialog newInstance(Context context, LocalApplication local) {
		// Each call replaces the static dialog field, so it always points to the most recently
		// created instance.
		dialog = new Buzz_LoadingDialog(context, local);
		dialog.setStyle(STYLE_NO_TITLE, 0);
		return dialog;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		if (loading_mainview != null) {
			loading_mainview.stopLoading();
		}
	}

	public void setPercent(String percent) {
		// 视图尚未创建时忽略
		if (loading_mainview != null) {
			loading_mainview.setPercent(percent);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// No null check here, unlike dismiss, so destroying the dialog before its view was created
		// throws.
		loading_mainview.stopLoading();
	}

}
