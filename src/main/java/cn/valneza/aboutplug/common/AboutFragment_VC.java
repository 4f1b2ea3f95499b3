/*
 * Main about screen: onCreateView builds the view, makes this fragment both the title bar click
 * listener and the list item listener, and fills the list from getModels(). Row taps go to
 * logic_click_itme, and the title bar's left button finishes the host activity; the message hooks
 * do nothing.
 */
package cn.valneza.aboutplug.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.valneza.aboutplug.customviews.AboutPlug_MainViewXmlView;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

public class AboutFragment_VC extends AboutFragment_BC implements AdapterView.OnItemClickListener {
  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
	  // Passing this as the click listener makes the title bar's left button call onClick below.
	  mainview=new AboutPlug_MainViewXmlView(getActivity(), local.pro, local.screenW, local.screenH, this);
	  mainview.setListener(this);
	  mainview.setData(getModels());
      return mainview;
  }

	@Override
	public void transferMsg(Object... o) {
	}
	@Override
	public void onMessage(Object obj) {
	}
	@Override
	public void onMessageBackgroundThread(Object obj) {
	}
	@Override
	public void onMessageMainThread(Object obj) {
	}
	@Override
	public void onClick(View v) {
		// Only the left button is handled, matched by view id; mainview must already exist, which
		// holds once onCreateView has run.
		if (v.getId()==mainview.aboutPlug_TitleBarXmlView.leftBtn.getId()) {
			getActivity().finish();
		}
	}
	@Override
	protected void onWindowFocusChanged() {
	}
	@Override
	public EventMessage initLocalEventMessage() {
		// No local or plug event message is set up for this screen.
		return null;
	}
	@Override
	public EventMessage initPlugEventMessage() {
		return null;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		logic_click_itme(position);
	}
}
