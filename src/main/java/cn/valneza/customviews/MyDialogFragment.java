/*
 * Wraps a custom Dialog view in a title-less DialogFragment and reports taps on two of its inner
 * views to a listener. Callers create it through newInstance, which stores the context and the
 * application object used to size the view. The second overload also passes two texts. When both
 * texts are non-empty the click flag type becomes 1, otherwise it stays 0, and each click forwards
 * the tapped view's id with that flag. The most recently created instance is also kept in a static
 * field.
 */
package cn.valneza.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.LocalApplication;

/**
 * The private constructors take arguments, and the lint check is suppressed; the system rebuilds
 * this fragment after a restore through the public no-arg one.
 */
@SuppressLint("ValidFragment")
public class MyDialogFragment extends DialogFragment implements View.OnClickListener
{

	private Context context;
	private MyDialogFragmentListener myDialogFragmentListener;

	public void setMyDialogFragmentListener(
			MyDialogFragmentListener myDialogFragmentListener)
	{
		this.myDialogFragmentListener = myDialogFragmentListener;
	}

	/**
	 * Overwritten by every newInstance call.
	 */
	private static MyDialogFragment dialog;
	private LocalApplication local;
	private String str1;
	private String str2;
	private int type;

	public static MyDialogFragment newInstance(Context context,
			LocalApplication local)
	{
		dialog = new MyDialogFragment(context, local);
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		return dialog;
	}

	public static MyDialogFragment newInstance(Context context,
			LocalApplication local, String str1, String str2)
	{
		dialog = new MyDialogFragment(context, local, str1, str2);
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		return dialog;
	}

	private MyDialogFragment(Context context, LocalApplication local)
	{
		super();
		this.context = context;
		this.local = local;
	}

	private MyDialogFragment(Context context, LocalApplication local,
			String str1, String str2)
	{
		super();
		this.context = context;
		this.local = local;
		this.str1 = str1;
		this.str2 = str2;
	}

	/**
	 * Used by the system after a restore; that copy has lost its texts and listener, so it closes.
	 */
	public MyDialogFragment()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// local is set only by the private constructors, so null here means the no-arg one was
		// used. context and local are filled from the activity so that onCreateView, which reads
		// local.pro and the screen sizes, does not meet a null.
		if (local == null)
		{
			context = getActivity();
			local = (LocalApplication) getActivity().getApplication();
			dismissAllowingStateLoss();
		}
	}

	public Dialog viewxml;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// The view's sizes come from the application's pro and screen values, which is why local
		// must be non-null by this point.
		viewxml = new Dialog(context, local.pro, local.screenW,
				local.screenH);
		viewxml.local.setOnClickListener(this);
		viewxml.pic.setOnClickListener(this);

		// Both texts must be non-null and non-empty. With only one set, type stays 0 and setText
		// is not called.
		if (str1 != null && !str1.equals("") && str2 != null
				&& !str2.equals(""))
		{
			type = 1;
			viewxml.setText(str1, str2);
		}
		return viewxml;
	}

	@Override
	public void onClick(View v)
	{
		// Taps are ignored until a listener is set. The flag lets one listener tell the plain
		// dialog (0) apart from the one built with texts (1).
		if (myDialogFragmentListener != null)
			myDialogFragmentListener.onClickFragment(v.getId(), type);
	}
}
