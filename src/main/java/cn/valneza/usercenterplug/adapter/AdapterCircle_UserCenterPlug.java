/*
 * Supplies list rows for a collection of UserCommunity entries. The constructor loads one bitmap
 * from a drawable resource through the shared FinalBitmap memory cache. getView then gives that
 * same bitmap, the row's position and its entry to a freshly built row layout. setDatas must be
 * called before rows are drawn; until then the count is zero and no row is requested.
 */
package cn.valneza.usercenterplug.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.usercenterplug.customviews.XmlCircleAdapterLinearlayout_UserCenterPlug;
import cn.valneza.usercenterplug.model.UserCommunity;
import cn.com.velletix.iucdframe.utils.RUtil;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class AdapterCircle_UserCenterPlug extends BaseAdapter {


    private List<UserCommunity> datas;
    private Context context;
    private float pro;
    private float screenW;
    private float screenH;
    private RUtil R;
    private Bitmap bp;

    public AdapterCircle_UserCenterPlug(Context context, float pro, float screenW, float screenH) {
        R = new RUtil(context);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;
        // Loaded once here, so every row shares one bitmap instead of decoding it again for each
        // row.
        bp = getBitmapFromCache(context,"activityrecommend_default");
    }
    /**
     * Decodes the named drawable, stores it in the memory cache under that name, and returns
     * whatever the cache then holds for that name.
     */
    public Bitmap getBitmapFromCache(Context context, String picname) {
        FinalBitmap fb = Buzz_Bitmap
                .getInstance(context);
        Bitmap bp = BitmapFactory.decodeResource(context.getResources(),
                R.getRCode("drawable", picname));
        fb.addBitmapToMemoryCache(picname,bp);
        return fb.getBitmapFromCache(picname);
    }

    public void setDatas(List<UserCommunity> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row layout is built on every call and convertView is not used, so each row always
        // gets fresh views.
        XmlCircleAdapterLinearlayout_UserCenterPlug adapter = new XmlCircleAdapterLinearlayout_UserCenterPlug(
                context, pro, screenW, screenH);
        adapter.xmlTopicAdapterView.initData(position, datas.get(position),bp);
        return adapter;
    }
}
