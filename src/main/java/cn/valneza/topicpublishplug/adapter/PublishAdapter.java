/*
 * Adapter for the publish editor list. It returns two kinds of recycled rows, a photo row for
 * model type 2 and a text row otherwise. Each row is filled from its PublishModel and given the
 * shared delete listener together with its position, so a delete can be tied back to the position
 * in the models list. setModels must be called before the list is shown.
 */
package cn.valneza.topicpublishplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.valneza.topicpublishplug.interfaces.DeleteBtnListener;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_ContentLinearLayout;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_PhotoLinearLayout;

import java.util.List;

/**
 * 发布列表: type 1 为文字行, type 2 为图片行. 列表就是页面的数据列表, 行的位置即其下标.
 */
public class PublishAdapter extends BaseAdapter {
	private Context context;
	private float pro;
	private float screenW;
	private float screenH;
	private List<PublishModel> models;
	private DeleteBtnListener deleteBtnListener;
	private ListView listView;

	public PublishAdapter(Context context, float pro, float screenW, float screenH) {
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	public void setModels(List<PublishModel> models) {
		this.models = models;
	}

	public void setDeleteBtnListener(DeleteBtnListener deleteBtnListener) {
		this.deleteBtnListener = deleteBtnListener;
	}

	@Override
	public int getCount() {
		return models != null ? models.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Unlike the other adapters here, getItem returns the model itself.
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types let the ListView keep separate recycle pools, so a photo row is never
		// handed back for a text position.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Only type 2 maps to view type 1, and every other value maps to 0. So type 1, or any
		// unknown type, shows as a text row.
		return models.get(position).getType() == 2 ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PublishModel model = models.get(position);
		if (model.getType() == 2) {
			// A recycled photo row is reused if offered, and a new one is built otherwise.
			TopicPublishPlug_PhotoLinearLayout row = convertView instanceof TopicPublishPlug_PhotoLinearLayout
					? (TopicPublishPlug_PhotoLinearLayout) convertView
					: new TopicPublishPlug_PhotoLinearLayout(context, pro, screenW, screenH);
			// Every field is set again from the model, because a reused row still shows its
			// previous item's data.
			row.topicPublishPlug_PhotoXmlView.setData(model);
			// The delete listener is bound again with the current position, because a reused row
			// would otherwise report the index it had before.
			row.topicPublishPlug_PhotoXmlView.setDeleteBtnListener(deleteBtnListener, position);
			return row;
		}
		// Any model that is not type 2 gets a text row, reused from convertView when it has the
		// matching class.
		TopicPublishPlug_ContentLinearLayout row = convertView instanceof TopicPublishPlug_ContentLinearLayout
				? (TopicPublishPlug_ContentLinearLayout) convertView
				: new TopicPublishPlug_ContentLinearLayout(context, pro, screenW, screenH);
		row.topicPublishPlug_contentXmlView.setData(model);
		// The position is updated for this row as well, so deletes stay in step after rows are
		// reused.
		row.topicPublishPlug_contentXmlView.setDeleteBtnListener(deleteBtnListener, position);
		return row;
	}
}
