/*
 * One row of the activity list, with the picture on the left, a single-line title and a "city
 * date" line beside it, and a divider at the bottom. initData fills the row from a UserCommunity.
 * It loads the thumbnail through Buzz_Bitmap, or shows the supplied default image when there is no
 * thumbnail.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.usercenterplug.model.UserCommunity;
import cn.valneza.util.MyRelativeLayout;
import cn.valneza.util.TimeUtils;

/**
 * <p>动态圈的一项：左边活动图片，右边标题和“城市  开始日期”，下面一条线。</p>
 */
public class XmlCircleAdapterView_UserCenterPlug extends MyRelativeLayout {

	private Context context;
	public ImageView pic_ImageView;// 图片
	public TextView name_TextView;// 标题
	public TextView desc_TextView;// 城市 日期

	public XmlCircleAdapterView_UserCenterPlug(Context context, float pro,
			float standardWidth, float standardHeight) {
		super(context);
		this.context = context;

		pic_ImageView = productImageView(context, pro, 3811, 50, 50, 0, 0, 0, 0, 0, 0, 0, 13, 10, 0, 10, this);
		pic_ImageView.setScaleType(ScaleType.CENTER_CROP);

		// The title and the description each stay on one line and are cut with an ellipsis at the
		// end, so long text does not wrap and make the row taller.
		name_TextView = productTextView(context, pro, 3812, -2, -2, 0, pic_ImageView.getId(), 0, 0, 0, 0, 0, 10, 12, 13, 0, "", 15, "#262626", this);
		name_TextView.setSingleLine();
		name_TextView.setEllipsize(TextUtils.TruncateAt.END);

		desc_TextView = productTextView(context, pro, 3813, -2, -2, 0, pic_ImageView.getId(), 0, name_TextView.getId(), 0, 0, 0, 10, 5, 13, 0, "", 12, "#8b8b8b", this);
		desc_TextView.setSingleLine();
		desc_TextView.setEllipsize(TextUtils.TruncateAt.END);

		View line = productView(context, pro, 3814, -1, 1, 0, 0, 0, pic_ImageView.getId(), 13, 0, 13, 0, this);
		line.setBackgroundColor(Color.parseColor("#dedede"));
	}

	/**
	 * defaultPic 是加载中和加载失败时显示的图片。
	 */
	public void initData(int position, UserCommunity item, Bitmap defaultPic) {
		String pic = item.getThumb();
		if (pic != null && !pic.equals("")) {
			Buzz_Bitmap.getInstance(context).display(pic_ImageView, pic, defaultPic, defaultPic);
		} else {
			pic_ImageView.setImageBitmap(defaultPic);
		}
		name_TextView.setText(item.getActivitytitle());
		// A missing city or start time becomes an empty part, and trim drops the spare spaces.
		// City "Beijing" with no start time shows "Beijing", and no city shows just the date.
		String city = item.getCity() == null ? "" : item.getCity();
		String date = item.getStarttime() == null ? "" : TimeUtils.getActivityDetailTime(item.getStarttime());
		desc_TextView.setText((city + "  " + date).trim());
	}
}
