/*
 * Builds the guide's main view by creating the page adapter over the models and attaching it to
 * the ViewPager. It also installs a page transformer that moves a page's children by different
 * amounts, so the layers slide at different speeds. Children 1 to 3 move, and child 0 and any
 * later children stay in place.
 */
package cn.valneza.firststartplug.customviews;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.firststartplug.adapter.FirstStartPlug_GuideAdapter;
import cn.valneza.firststartplug.model.AdapterModel;
import cn.valneza.firststartplug.viewsxml.FirstStartPlug_MainViewXml;

import java.util.List;

public class FirstStartPlug_MainViewXmlView extends FirstStartPlug_MainViewXml{
	FirstStartPlug_GuideAdapter adapter;
	public FirstStartPlug_MainViewXmlView(Context context, float pro, float screenW,
			float screenH,List<AdapterModel> models,View.OnClickListener l) {
		super(context, pro, screenW, screenH);
		adapter = new FirstStartPlug_GuideAdapter(context,models,l);
		// The transformer is set with reverse drawing order true.
		firstStartPlug_ViewPager.setAdapter(adapter);
		firstStartPlug_ViewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
			@TargetApi(11)
			@SuppressLint("NewApi")
			@Override
			public void transformPage(View view, float position) {					
				// Worked example with width 100 and position 0.5. Child 1 shifts 50 and the
				// coefficient becomes 200. Child 2 shifts 100 and the coefficient becomes 160.
				// Child 3 shifts 80.
				float coefficient = view.getWidth();
				ViewGroup v = (ViewGroup) view;
				int childs = v.getChildCount();
			    for(int i=0;i<childs;i++){
			    	View mv = v.getChildAt(i);
			    	if(i==1){
			    		mv.setTranslationX(coefficient*position);
			    		coefficient*=2;
			    	}else if(i==2||i==3){
			    		mv.setTranslationX(coefficient*position);
			    		coefficient*=0.8;
			    	}
			    }
				
			}
		});
		
	}
	
	

}
