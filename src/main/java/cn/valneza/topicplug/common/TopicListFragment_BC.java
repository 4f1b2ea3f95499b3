/*
 * Base for a topic list fragment. It requests list data through TopicPlugNetWork, which posts
 * results to a lazily created local EventMessage, and merges each result into dataSource by
 * operation type: full replace, pull-to-refresh or load-more. It also manages the category popup,
 * the search popup and its animation, the exit dialog, and saving the selected categories. Two
 * delayed jobs run on Timer threads: one starts the upgrade plug, the other consumes a pending
 * push record.
 */
package cn.valneza.topicplug.common;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.valneza.beans.TopicDataModel;
import cn.valneza.main.R;
import cn.valneza.pushplug.DbPushModel;
import cn.valneza.pushplug.PushModel;
import cn.valneza.settingplug.common.ExitDialog;
import cn.valneza.settingplug.interfaces.ExitListener;
import cn.valneza.topicplug.TopicPlug;
import cn.valneza.topicplug.customviews.TopicPlug_CategoryXmlView;
import cn.valneza.topicplug.customviews.TopicPlug_MainViewXmlView;
import cn.valneza.topicplug.customviews.TopicPlug_SearchXmlView;
import cn.valneza.topicplug.interfaces.TopicPlug_SearchListener;
import cn.valneza.topicplug.model.CategoryModel;
import cn.valneza.topicplug.model.TopicPlug_DataSource;
import cn.valneza.topicplug.network.TopicPlugNetWork;
import cn.valneza.topicplug.tools.TopicPlug_Tools;
import cn.valneza.user.DBConst;
import cn.valneza.util.MethodUtils;
import cn.valneza.util.iyuehuPreference;
import cn.com.velletix.cm.modules.Base_Module;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.utils.DensityUtil;
import cn.com.velletix.pm.model.StartCommand;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class TopicListFragment_BC extends TopicPlug_BaseFragment implements ExitListener{
	
	protected ExitDialog dialog;
	/**
	 * Created in onCreate, so category lookups work only after that point.
	 */
	TopicPlug_Tools tools;
	protected List<CategoryModel> models;
	protected TopicPlug_MainViewXmlView mainView;
	protected TopicPlug_DataSource dataSource;
	protected int clickBtn;
	/**
	 * Both popups are built on first use and then reused.
	 */
	protected PopupWindow pwindow,searchPwindow;
	protected TopicPlug_CategoryXmlView category_mainView;
	protected TopicPlug_SearchXmlView search_mainView;
	protected String searchText;
	protected EventMessage localEventMessage;
	protected boolean isShow,isClose;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tools = new TopicPlug_Tools(getActivity());
	}
	
	protected SlidingMenu getSlidingMenuByCommand() {

		SlidingMenu localSlidingMenu = (SlidingMenu) getPlugInstance()
				.getCommand().getData().get("localSlidingMenu");
		return localSlidingMenu;
	}
	
	/**
	 * Results are delivered through getViewEventMessage, so a subscriber must be registered on
	 * that same instance.
	 */
	protected void getDataSourceByNetWork(String type,String from,String num,int operationType,String Keyword)
	{
		TopicPlugNetWork.getTopicListData(getActivity(), getViewEventMessage(), getPlugInstance().getModule().getMid(),
				type, from, num,operationType,Keyword);
	}
	
	protected void submit_praisebyNetWork(String userId,String topicId,int position)
	{
	}
	
	/**
	 * Runs at the start of every initDataSource, error results included. It ends the loading state
	 * and then schedules a push check.
	 */
	private void successGetNetWorkData()
	{
		mainView.successGetNetWorkData();
		handlerPushMsg();
	}
	
	public void startGetNetWorkData(Object object)
	{
		// The loading indicator shows only for an Integer payload of 1 or 5. A non-Integer payload
		// throws ClassCastException.
		if (object!=null) {
			int clickBtn=(Integer) object;
			if (clickBtn==1||clickBtn==5) {
				startLoading();
			}
		}
		mainView.startGetNetWorkData();
	}
	
	protected void initDataSource(Object object)
	{
		successGetNetWorkData();
		if (object!=null&&object instanceof TopicPlug_DataSource) {
			TopicPlug_DataSource model=(TopicPlug_DataSource) object;
			// A non-empty error code shows errorName in a toast and leaves the current data
			// untouched.
			if (model.getErrorCode()!=null&&!model.getErrorCode().equals("")) {
				Toast.makeText(getActivity(), model.getErrorName(), Toast.LENGTH_SHORT).show();
			}else{
				int operationType=model.getOperationType();
				// 1、4、5：整体替换数据；2：下拉刷新；3：上拉加载更多
				if (operationType==1||operationType==4
						||operationType==5) {
					// The full-replace types swap the whole dataSource reference for the new
					// result.
					dataSource = (TopicPlug_DataSource) object;
					initMainViewData();
				}
				else{
					TopicPlug_DataSource model2=(TopicPlug_DataSource) object;
					if (model2.getErrorCode()!=null&&!model2.getErrorCode().equals("")) {
					}else{
						int optionType=model2.getOperationType();
						List<TopicDataModel> list= model2.getTopicdatamodels();
						if (list!=null) {
							// Refresh and load-more change the existing list in place, so an
							// earlier full load must already have set dataSource. Refresh clears
							// the list before inserting; an empty result leaves it empty.
							if (optionType==TopicPlug_DataSource.REFRESH) {
								mainView.successRefresh();
								dataSource.getTopicdatamodels().clear();
								if (list.size()>0) {
									dataSource.getTopicdatamodels().addAll(0,list);
								}
							}
							else if (optionType==TopicPlug_DataSource.LOADMORE) {
								// Fewer than 10 new items marks the end of the list: 7 items calls
								// onLoadMoreComplete(true), while 10 or more passes false.
								if (list.size()<10) {
									mainView.listView.onLoadMoreComplete(true);
								}
								else {
									mainView.listView.onLoadMoreComplete(false);
								}
								dataSource.getTopicdatamodels().addAll(list);
							}
							mainView.successGetNetWorkData();
						}
					}
				}
			}
		}
	}
	
	public void failGetNetWorkData()
	{
		mainView.failGetNetWorkData();
	}
	

	protected void initMainViewData()
	{
		if(dataSource!=null&&dataSource.getTopicdatamodels()!=null)
		{
			mainView.initDataAfterNetwork(dataSource);
		}
	}
	
	protected EventMessage getViewEventMessage() {
		// One instance is created and then always returned, so the network request and its
		// subscribers share it.
		if (localEventMessage == null) {
			localEventMessage = new EventMessage();
		}
		return localEventMessage;
	}

	protected void logic_Click_leftBtn() {
		SlidingMenu localSlidingMenu = getSlidingMenuByCommand();
		localSlidingMenu.showMenu();
	}
	
	protected void logic_Click_topicplug_praisewrap_relativeLayout(int position)
	{
		// The user id is passed as an empty string. The position indexes dataSource's topic list
		// directly.
		submit_praisebyNetWork("", dataSource.getTopicdatamodels().get(position).getTopicid(), position);
	}

	public void startPraiseTopicByNetWork() {
	}

	public void successPraiseTopicByNetWork(Object object) {
	
		if (object instanceof TopicPlug_DataSource) {
			TopicPlug_DataSource model = (TopicPlug_DataSource) object;
			int position=model.getClickPosition();
			
			// The clicked position comes back in the result and selects the topic to update in
			// place.
			TopicDataModel topicModel=dataSource.getTopicdatamodels().get(position);
			String oldPraisecount=topicModel.getPraisecount();
			// The praise count is stored as a string and incremented, so "12" becomes "13". A
			// non-numeric count throws NumberFormatException.
			int count=Integer.parseInt(oldPraisecount)+1;
			
			topicModel.setPraisecount(String.valueOf(count));
			mainView.successPraiseTopicByNetWork();
		}
	}

	public void failPraiseTopicByNetWork() {
	}
	
	protected void checkUpgrade() {
		// A new Timer runs startUpgradePlug once, 3000 ms later, on the timer's thread rather than
		// the UI thread.
		Timer timer=new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				startUpgradePlug();
			}
		}, 3000);
	}
	
	protected void startUpgradePlug() {
		TopicPlug plug = (TopicPlug) getPlugInstance();
		// The upgrade module is looked up by the name "upgradeplug" among the activated plugs.
		Base_Module module = plug
				.getBase_ModuleOfActivatedPlug("upgradeplug");
		Map<String, Object> data = new HashMap<String, Object>();

		StartCommand command = new StartCommand(null, getActivity(),
				getPlugHashcode(), module.getmPlugName(), data,
				1, module);
		// Only startPlugin is inside the try, and its exceptions are printed and swallowed.
		try {
			plug.startPlugin(command);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	protected  void showDialog(String operatintype , String description) {
		// The dialog is created once with this fragment as its exit listener. Each call resets its
		// operation type and description before showing it.
		if (dialog == null){
			dialog = new ExitDialog(getActivity() , R.style.dialog);
			dialog.setExitListener(this);
		}
		dialog.setOperationType(operatintype, description);
		dialog.show();
	}
	
	protected void logic_click_categroyBtn() {
		mainView.topicplug_CategoryXmlView.handlerAni();
	}
	
	private void initPopWindow()
	{
		// The category view and popup are built once. Every show relabels the right button and
		// disables the left and search buttons while the popup is open.
		if (pwindow==null) {
			category_mainView=new TopicPlug_CategoryXmlView(
					getActivity(), local.pro, local.screenW, local.screenH);
			category_mainView.initCategoryData(getCategoryModels());
			pwindow=new PopupWindow(category_mainView,
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,false);
		}
		mainView.topicplug_TitleBarXmlView.rightBtn.setText("完成");
		mainView.topicplug_TitleBarXmlView.leftBtn.setClickable(false);
		mainView.topicplug_TitleBarXmlView.search.setClickable(false);
		pwindow.setBackgroundDrawable(new BitmapDrawable());
		pwindow.showAsDropDown(mainView.topicplug_TitleBarXmlView,0,0);
		pwindow.setAnimationStyle(R.style.popanimation);
		pwindow.update();
	}
	
	protected List<CategoryModel> getCategoryModels()
	{
		// Reloads the list from tools on each call and caches it in models.
		models = tools.getModels();
        return models;
	}
	
	protected void logic_click_searchBtn(TopicPlug_SearchListener topicPlug_SearchListener)
	{
		// The popup is 214 by 32 dp, scaled by local.pro, and focusable so its text field takes
		// input. The listener is attached only at creation, so a listener passed on a later call
		// is not used.
		if (searchPwindow==null) {
			search_mainView=new TopicPlug_SearchXmlView(
					getActivity(), local.pro, local.screenW, local.screenH);
			search_mainView.setTopicPlug_SearchListener(topicPlug_SearchListener);
			searchPwindow=new PopupWindow(search_mainView,
					(int)(DensityUtil.dip2px(getActivity(), 214)*local.pro), (int)(DensityUtil.dip2px(getActivity(), 32)*local.pro),true);
			searchPwindow.setBackgroundDrawable(new BitmapDrawable());
		}
		setPopWindownLocation();
		logic_click_searchBtn2();
	}
	
	protected void logic_click_searchBtn2()
	{
		mainView.topicplug_TitleBarXmlView.openSearchViewAni();
	}
	
	public void closeAnimation()
	{
		mainView.topicplug_TitleBarXmlView.closeSearchViewAnim();
		MethodUtils.showanndhide(getActivity(), mainView.topicplug_TitleBarXmlView.search_mainView.topicplug_search_EditText);
		// Clears both the stored search text and the field, so the next search starts empty.
		searchText="";
		mainView.topicplug_TitleBarXmlView.search_mainView.topicplug_search_EditText.setText("");
	}
	
	private void setPopWindownLocation()
	{
		int[] search_location=new int[2];
		mainView.topicplug_TitleBarXmlView.search.getLocationInWindow(search_location);
		if (searchPwindow!=null) {
			// The popup's right edge is aligned with the search button's. For a button at x 600
			// and 40 wide with a popup 300 wide, x is 340. Its vertical centre matches the
			// button's: top 50, popup 32, button 24 gives y 46.
			int x = (search_location[0] - searchPwindow.getWidth()) + mainView.topicplug_TitleBarXmlView.search.getWidth();
			int y = search_location[1] - (searchPwindow.getHeight()-mainView.topicplug_TitleBarXmlView.search.getHeight())/2;
			searchPwindow.showAtLocation(mainView.topicplug_TitleBarXmlView.search, Gravity.NO_GRAVITY, x, y);
			searchPwindow.setAnimationStyle(R.style.cricleBottomAnimation);
		}
	}
	
	public void getCates()
	{
		StringBuffer sb=new StringBuffer();
		List<CategoryModel> models = getCategoryModels();
		// Builds a comma-joined list of the selected types, with the trailing comma cut off:
		// selected a and b give "a,b". With nothing selected, nothing is saved and the previous
		// value stays.
		for(CategoryModel rule: models)
		{
			if(rule.isSelected())
			{
			sb.append(rule.getType()+",");
			}
		}
		
		if (sb.length()>0) {
			String str = sb.toString().trim();
			str = str.substring(0, str.length()-1);
			saveInfoToLocal(str);
		}
	}
	
	private void saveInfoToLocal(String useredittype)
	{
		iyuehuPreference.ensureIntializePreference(getActivity());
		if(useredittype!=null && !useredittype.equals(""))
		{
			// Stored under "channel_cate".
			iyuehuPreference.save("channel_cate", useredittype);//保存所选分类
		}
	}
	
	protected void handlerPushMsg()
	{
		// Runs once, 1500 ms later, on the timer's thread.
		Timer timer=new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// One timer at a time, so two timers (resume, list loaded) never both take the push.
				synchronized (DbPushModel.class) {
				PushModel model=DbPushModel.readPushInfo(getActivity(), "buzz", DBConst.isDebug);
				if (model!=null) {
					// The "buzz" record is deleted before it is acted on, so each push is handled
					// once. A type other than "topic" or "activity" is discarded without any
					// action.
					DbPushModel.deletePushInfo(getActivity(), "buzz", DBConst.isDebug);//解析后删除推送信息
					String type=model.getType();
					if (type!=null) {
						if (type.equals("topic")) {
							login_SkipTo_TopicDetailFragment(model.getContentid());
						}else if (type.equals("activity")) {
							startActivityPlug(model.getContentid());
						}
					}
				}
				}
			}
		}, 1500);
	}
	
}
