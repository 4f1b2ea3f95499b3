/*
 * Base list adapter over a raw ArrayList that handles view recycling for subclasses. On first use,
 * getView creates a cell view and its holder and stores the holder in the view's tag. When a view
 * is recycled, it reads the holder back from the tag, records the current position in it, and
 * passes everything to bindData. Count and item lookup tolerate a null list.
 */
package cn.com.velletix.iucdframe.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class IUCDBaseAdapter extends BaseAdapter {	
	
	protected Context mContext = null;
	protected LayoutInflater mInflater = null;
	public ArrayList dataList = new ArrayList();
	
	protected static final int TYPE_ITEM = 0;  
    protected static final int TYPE_FOOTER = 1;  
    protected static final int TYPE_HEADER = 2;

	public IUCDBaseAdapter(Context c, ArrayList data) {
		mContext = c;
		this.mInflater = LayoutInflater.from(c);
		this.dataList = data;
	}

	public int getViewTypeCount() {
		return TYPE_FOOTER;
	}
	
	public int getItemVIewType(int position) {  
        int ret = TYPE_ITEM;  
        return ret;  
    }
	
	@Override
	public int getCount() {
		// A null list counts as zero rows instead of throwing.
		return dataList != null ? dataList.size(): 0;
	}

	@Override
	public Object getItem(int position) {
		// Out-of-range positions give null, e.g. position 3 with three items.
		return position >= 0 && position < getCount() ? dataList.get(position) : null;
	}
	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}
	
	protected View dequeueReuseableCellView(int position, View convertView, ViewGroup parent) {
		return null;
	};
	
	public void update(int cellCount) {
		this.notifyDataSetInvalidated();
	}
	
	@Override
	public View getView(int position, View cellView, ViewGroup parent) {
		IUCDCellHolder holder = null;
		if (cellView == null) {
			cellView = createCellView();
			holder = createCellHolder(cellView);
			// With no holder the tag stays unset, so recycled views later give bindData a null
			// holder.
			if (holder != null) {
				cellView.setTag(holder);
			}

		} else {
			holder = (IUCDCellHolder) cellView.getTag();
			if(holder == null){
				Log.v("lottery", "error");
			}
		}
		
		if (holder != null) {
			// A recycled holder still has its previous row's position, so it is overwritten on
			// every bind.
			holder.position = position;
		}
		bindData(position, cellView, parent, holder);
		return cellView;
	}
	
	public abstract View createCellView(); 

	protected abstract IUCDCellHolder createCellHolder(View cellView);

	protected abstract View bindData(int position, View cellView,ViewGroup parent, IUCDCellHolder holder);
	
	protected class IUCDCellHolder {
		public int position;
	}
}
