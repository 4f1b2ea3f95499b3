/*
 * Pager adapter that shows one AchieveModel per page. Page views are kept in adapterviews, indexed
 * by position, and created on demand. A page that is shown again reuses its earlier view and is
 * only refilled through initData. destroyItem just detaches the view from the container, while the
 * list keeps it.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.valneza.usercenterplug.customviews.XmlAchieveDetailAdapterView;
import cn.valneza.usercenterplug.model.AchieveModel;

import java.util.ArrayList;
import java.util.List;

public class UserCenterPlug_AchieveDetailAdapter extends PagerAdapter {
    private Context mContext;
    private float pro;
    private float screenW;
    private float screenH;
    private List<AchieveModel> datas = null;
    private List<XmlAchieveDetailAdapterView> adapterviews = new ArrayList<XmlAchieveDetailAdapterView>();

    public UserCenterPlug_AchieveDetailAdapter(Context context, float pro,
                                               float screenW, float screenH) {
        mContext = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;
    }

    public void setDatas(List<AchieveModel> datas) {
        this.datas = datas;
    }

    public List<AchieveModel> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == (View) arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Grows the cache until it holds at least position + 2 views. For position 0 on an empty
        // list, the loop adds two views and stops once the size is 2.
        while (position + 1 >= adapterviews.size()) {
            final XmlAchieveDetailAdapterView adapterview = new XmlAchieveDetailAdapterView(
                    mContext, pro, screenW, screenH);
            adapterviews.add(adapterview);
        }
        XmlAchieveDetailAdapterView adapterview = adapterviews.get(position);
        ((ViewPager) container).addView(adapterview);
        // Data is bound after the view is attached, and again each time the page is instantiated.
        adapterview.initData(position, datas.get(position));

        return adapterview;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
