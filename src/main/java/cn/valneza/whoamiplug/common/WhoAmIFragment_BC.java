/*
 * Logic for the identity picker. It builds six tiles, marks the ones found in the user's saved
 * types as chosen, and toggles a tile on each click. On submit it joins the chosen type codes into
 * a comma-separated string. With a database user, that string is sent over the network and saved
 * when the reply reports no error. Without one, it goes straight to preferences. Either way it
 * then refreshes the view and closes the activity. The tile list and the pending type string are
 * fields shared by these steps.
 */
package cn.valneza.whoamiplug.common;

import android.widget.Toast;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.customviews.CenterToastView;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.util.iyuehuPreference;
import cn.valneza.whoamiplug.RuleModel;
import cn.valneza.whoamiplug.customviews.WhoAmIPlug_MainViewXmlView;
import cn.valneza.whoamiplug.model.WhoAmIPlug_DataSource;
import cn.valneza.whoamiplug.network.WhoAmIPlugNetWork;
import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 入口
 */
public abstract class WhoAmIFragment_BC extends Buzz_BaseFragment {
	protected EventMessage eventMessage;
	protected WhoAmIPlug_MainViewXmlView mainView;
	protected WhoAmIPlug_DataSource datasource;
	/**
	 * Holds the comma-joined type codes from the last submit, such as "1,4". It is only set when
	 * at least one tile was open.
	 */
	private String  useredittype;

	@Override
	public EventMessage getEventMessage() {
		if (eventMessage == null) {
			eventMessage = new EventMessage();
		}
		return eventMessage;
	}

	/**
	 * getRules clears this list before adding the six tiles, so it always holds six entries.
	 */
	List<RuleModel> datas = new ArrayList<RuleModel>();

	/**
	 * Saved types come from the database user when there is one, otherwise from preferences. For
	 * example, "2,5" splits into ["2","5"], which opens the tiles at index 1 and 4 with their
	 * default pictures. Codes outside 1 to 6 are skipped, and a repeated code just sets the same
	 * state again.
	 */
	protected List<RuleModel> getRules() {
		RuleModel rule_chanpin = new RuleModel("whoipluh_icon_chanpin_gray", "1", "0");
		RuleModel rule_tuandui = new RuleModel("whoipluh_icon_tuandui_gray", "2", "0");
		RuleModel rule_jiagousi = new RuleModel("whoipluh_icon_jiagou_gray", "3", "0");
		RuleModel rule_kaifa = new RuleModel("whoipluh_icon_kaifa_gray", "4", "0");
		RuleModel rule_ceshi = new RuleModel("whoipluh_icon_ceshi_gray", "5", "0");
		RuleModel rule_gcs = new RuleModel("whoiplug_icon_gcs_gray", "6", "0");

		datas.clear();
		datas.add(rule_chanpin);
		datas.add(rule_tuandui);
		datas.add(rule_jiagousi);
		datas.add(rule_kaifa);
		datas.add(rule_ceshi);
		datas.add(rule_gcs);

		String usertypes = null;

		 UserInfoModel model = getUserInfo();//读数据库
		 if (model != null) {	
             usertypes = model.getUsertype();
		 }else{//读preference
			 usertypes = readInfoFromLocal();
		 }
		String[] as = strToList(usertypes);

		if (as != null && !as.equals("")) {
			for (String str : as) {

				if (str.equals("1")) {
					int index = 0;
					RuleModel rule = datas.get(index);
					// getRuleStatus changes the tile in place, so the remove and add put the same
					// object back at the same index.
					datas.remove(index);
					RuleModel rule1 = getRuleStatus(rule,"whoipluh_icon_chanpin_default");
					datas.add(index, rule1);
				} else if (str.equals("2")) {
					int index = 1;
					RuleModel rule = datas.get(index);
					datas.remove(index);
					RuleModel rule1 = getRuleStatus(rule,"whoipluh_icon_tuandui_default");
					datas.add(index, rule1);
				} else if (str.equals("3")) {
					int index = 2;
					RuleModel rule = datas.get(index);
					datas.remove(index);
					RuleModel rule1 = getRuleStatus(rule,"whoipluh_icon_jiagou_default");
					datas.add(index, rule1);
				} else if (str.equals("4")) {
					int index = 3;
					RuleModel rule = datas.get(index);
					datas.remove(index);
					RuleModel rule1 = getRuleStatus(rule,"whoipluh_icon_kaifa_default");
					datas.add(index, rule1);
				} else if (str.equals("5")) {
					int index = 4;
					RuleModel rule = datas.get(index);
					datas.remove(index);
					RuleModel rule1 = getRuleStatus(rule,"whoipluh_icon_ceshi_default");
					datas.add(index, rule1);
				} else if (str.equals("6")) {
					int index = 5;
					RuleModel rule = datas.get(index);
					datas.remove(index);
					RuleModel rule1 = getRuleStatus(rule,"whoipluh_icon_gcs_default");
					datas.add(index, rule1);
				}

			}

		}

		return datas;
	}

	

	/****************************************************************** 网络************************************************************/

	/**
	 * 请求网路
	 */
	private void interface_editinfo_byNetWork() {
		// The network request goes out only for a database user. Its reply comes back later as a
		// message handled by successEditbyNetWork. A user who is not signed in only gets the
		// choice saved to preferences before the activity closes.
		UserInfoModel info = getUserInfo();
		 if (info != null) {	
			String userId = info.getUserid();
			if (useredittype != null && !useredittype.equals("")) {
				WhoAmIPlugNetWork.interface_editwhoiam_byNetWork(getActivity(),
						getEventMessage(), getPlugInstance().getModule()
								.getMid(), userId, useredittype);
			} else {
				Toast.makeText(getActivity(),"请选择您的身份", Toast.LENGTH_SHORT).show();
			}
		 }else{
			 saveInfoToLocal();
			 mainView.refreshData();
			 CenterToastView.initToast(getActivity(), "succ", "设置成功", local.pro);
			 getActivity().finish();
		 }

	}

	protected void startEditbyNetWork() {

	}

	protected void successEditbyNetWork(Object obj) {
		// A non-empty error code shows the server's error name and leaves the screen open.
		// Otherwise the type is written to the database user and to preferences, and the activity
		// finishes.
		if (obj != null && obj instanceof WhoAmIPlug_DataSource) {
			datasource = (WhoAmIPlug_DataSource) obj;
			if (datasource.getErrorCode() != null && !datasource.getErrorCode().equals("")) {
				Toast.makeText(getActivity(), datasource.getErrorName(), Toast.LENGTH_SHORT).show();
			} else {
				
				UserInfoModel model = getUserInfo();
				if (model != null) {
					model.setUsertype(useredittype);
					saveUserInfo(model);
				}
				saveInfoToLocal();
				mainView.refreshData();
				CenterToastView.initToast(getActivity(), "succ", "设置成功", local.pro);
				 getActivity().finish();
			}

		}
	}

	protected void failEditbyNetWork() {
		
	}
    
	
	/**
	 * 刷新相关表
	 * @param model
	 */
	private void saveUserInfo(UserInfoModel model) {
		DbOperationModel.updateUserInfo(getActivity(), "buzz", DBConst.isDebug, model);
	}

	/**
	 * 保存选择的身份到Preference
	 */
	private void saveInfoToLocal() {
		iyuehuPreference.ensureIntializePreference(getActivity());
		// An empty or null choice is not written, so the previously saved value stays in
		// preferences.
		if(useredittype!=null && !useredittype.equals("")){
			iyuehuPreference.save("usertype", useredittype);
		}else{
			Toast.makeText(getActivity(), "请选择您的身份", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 从Preference读取存储的数据
	 * 
	 * @return
	 */
	private String readInfoFromLocal() {
		iyuehuPreference.ensureIntializePreference(getActivity());
		return iyuehuPreference.read("usertype", "");
	}

	/**
	 * 首先把string转String[]
	 * 
	 * @param s
	 * @return
	 */
	public String[] strToList(String s) {
		// Null and "" both give null, so callers test for null instead of an empty array.
		return s != null && !s.equals("") ? s.split(",") : null;
	}

	/**
	 * 选择item
	 */
	protected void logic_clcikItem(int position) {
		// Clicking an open ("1") tile closes it and shows its gray picture. Clicking a closed
		// ("0") tile opens it and shows its default picture. Any other flag value leaves the tile
		// unchanged, but the view is still refreshed.
		RuleModel model = datas.get(position);

		String isopen = model.getIsopen();
		if (isopen.equals("1")) {// 展开更改为全闭
			model.setIsopen("0");
			if(model.getRuletype().equals("1")){
				model.setRulepic("whoipluh_icon_chanpin_gray");
			}else if(model.getRuletype().equals("2")){
				model.setRulepic("whoipluh_icon_tuandui_gray");
			}else if(model.getRuletype().equals("3")){
				model.setRulepic("whoipluh_icon_jiagou_gray");
			}else if(model.getRuletype().equals("4")){
				model.setRulepic("whoipluh_icon_kaifa_gray");
			}else if(model.getRuletype().equals("5")){
				model.setRulepic("whoipluh_icon_ceshi_gray");
			}else if(model.getRuletype().equals("6")){
				model.setRulepic("whoiplug_icon_gcs_gray");
			}

		} else if (isopen.equals("0")) {// 全按闭更改为展开
			model.setIsopen("1");
			if(model.getRuletype().equals("1")){
				model.setRulepic("whoipluh_icon_chanpin_default");
			}else if(model.getRuletype().equals("2")){
				model.setRulepic("whoipluh_icon_tuandui_default");
			}else if(model.getRuletype().equals("3")){
				model.setRulepic("whoipluh_icon_jiagou_default");
			}else if(model.getRuletype().equals("4")){
				model.setRulepic("whoipluh_icon_kaifa_default");
			}else if(model.getRuletype().equals("5")){
				model.setRulepic("whoipluh_icon_ceshi_default");
			}else if(model.getRuletype().equals("6")){
				model.setRulepic("whoipluh_icon_gcs_default");
			}
		}

		mainView.refreshData();
	}

	/**
	 * 提交
	 */
	protected void logic_click_submit() {
		// With tiles of type 1 and 4 open, the buffer reads "1,4,", and dropping the last
		// character gives "1,4". If no tile is open, useredittype keeps its earlier value, which
		// may be null, and the edit step then asks the user to choose.
		StringBuffer sb=new StringBuffer();
		
		for(RuleModel model:datas){
			if (model.getIsopen().equals("1")) {//展示的类型
				sb.append(model.getRuletype() + ",");
			}
		}
		
		if (sb.length() > 0) {
			String str = sb.toString().trim();
			str = str.substring(0, str.length() - 1);
			
			useredittype = str;
		}
		
		interface_editinfo_byNetWork();
	}

	/**
	 * Mutates and returns the same tile object, setting it open with the given picture.
	 */
	private RuleModel getRuleStatus(RuleModel rule,String drawable) {
		rule.setIsopen("1");
		rule.setRulepic(drawable);
		return rule;
	}
}
