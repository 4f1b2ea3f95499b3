/*
 * List adapter that shows one praise view per model in the list passed to setModels. Each view is
 * sized from the application's scale and screen fields.
 */
package cn.valneza.userpraiseplug.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.valneza.LocalApplication;
import cn.valneza.beans.PraiseModel;
import cn.valneza.userpraiseplug.customviews.UserPraisePlug_AdapterXmlView;

import java.util.List;

/**
 * <p>
 * description 点赞功能Adapter
 * 
 */
public class UserPraisePlug_Adapter extends BaseAdapter
{

    /** 上下文 */
    private Context context;
    /** 全局Application */
    private LocalApplication local;
    /** 业务模型 */
    private List<PraiseModel> models;

    /**
     * <p>
     * description 插槽：得到模型实体
     * 
     * @param models
     */
    public void setModels(List<PraiseModel> models)
    {
	this.models = models;
    }

    public UserPraisePlug_Adapter(Context context)
    {
	super();
	this.context = context;
	// The context's application must be a LocalApplication, or this cast throws
	// ClassCastException.
	local = (LocalApplication) context.getApplicationContext();
    }

    @Override
    public int getCount()
    {
	// A null or empty list gives 0 rows, so getView is not reached before setModels has supplied
	// models.
	return (models != null && models.size() > 0) ? models.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
	return position;
    }

    @Override
    public long getItemId(int position)
    {
	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
	// A new view is built on every call and convertView is ignored.
	UserPraisePlug_AdapterXmlView presetsView = new UserPraisePlug_AdapterXmlView(
	        context, local.pro, local.screenW, local.screenH);
	presetsView.setData(models.get(position));
	return presetsView;
    }
}
