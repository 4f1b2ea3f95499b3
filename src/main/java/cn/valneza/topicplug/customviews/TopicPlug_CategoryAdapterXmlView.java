/*
 * Binds one category row: it shows the model's name, styles it as selected or unselected, and
 * flips the model's selection on tap before asking the adapter to redraw. The redraw rebinds the
 * row with the new style.
 */
package cn.valneza.topicplug.customviews;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.valneza.topicplug.adapter.TopicPlug_CategoryAdapter;
import cn.valneza.topicplug.model.CategoryModel;
import cn.valneza.topicplug.viewsxml.TopicPlug_CategoryAdapterXml;

public class TopicPlug_CategoryAdapterXmlView extends
		TopicPlug_CategoryAdapterXml {

	public TopicPlug_CategoryAdapterXmlView(Context context, float pro,
			float screenW, float screenH) {
		super(context, pro, screenW, screenH);
		
	}
	
	public void initData(int position,final CategoryModel model,final TopicPlug_CategoryAdapter adapter){
		if(model!=null){
			topicplug_categoryitem_TextView.setText(model.getName());
			boolean flag = model.isSelected();
			// Selected rows get the selected background with white text; unselected rows get the
			// other background with grey text.
			if(flag){
				topicplug_categoryitem_TextView.setBackgroundResource(R.getRCode("drawable", "topicplug_category_selected"));
				topicplug_categoryitem_TextView.setTextColor(Color.parseColor("#ffffff"));
			}else{
				topicplug_categoryitem_TextView.setBackgroundResource(R.getRCode("drawable", "topicplug_category_unselected"));
				topicplug_categoryitem_TextView.setTextColor(Color.parseColor("#777776"));
			}
			
			topicplug_categoryitem_TextView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Only the model changes here; the new look appears when notifyDataSetChanged
					// rebinds the row. The position argument is not used.
					boolean flag = model.isSelected();
					model.setSelected(flag?false:true);
					adapter.notifyDataSetChanged();
				}
			});
		}
	}
}
