/*
 * Binds one text block of a post to an editable row. After setData, every edit is copied into the
 * content of the bound PublishModel, and the delete button reports the row's stored position to a
 * DeleteBtnListener. The model object is shared with the caller's list, so edits reach it without
 * any separate save step.
 */
package cn.valneza.topicpublishplug.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.valneza.topicpublishplug.interfaces.DeleteBtnListener;
import cn.valneza.topicpublishplug.model.PublishModel;
import cn.valneza.topicpublishplug.viewsxml.TopicPublishPlug_ContentXml;

/**
 * 文字输入行: 输入的文字写回 model 的 content, 删除按钮删除整行.
 */
public class TopicPublishPlug_ContentXmlView extends TopicPublishPlug_ContentXml implements View.OnClickListener {
	private PublishModel model;
	private DeleteBtnListener deleteBtnListener;
	private int position;

	public TopicPublishPlug_ContentXmlView(Context context, float pro, float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		introduceXml_del_Button.setOnClickListener(this);
		introduceXml_content_EditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (model != null) {
					model.setContent(s.toString());
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * The position is captured here, not read at click time. When a row is bound to another item
	 * this must be called again, or a delete will name the old index.
	 */
	public void setDeleteBtnListener(DeleteBtnListener deleteBtnListener, int position) {
		this.deleteBtnListener = deleteBtnListener;
		this.position = position;
	}

	public void setData(PublishModel introduceModel) {
		// model 先置空, 填入文字时不会改写旧的 model
		this.model = null;
		introduceXml_content_EditText.setText(introduceModel.getContent());
		this.model = introduceModel;
	}

	@Override
	public void onClick(View v) {
		if (deleteBtnListener != null && v.getId() == introduceXml_del_Button.getId()) {
			deleteBtnListener.deleteBtn(position);
		}
	}
}
