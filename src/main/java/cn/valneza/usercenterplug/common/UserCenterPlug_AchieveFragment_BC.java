package cn.valneza.usercenterplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.usercenterplug.customviews.XmlAchieveMainView;
import cn.valneza.usercenterplug.model.AchieveModel;

import java.util.List;

/**
 * EnglishSpeaking Achieve Fragment
 */
public  abstract class UserCenterPlug_AchieveFragment_BC extends Buzz_BaseFragment{

	//===================== Model数据 ========================
	/** userAchieves */
	protected List<AchieveModel> userAchieves;

	//===================== View数据 ========================
	/** XML EnglishSpeaking Achieve Main View */
	protected XmlAchieveMainView mainView;

}
