/*
 * Shows image entries in a list that reveals them one page of DEFAULT (5) rows at a time.
 * setModels stores the list, clears the row cache and computes clickCount, the number of pages
 * beyond the first, and getCount limits the visible rows using clickCount and howmanyclick.
 * setClickMoreBtn either advances a page or, when no stored user info is found, starts the
 * login/register plugin. isLoadComplete reports when every page is shown, and built rows are kept
 * in views for later getView calls.
 */
package cn.valneza.topicplug.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.ImgModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.main.R;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.topicplug.customviews.TopicPlug_TopicDeatil_LinearLayout_MainViewListViewAdapterXml;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.StartCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicPlug_TopicDetailAdapter extends BaseAdapter {

    private LocalApplication local;
    public static final int DEFAULT = 5;
    private Context context;
    private List<ImgModel> models;
    private Bitmap defalut_bitmap;
    private IUCD_BasePlug plug;
    private int plughashcode;

    public TopicPlug_TopicDetailAdapter(Context context, IUCD_BasePlug plug, int plughashcode) {
        this.context = context;
        this.plug = plug;
        this.plughashcode = plughashcode;
        local = (LocalApplication) context.getApplicationContext();
        // The placeholder bitmap is shared through the memory cache under one key, so it is
        // decoded from the resource only when the cache lacks it.
        defalut_bitmap = Buzz_Bitmap.getInstance(context).getBitmapFromMemoryCache("defalut_bitmap");
        if (defalut_bitmap == null) {
            defalut_bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.buzz_ppt_default);
            Buzz_Bitmap.getInstance(context).addBitmapToMemoryCache("defalut_bitmap", defalut_bitmap);
        }
    }

    public void setModels(List<ImgModel> models) {
        this.models = models;
        // Dropping the cached rows and resetting index makes getView rebuild every row from the
        // new list.
        views.clear();
        index = -1;
        setClickCount();
    }

    @Override
    public int getCount() {
        int total = getTotalCount();
        return total;
    }

    // Shows one more page of 5 items for each "more" click until all items are shown.
    private int getTotalCount() {
        // With 12 models and clickCount 2, howmanyclick 0 gives 5 rows, 1 gives 10 and 2 gives all
        // 12. A list of 5 or fewer has clickCount 0 and shows everything at once.
        return models != null && models.size() > 0 ? clickCount == 0 ? models.size() : howmanyclick < clickCount ? (howmanyclick + 1) * DEFAULT : models.size() : 0;
    }

    private int clickCount;

    private int setClickCount() {
        if (models != null && models.size() > 0) {
            int totalcount = models.size();
            if (models.size() <= DEFAULT) {
                clickCount = 0;
                return models.size();
            }
            // Counts the pages after the first: 12 items leave remainder 2, so clickCount is 10 /
            // 5 = 2. 10 items leave remainder 0, so clickCount is 10 / 5 - 1 = 1.
            int click = totalcount % DEFAULT;
            if (click == 0) {
                clickCount = totalcount / DEFAULT - 1;
            } else {
                clickCount = (totalcount - click) / DEFAULT;
            }
        }
        return clickCount;
    }

    private int howmanyclick;

    public void setClickMoreBtn() {
        UserInfoModel model = DbOperationModel.getUserInfo(context, "buzz", DBConst.isDebug);
        // Paging advances only for a stored user, and a click without one opens login instead.
        // This method does not call notifyDataSetChanged.
        if (model == null) {
            startLoginRegisterPlug(plug, plughashcode);
        } else {
            howmanyclick++;
        }
    }

    public boolean isLoadComplete() {
        return howmanyclick >= clickCount;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private List<View> views = new ArrayList<View>();
    private int index = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // index is the highest position built so far. A higher position gets a new row appended to
        // views, and any other position returns the cached row, so views.get(position) matches
        // only while new positions arrive one after another; convertView is ignored.
        if (position > index) {
            index = position;
            convertView = new TopicPlug_TopicDeatil_LinearLayout_MainViewListViewAdapterXml(context, local.pro, local.screenW, local.screenH);
            TopicPlug_TopicDeatil_LinearLayout_MainViewListViewAdapterXml adapter = (TopicPlug_TopicDeatil_LinearLayout_MainViewListViewAdapterXml) convertView;
            adapter.mainListViewAdapterXmlView.initData(position, models.get(position), defalut_bitmap);
            views.add(convertView);
        } else {
            convertView = views.get(position);
        }
        return convertView;
    }

    protected void startLoginRegisterPlug(IUCD_BasePlug plug, int plughashcode) {

        Base_Module module = plug.getBase_ModuleOfActivatedPlug("loginregisterplug");

        Map<String, Object> data = new HashMap<String, Object>();
        // The command carries an empty data map and the module found for "loginregisterplug"; any
        // exception from startPlugin is only printed.
        StartCommand command = new StartCommand(null, context, plughashcode, module.getmPlugName(), data, 1, module);

        try {
            plug.startPlugin(command);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
