/*
 * Photo picker grid: it lists image paths from Photo_Util, shows them through a
 * PhotoSelectAdapter, and keeps the paths the user has ticked in selectedPic, in tap order. The
 * host reads that list through getSelectedPic and handles both title bar buttons with one
 * listener.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import cn.valneza.tools.Photo_Util;
import cn.valneza.topicpublishplug.adapter.PhotoSelectAdapter;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_PhotoSelectXml;

import java.util.ArrayList;
import java.util.List;

public class TopicPublishPlug_PhotoSelectXmlView extends
		TopicPublishPlug_PhotoSelectXml {
	public Photo_Util photo_Utils;
	public PhotoSelectAdapter adapter;
	public List<String> datas = new ArrayList<String>();
	public ArrayList<String> selectedPic = new ArrayList<String>();

	public TopicPublishPlug_PhotoSelectXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		photo_Utils = new Photo_Util(context);
		datas = photo_Utils.listAlldir();
		adapter = new PhotoSelectAdapter(context, datas, photo_Utils);
		photo_GridView.setAdapter(adapter);
		// onItemClickClass is a field initializer, so it is already set when the constructor body
		// runs.
		adapter.setOnItemClickClass(onItemClickClass);
	}
	
	
	public ArrayList<String> getSelectedPic() {
		return selectedPic;
	}


	public void setListener(View.OnClickListener listener){
		photoSelectTitleBarXmlView.leftBtn.setOnClickListener(listener);
		photoSelectTitleBarXmlView.publishBtn.setOnClickListener(listener);
	}

	// 添加一个回调接口 实现点击CheckBox时选择
	PhotoSelectAdapter.OnItemClickClass onItemClickClass = new PhotoSelectAdapter.OnItemClickClass() {

		@Override
		public void OnItemClick(View v, int Position, CheckBox checkBox) {
			// Each tap flips the checkbox and mirrors the change in selectedPic; unticking removes
			// the first matching path.
			if (checkBox.isChecked()) {
				checkBox.setChecked(false);
				String filepath = datas.get(Position);
				selectedPic.remove(filepath);
			} else {
				checkBox.setChecked(true);
				String filepath = datas.get(Position);
				selectedPic.add(filepath);
			}
		}
	};
}
