/*
 * Main publish layout: a list whose header holds the title, description, voice and rule views, fed
 * by an adapter of publish models. The fragment attaches one click listener to every button and a
 * delete listener to the adapter rows, and calls refreshAdapter after each model change so the
 * list height is measured again. checkViewData validates the title and the description and shows a
 * toast for the first problem found.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import cn.valneza.topicpublishplug.adapter.PublishAdapter;
import cn.valneza.topicpublishplug.interfaces.DeleteBtnListener;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_MainViewXml;
import cn.valneza.util.Common_Utils;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

/**
 * 初始化刷新头部，主体
 * 
 */
public class TopicPublishPlug_MainViewXmlView extends
		TopicPublishPlug_MainViewXml {
	public TopicPublishPlug_headerXmlView headerXmlView;

	private PublishAdapter adapter; // 数据适配器

	private Context context;

	public TopicPublishPlug_MainViewXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		this.context = context;

		headerXmlView = new TopicPublishPlug_headerXmlView(context, pro,
				screenW, screenH);
		// The header is added before setAdapter, which ListView requires on older Android
		// versions.
		topicPublishPlug_listView.addHeaderView(headerXmlView); // 添加头部

		adapter = new PublishAdapter(context, pro, screenW, screenH);
		topicPublishPlug_listView.setAdapter(adapter);
		adapter.setListView(topicPublishPlug_listView);
	}

	public void setListener(View.OnClickListener clickListener,
			DeleteBtnListener deleteBtnListener) {
		topicPublishPlug_TitleBarXmlView.setListener(clickListener);
		topicPublishPlug_bottomXmlView.setListener(clickListener);
		headerXmlView.topicPublishPlug_voiceXmlView.setListener(clickListener);
		headerXmlView.ruleXmlView.setOnClickListener(clickListener);
		adapter.setDeleteBtnListener(deleteBtnListener);
	}

	public void initData(List<PublishModel> models) {
		// A null or empty list leaves the adapter untouched.
		if (models != null && models.size() > 0) {
			adapter.setModels(models);
			refreshAdapter();
		}
	}

	/**
	 * 刷新UI
	 */
	public void refreshUI() {
		// 刷新adapter
		refreshAdapter();
	}

	/**
	 * 重新设置Adapter
	 */
	public void refreshAdapter() {
		if (adapter != null) {
			adapter.notifyDataSetChanged();
			// The height is measured after the notify so it counts the changed rows.
			MeasureViewHeight.measureListViewHeight(topicPublishPlug_listView);
		}
	}

	/**
	 * 刷新发布按钮
	 * 
	 * @param isClick
	 */
	public void refreshPublishClickable(boolean isClick) {
		topicPublishPlug_TitleBarXmlView.publishBtn.setClickable(isClick);
	}

	/**
	 * 刷新规则
	 */
	public void refreshRuleView(Object objModel) {
		headerXmlView.ruleXmlView.refreshRuleView(objModel);
	}

	public CharSequence getDesc() {
		return headerXmlView.descXmlView.getDesc();
	}

	public boolean checkViewData() {
		// The checks run in this order: title present, title length, description present,
		// description length. The first failure shows its toast and leaves false. Only the lower
		// bound of 6 is tested here: a title counted as 5 fails, and one counted as 6 or more
		// passes.
		boolean flag = false;
		String title = headerXmlView.topicPublishPlug_titleXmlView.introduceXml_title_EditText
				.getText().toString();
		if (title != null && !title.equals("")) {
			long title_count = Common_Utils.calculateLength(headerXmlView.topicPublishPlug_titleXmlView.introduceXml_title_EditText
					.getText());
			if (title_count < 6) {
				Toast.makeText(context, "标题字数在6-30之间", Toast.LENGTH_SHORT)
						.show();
			} else {
				String desc = getDesc().toString();
				if (desc != null && !desc.equals("")) {
					long desc_count = Common_Utils.calculateLength(getDesc());
					if (desc_count < 6) {
						Toast.makeText(context, "简介字数在6-44之间",
								Toast.LENGTH_SHORT).show();
					} else {
						flag = true;
					}
				} else {
					Toast.makeText(context, "话题描述必须填写", Toast.LENGTH_SHORT)
							.show();
				}
			}
		} else {
			Toast.makeText(context, "标题必须填写", Toast.LENGTH_SHORT).show();
		}
		return flag;
	}
}
