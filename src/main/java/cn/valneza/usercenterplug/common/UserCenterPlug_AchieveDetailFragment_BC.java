/*
 * Builds the list of six achievement entries shown by the achievement detail screen.
 * initDataSource reads userAchieves, which a subclass must set first. It appends to dataSource,
 * which is created empty with the object and never cleared here, so each call adds another set.
 * Earned achievements with ids "1" to "6" get a display name, a description and a lit resource id.
 * Each id the user lacks gets a new entry with the matching "_nolight" resource id, inserted at
 * slot id minus one. With a null or empty userAchieves, all six unlit entries are added in id
 * order.
 */
package cn.valneza.usercenterplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.usercenterplug.customviews.XmlAchieveDetailMainView;
import cn.valneza.usercenterplug.model.AchieveModel;
import cn.com.velletix.iucdframe.utils.RUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * EnglishSpeaking Achieve Detail Fragment
 *
 */
public  abstract class UserCenterPlug_AchieveDetailFragment_BC extends Buzz_BaseFragment{

	//===================== Model Data ========================
	/** userAchieves */
	protected List<AchieveModel> userAchieves;

	//===================== View Data ========================
	/** XML EnglishSpeaking Achieve Detail Main View */
	protected XmlAchieveDetailMainView mainView;
	/** dataSource:List<AchieveModel> */
	protected List<AchieveModel> dataSource = new ArrayList<AchieveModel>();

	//===================== Tool ========================
	/** Tool */
	protected RUtil R;

	
	/** init DataSource */
	protected void initDataSource()
	{
		//TODO 如果用户有成就项目
		if(userAchieves!=null && userAchieves.size()>0){
			/** 将成就项目装配到资源集合当中 */
			for(AchieveModel m:userAchieves){
				// Each earned model from userAchieves is changed in place and then appended, so
				// dataSource and userAchieves share these instances. The append order follows the
				// order of userAchieves.
				String achieveid = m.getAchieveid();
				// Only ids "1" to "6" are recognised; a model with any other id is left out of
				// dataSource. A null id throws here, because equals is called on it.
				if(achieveid.equals("1")){
					m.setAchieve_name("首次学习成就");
					m.setAchieve_name_desc("完成首次话题学习后，\n即可获得首次学习奖章");
					m.setAchieve_detail_resourceid("usercenter_achieve_detail_first");
					dataSource.add(m);
				}else if(achieveid.equals("2")){
					m.setAchieve_name("最佳学习表现奖章");
					m.setAchieve_name_desc("完成100次话题学习后，\n即可获得最佳学习表现奖章");
					m.setAchieve_detail_resourceid("usercenter_achieve_detail_best");
					dataSource.add(m);
				}else if(achieveid.equals("3")){
					m.setAchieve_name("持续学习奖章");
					m.setAchieve_name_desc("连续5天进行话题学习后，\n即可获得持续学习奖章");
					m.setAchieve_detail_resourceid("usercenter_achieve_detail_always");
					dataSource.add(m);
				}else if(achieveid.equals("4")){
					m.setAchieve_name("完美学习月奖章");
					m.setAchieve_name_desc("连续30天进行话题学习后，\n即可获得完美学习月奖章");
					m.setAchieve_detail_resourceid("usercenter_achieve_detail_perfect");
					dataSource.add(m);
				}else if(achieveid.equals("5")){
					m.setAchieve_name("社交能手奖章");
					m.setAchieve_name_desc("对话题进行10次评论后即可获得社交能手奖章");
					m.setAchieve_detail_resourceid("usercenter_achieve_detail_social");
					dataSource.add(m);
				}else if(achieveid.equals("6")){
					m.setAchieve_name("社交达人奖章");
					m.setAchieve_name_desc("对话题进行100次评论后即可获得社交达人奖章");
					m.setAchieve_detail_resourceid("usercenter_achieve_detail_socialpeople");
					dataSource.add(m);
				}
			}
			/** 填充未获得的成就 */
			for(int i=1;i<=6;i++)
			{				
				// In this second pass, each id from 1 to 6 is looked up with a linear scan of
				// userAchieves. Duplicate or unknown ids in userAchieves do not change whether an
				// id counts as held.
				String achieveid = String.valueOf(i);
				boolean isHas = false;
				for(AchieveModel m:userAchieves){
					String itemid = m.getAchieveid();
					if(achieveid.equals(itemid))
					{
						isHas = true;
						break;
					}					
				}
				if(!isHas){
					//TODO 填充一个无光的
					if(achieveid.equals("1")){
						// New unlit models get no achieveid; only the name, description and
						// resource id are filled.
						AchieveModel m = new AchieveModel();
						m.setAchieve_name("首次学习成就");
						m.setAchieve_name_desc("完成首次话题学习后，\n即可获得首次学习奖章");
						m.setAchieve_detail_resourceid("usercenter_achieve_detail_first_nolight");
						// Unlit entries are inserted at index id minus one, after the earned ones
						// were appended. Example: earned [2,5] gives [2,5]; then 1 at 0 gives
						// [1n,2,5], 3 at 2 gives [1n,2,3n,5], 4 at 3 gives [1n,2,3n,4n,5], and 6
						// at 5 gives [1n,2,3n,4n,5,6n]. Slots match ids only when userAchieves
						// lists earned ids in ascending order; [5,2] ends as [1n,5,3n,4n,2,6n].
						dataSource.add(0, m);
					}else if(achieveid.equals("2")){
						AchieveModel m = new AchieveModel();
						m.setAchieve_name("最佳学习表现奖章");
						m.setAchieve_name_desc("完成100次话题学习后，\n即可获得最佳学习表现奖章");
						m.setAchieve_detail_resourceid("usercenter_achieve_detail_best_nolight");
						dataSource.add(1,m);
					}else if(achieveid.equals("3")){
						AchieveModel m = new AchieveModel();
						m.setAchieve_name("持续学习奖章");
						m.setAchieve_name_desc("连续5天进行话题学习后，\n即可获得持续学习奖章");
						m.setAchieve_detail_resourceid("usercenter_achieve_detail_always_nolight");
						dataSource.add(2,m);
					}else if(achieveid.equals("4")){
						AchieveModel m = new AchieveModel();
						m.setAchieve_name("完美学习月奖章");
						m.setAchieve_name_desc("连续30天进行话题学习后，\n即可获得完美学习月奖章");
						m.setAchieve_detail_resourceid("usercenter_achieve_detail_perfect_nolight");
						dataSource.add(3,m);
					}else if(achieveid.equals("5")){
						AchieveModel m = new AchieveModel();
						m.setAchieve_name("社交能手奖章");
						m.setAchieve_name_desc("对话题进行10次评论后即可获得社交能手奖章");
						m.setAchieve_detail_resourceid("usercenter_achieve_detail_social_nolight");
						dataSource.add(4,m);
					}else if(achieveid.equals("6")){
						AchieveModel m = new AchieveModel();
						m.setAchieve_name("社交达人奖章");
						m.setAchieve_name_desc("对话题进行100次评论后即可获得社交达人奖章");
						m.setAchieve_detail_resourceid("usercenter_achieve_detail_socialpeople_nolight");
						dataSource.add(5,m);
					}
				}
			}
		}
		//TODO 如果用户没有成就项目
		else{
			//TODO 生成一个无光的
			AchieveModel m = new AchieveModel();
			m.setAchieve_name("首次学习成就");
			m.setAchieve_name_desc("完成首次话题学习后，\n即可获得首次学习奖章");
			m.setAchieve_detail_resourceid("usercenter_achieve_detail_first_nolight");
			// With no earned achievements (a null or empty list), the six unlit entries go in at
			// indices 0 to 5, which here is the same as appending them in id order.
			dataSource.add(0,m);
			
			AchieveModel m2 = new AchieveModel();
			m2.setAchieve_name("最佳学习表现奖章");
			m2.setAchieve_name_desc("完成100次话题学习后，\n即可获得最佳学习表现奖章");
			m2.setAchieve_detail_resourceid("usercenter_achieve_detail_best_nolight");
			dataSource.add(1,m2);
			
			AchieveModel m3 = new AchieveModel();
			m3.setAchieve_name("持续学习奖章");
			m3.setAchieve_name_desc("连续5天进行话题学习后，\n即可获得持续学习奖章");
			m3.setAchieve_detail_resourceid("usercenter_achieve_detail_always_nolight");
			dataSource.add(2,m3);
			
			AchieveModel m4 = new AchieveModel();
			m4.setAchieve_name("完美学习月奖章");
			m4.setAchieve_name_desc("连续30天进行话题学习后，\n即可获得完美学习月奖章");
			m4.setAchieve_detail_resourceid("usercenter_achieve_detail_perfect_nolight");
			dataSource.add(3,m4);
			
			AchieveModel m5 = new AchieveModel();
			m5.setAchieve_name("社交能手奖章");
			m5.setAchieve_name_desc("对话题进行10次评论后即可获得社交能手奖章");
			m5.setAchieve_detail_resourceid("usercenter_achieve_detail_social_nolight");
			dataSource.add(4,m5);
			
			AchieveModel m6 = new AchieveModel();
			m6.setAchieve_name("社交达人奖章");
			m6.setAchieve_name_desc("对话题进行100次评论后即可获得社交达人奖章");
			m6.setAchieve_detail_resourceid("usercenter_achieve_detail_socialpeople_nolight");
			dataSource.add(5,m6);
		}
		
	}
	
}
