/*
 * Builds the full-screen carousel layout in code: a black root holding the image pager, a bar for
 * the count and download buttons, and a back button. Sizes and positions go through the inherited
 * product* helpers, scaled by pro. The public fields are the handles that
 * CarouselPlug_MainViewXmlView wires to the adapter and listeners.
 */
package cn.valneza.carouselplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.valneza.carouselplug.customviews.ImageShowViewPager;
import cn.valneza.util.MyRelativeLayout;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class CarouselPlug_MainViewXml extends MyRelativeLayout{

	public ImageShowViewPager carouselplug_viewpager;
	public Button carouselplug_count_Button;
	public Button carouselplug_download_Button;
	public Button carouselplug_back_Button;
	
	public CarouselPlug_MainViewXml(Context context,float pro,float screenW,float screenH) {
		super(context);
		// Ids 3500 to 3505 are set by hand, so other views in the same hierarchy must not reuse
		// them.
		this.setId(3500);
		this.setBackgroundColor(Color.parseColor("#000000"));
		carouselplug_viewpager = productImageShowViewPager(context, pro, 3501, -1, -1, 0, 0, 0, 0, 0, 0, 0, 0,
				this);
		//设置图片之间的空隙
		carouselplug_viewpager.setPageMargin((int)(DensityUtil.dip2px(context, 10.0F)*pro));
		carouselplug_viewpager.setBackgroundColor(Color.parseColor("#232323"));
		RelativeLayout countlayout = productRelativeLayout(context, pro, 3502, -1, 42,
				0, 0, 0, 0,
				0, 0, 0, 0,
				0, 0, 12, 0,0,0,0, this);
		// The count label starts as "0/0" until setSource writes the real position and total.
		carouselplug_count_Button = productButton(context, pro, 3503, 67, 30, 0, 0, 0, 0,
				15, 0, 0, 9, 0,0, 0, "0/0", 12, "#ffffff",
				countlayout);
		carouselplug_count_Button.setBackgroundResource(R.getRCode("drawable",
				"carouselplug_count"));
		carouselplug_download_Button = productButton(context, pro, 3504, 20, 20, 0, 0, 0, 0,
				15, 0, 0, 0, 11,0, 0, 0, 0, 16,0, "",0, "#ffffff",
				countlayout);
		carouselplug_download_Button.setBackgroundResource(R.getRCode("drawable",
				"carouselplug_download"));
		// The download button is built but set GONE, so it takes no space in the bar and gets no
		// clicks.
		carouselplug_download_Button.setVisibility(View.GONE);
		// The back button sits on the root, not the count bar; its click listener comes from
		// setListener in the subclass.
		carouselplug_back_Button = productButton(context, pro, 3505, 44, 44, 0, 0, 0, 0,
				0, 0, 0, 9, 0,0, 0, "", 12, "",
				this);
		carouselplug_back_Button.setBackgroundResource(R.getRCode("drawable",
				"gallery_btn_back"));
	}

}
