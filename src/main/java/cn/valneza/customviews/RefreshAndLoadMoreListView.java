/*
 * Extends the pull-to-refresh list with a load-more footer driven by scrolling. The constructor
 * adds a Loadmorexml footer and keeps references to its spinner layout and text view. As a scroll
 * listener, onScroll records the last visible row. onScrollStateChanged shows the spinner and
 * calls the load-more listener when scrolling stops on the final row, unless loading is finished.
 * The caller reports the outcome through onLoadMoreComplete or onLoadMoreFail, and each result
 * maps to footer visibility in updateLoadMoreViewState. isFinish, set by onLoadMoreComplete, stops
 * further load requests.
 */
package cn.valneza.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class RefreshAndLoadMoreListView extends PullToRefreshListView implements android.widget.AbsListView.OnScrollListener{
	/** 下拉刷新和加载更多的状态常量 */
	public interface IListViewState
	{
		int LVS_NORMAL = 0;
		int LVS_PULL_REFRESH = 1;
		int LVS_RELEASE_REFRESH = 2;
		int LVS_LOADING = 3;
	};

	public interface IOnRefreshListener
	{
		public void OnRefresh();
	};

	public interface IOnLoadMoreListener
	{
		public void OnLoadMore();
	};// 上拉加载更多的状态常量

	public interface ILoadMoreViewState
	{
		int LMVS_NORMAL = 0;
		int LMVS_LOADING = 1;
		int LMVS_OVER = 2;
		int LMVS_FAIL = 3;
	}

	//加载更多监听 外部实现
	private IOnLoadMoreListener mLoadMoreListener;
	
	//最后可见项的index
	private int visibleLastIndex;
	/** 底部正在加载View  里面是一个progressbar*/
	private View mLoadingView;

	/** 底部加载View  里面提示语*/
	TextView over;

	/** 底部FootView  里面显示"加载完成"或加载中状态*/
	private Loadmorexml mFootView;

	/** 是否已全部加载完成*/
	private boolean isFinish;

	//adapter
	private BaseAdapter adapter;

	//自适应的尺寸变量
	private float pro;
	private float screenW;
	private float screenH;

	//外部设置类实现接口
	public void setOnLoadMoreListener(IOnLoadMoreListener listener) {
		mLoadMoreListener = listener;
	}

	//构造方法
	public RefreshAndLoadMoreListView(Context context,float pro, float screenW, float screenH) {
		super(context);
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;

		init(context);
	}

	//计算垂直滚动偏移
	protected int computeVerticalScrollOffset(){
		return super.computeVerticalScrollOffset();
	}

	//初始化
	private void init(Context context){
		initActiveListView(context);
	}

	//底部初始化滚动listview：加载中   加载完成 滚动加载
	private void initActiveListView(Context context){
		mFootView=new Loadmorexml(context,pro,screenW,screenH);
		mLoadingView =mFootView.active_loading_layout;
		over = mFootView.load_more_tv;
		addFooterView(mFootView);
	}

	//监听滚动中的位置
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount)
	{
		// The index counts all rows, headers included. For example, a first visible row of 5 with
		// 8 rows visible gives 12.
		visibleLastIndex = firstVisibleItem + visibleItemCount - 1;
	}

	//监听 listview状态改变 – int scrollState
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		// Without an adapter from setAdapter there is no item count to compare against, so scroll
		// changes are ignored.
		if(adapter == null)
		{
			return;
		}
		// With 20 data items and 2 headers, itemsLastIndex is 19 and lastIndex is 23, so loading
		// starts only when row 23 is the last visible row as scrolling stops.
		int itemsLastIndex = adapter.getCount() - 1; // 数据集最后一项的索引
		// The extra rows are the list's headers (pull-down row, banner) and its two footers
		// (load-more row, pull-up row).
		int lastIndex = itemsLastIndex + 2 + getListView().getHeaderViewsCount(); // 加上列表中额外的头尾项

		/** 
		 * 停留在最后一个Item 
		 */  
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && visibleLastIndex == lastIndex)
		{
			if(!isFinish){
				updateLoadMoreViewState(ILoadMoreViewState.LMVS_LOADING);
				if(mLoadMoreListener != null)
				{
					mLoadMoreListener.OnLoadMore();
				}
			}else{
				updateLoadMoreViewState(ILoadMoreViewState.LMVS_OVER);
			}

		}else{
			// Any other state or position hides both footer parts, unless everything is loaded, in
			// which case the footer is left as it was.
			if(!isFinish){
				updateLoadMoreViewState(ILoadMoreViewState.LMVS_NORMAL);
			}

		}
	}

	public void setAdapter(ListAdapter adapter)
	{		
		super.setAdapter(adapter);
		// Adapters must extend BaseAdapter, or this cast throws ClassCastException.
		this.adapter = (BaseAdapter) adapter;
	}
	/**
	 * 开始加载更多
	 */
	public void onLoadMoreStart()
	{
		//上拉LoadMoreView状态  LMVS_LOADING
		updateLoadMoreViewState(ILoadMoreViewState.LMVS_LOADING);
	}

	/**
	 * 加载更多完成
	 * 利用该接口的子类可以进行加载更多成功之后，进行回调
	 * @param Final  最后加载
	 */
	public void onLoadMoreComplete(boolean Final)
	{ 
		// Once true, reaching the end only shows the text view and no longer asks the listener to
		// load. Passing false allows loading again.
		isFinish =Final;
		if(isFinish){
			updateLoadMoreViewState(ILoadMoreViewState.LMVS_OVER);
		}else{
			updateLoadMoreViewState(ILoadMoreViewState.LMVS_NORMAL);
		}

	}

	/**
	 * 加载更多失败
	 * 利用该接口的子类可以进行加载更多失败之后，进行回调
	 */
	public void onLoadMoreFail()
	{
		// isFinish is left unchanged here, so if loading is not finished, the next stop on the
		// last row requests loading again.
		updateLoadMoreViewState(ILoadMoreViewState.LMVS_FAIL);
	}

	/**
	 * 更新加载更多状态
	 * @param nViewState   加载状态   4种
	 */
	private void updateLoadMoreViewState(int nViewState)
	{
		// NORMAL hides both parts, LOADING shows only the spinner, and OVER and FAIL show only the
		// text view. FAIL also replaces the text, and OVER shows whatever text the view holds at
		// that moment.
		switch(nViewState)
		{
		//普通状态
		case ILoadMoreViewState.LMVS_NORMAL:
			mLoadingView.setVisibility(View.GONE);
			over.setVisibility(View.GONE);
			break;
			//加载中
		case ILoadMoreViewState.LMVS_LOADING:
			mLoadingView.setVisibility(View.VISIBLE);
			over.setVisibility(View.GONE);
			break;
			//加载完成
		case ILoadMoreViewState.LMVS_OVER:
			mLoadingView.setVisibility(View.GONE);
			over.setVisibility(View.VISIBLE);
			break;
			//失败状态
		case ILoadMoreViewState.LMVS_FAIL:
			mLoadingView.setVisibility(View.GONE);
			over.setVisibility(View.VISIBLE);
			over.setText("\ufffd\ufffd\ufffd\u0633\ufffd\u02b1");
			break;
		default:
			break;
		}
	}
	
	public void removeFootView(){
		// Detaches the footer row that the constructor added to the list.
		removeFooterView(mFootView);
	}
}
