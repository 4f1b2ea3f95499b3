package cn.valneza.startupplug.viewsxml;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valneza.util.MyRelativeLayout;
import cn.valneza.util.VersionUtls;

public class StartupPlug_MainViewXml extends MyRelativeLayout {
	public StartupPlug_MainViewXml(Context context,float pro,float screenW,float screenH) {
		super(context);
		setId(1501); RelativeLayout.LayoutParams params = getParam(context,pro,-1,-1);setLayoutParams(params);
		// Drawables are looked up by type and name through R.getRCode, not through generated
		// constants.
		setBackgroundResource(R.getRCode("drawable","startupplug_back"));
		TextView strtupplugmainviewtxt1111 = productTextView(context,pro,1503,-2,-2,0,0,0,0,0,14,0,0,114,0,0,"知识,人脉",29,"#ffffff",this);
		strtupplugmainviewtxt1111.setShadowLayer(1, 0, (float) 1.0, new Color().parseColor("#829896"));
		// The second caption receives the first caption's id so it is positioned against it.
		TextView strtupplugmainviewtxt11112 = productTextView(context,pro,1504,-2,-2,0,0,0,strtupplugmainviewtxt1111.getId(),0,14,0,0,15,0,0,"成就更好的自己",29,"#ffffff",this);
		strtupplugmainviewtxt11112.setShadowLayer(1, 0, (float) 1.0, new Color().parseColor("#829896"));
		ImageView startupplugmainviewview1111 = productImageView(context,pro,1507,60,60,0,0,
				productTextView(context,pro,1506,-2,-2,0,0,
				productTextView(context,pro,1505,-2,-2,0,0,0,0,0,14,0,0,0,0,12,0,0,0,12,"Copyright \u00a9 2014 Example Company",12,"#ebf6fe",this).getId(),0,0,14,0,0,0,50,0,"拔丝"+VersionUtls.getVersionName(context),15,"#ffffff",this).getId(),0,0,14,0,0,0,0,0,0,0,0,10,this);
		startupplugmainviewview1111.setImageResource(R.getRCode("drawable", "startupplug_icon"));
		
	}
}
