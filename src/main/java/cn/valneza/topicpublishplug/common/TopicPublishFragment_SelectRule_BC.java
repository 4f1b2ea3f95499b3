/*
 * Builds the six fixed role choices for a topic and marks one as selected, based on the
 * "rulemodel" entry in the plugin command's data. A RuleModel there with topictype "1" to "6"
 * selects the role with that id. In every other case the default list is used, with the first role
 * selected. getPlug finds the owning plugin through the hashcode in the activity's intent.
 */
package cn.valneza.topicpublishplug.common;

import cn.valneza.Buzz_BaseFragment;
import cn.valneza.topicpublishplug.customviews.TopicPublishPlug_SelectedRuleMainViewXmlView;
import cn.valneza.topicpublishplug.model.RuleModel;
import cn.com.velletix.pm.main.IUCD_BasePlug;

import java.util.ArrayList;
import java.util.List;

public abstract class TopicPublishFragment_SelectRule_BC extends Buzz_BaseFragment {
    /**
     * Filled by initData before the view is built, and kept in display order, so an adapter
     * position indexes straight into it.
     */
    protected TopicPublishPlug_SelectedRuleMainViewXmlView mainView;
    protected List<RuleModel> models = new ArrayList<RuleModel>();
    /**
     * Set by getPlug from the intent; 0 when the extra is missing.
     */
    protected int hashcode;

	/**
	 * models is never cleared here, so a second call would append another six entries; call it
	 * once per fragment.
	 */
	protected void initData() {
		Object obj = getPlugInstance().getCommand().getData().get("rulemodel");
        // instanceof already rejects null, so any non-RuleModel value falls through to the default
        // list.
        if  (obj!= null && obj instanceof  RuleModel) {
            RuleModel ruleModel = (RuleModel) obj;
            String type = ruleModel.getTopictype();
            // topictype must not be null here, since equals is called on it. Each branch lists the
            // same six roles and differs only in which one is marked true.
            if(type.equals("1")){
                models.add(new RuleModel("1","product_manager","xiao_product_manager", "产品经理",true));
                models.add(new RuleModel("2","tuandui_manager","xiao_tuandui_manager", "团队经理",false));
                models.add(new RuleModel("3","jiagou_manager","xiao_jiagou_manager", "架构师",false));
                models.add(new RuleModel("4","kaifa_manager","xiao_kaifa_manager", "开发经理",false));
                models.add(new RuleModel("5","test_manager","xiao_test_manager", "测试经理",false));
                models.add(new RuleModel("6","enginerring_manager","xiao_enginerring", "工程师",false));
            }else if(type.equals("2")){
                models.add(new RuleModel("1","product_manager","xiao_product_manager", "产品经理",false));
                models.add(new RuleModel("2","tuandui_manager","xiao_tuandui_manager", "团队经理",true));
                models.add(new RuleModel("3","jiagou_manager","xiao_jiagou_manager", "架构师",false));
                models.add(new RuleModel("4","kaifa_manager","xiao_kaifa_manager", "开发经理",false));
                models.add(new RuleModel("5","test_manager","xiao_test_manager", "测试经理",false));
                models.add(new RuleModel("6","enginerring_manager","xiao_enginerring", "工程师",false));
            }else if(type.equals("3")){
                models.add(new RuleModel("1","product_manager","xiao_product_manager", "产品经理",false));
                models.add(new RuleModel("2","tuandui_manager","xiao_tuandui_manager", "团队经理",false));
                models.add(new RuleModel("3","jiagou_manager","xiao_jiagou_manager", "架构师",true));
                models.add(new RuleModel("4","kaifa_manager","xiao_kaifa_manager", "开发经理",false));
                models.add(new RuleModel("5","test_manager","xiao_test_manager", "测试经理",false));
                models.add(new RuleModel("6","enginerring_manager","xiao_enginerring", "工程师",false));
            }else if(type.equals("4")){
                models.add(new RuleModel("1","product_manager","xiao_product_manager", "产品经理",false));
                models.add(new RuleModel("2","tuandui_manager","xiao_tuandui_manager", "团队经理",false));
                models.add(new RuleModel("3","jiagou_manager","xiao_jiagou_manager", "架构师",false));
                models.add(new RuleModel("4","kaifa_manager","xiao_kaifa_manager", "开发经理",true));
                models.add(new RuleModel("5","test_manager","xiao_test_manager", "测试经理",false));
                models.add(new RuleModel("6","enginerring_manager","xiao_enginerring", "工程师",false));
            }else if(type.equals("5")){
                models.add(new RuleModel("1","product_manager","xiao_product_manager", "产品经理",false));
                models.add(new RuleModel("2","tuandui_manager","xiao_tuandui_manager", "团队经理",false));
                models.add(new RuleModel("3","jiagou_manager","xiao_jiagou_manager", "架构师",false));
                models.add(new RuleModel("4","kaifa_manager","xiao_kaifa_manager", "开发经理",false));
                models.add(new RuleModel("5","test_manager","xiao_test_manager", "测试经理",true));
                models.add(new RuleModel("6","enginerring_manager","xiao_enginerring", "工程师",false));
            }else if(type.equals("6")){
                models.add(new RuleModel("1","product_manager","xiao_product_manager", "产品经理",false));
                models.add(new RuleModel("2","tuandui_manager","xiao_tuandui_manager", "团队经理",false));
                models.add(new RuleModel("3","jiagou_manager","xiao_jiagou_manager", "架构师",false));
                models.add(new RuleModel("4","kaifa_manager","xiao_kaifa_manager", "开发经理",false));
                models.add(new RuleModel("5","test_manager","xiao_test_manager", "测试经理",false));
                models.add(new RuleModel("6","enginerring_manager","xiao_enginerring", "工程师",true));
            }
        }

        // 未带入已选角色时使用默认列表
        if (models.isEmpty()) {
            models.add(new RuleModel("1","product_manager","xiao_product_manager", "产品经理",true));
            models.add(new RuleModel("2","tuandui_manager","xiao_tuandui_manager", "团队经理",false));
            models.add(new RuleModel("3","jiagou_manager","xiao_jiagou_manager", "架构师",false));
            models.add(new RuleModel("4","kaifa_manager","xiao_kaifa_manager", "开发经理",false));
            models.add(new RuleModel("5","test_manager","xiao_test_manager", "测试经理",false));
            models.add(new RuleModel("6","enginerring_manager","xiao_enginerring", "工程师",false));
        }
    }


    /**
     * 获取插件hashcode,根据hashcode获取插件实例并返回
     */
    protected IUCD_BasePlug getPlug(){
        // The plugin is found by the hashcode the launching code put in the intent.
        hashcode = getActivity().getIntent().getIntExtra("hashcode", 0);
        return getPlugByHashCode(hashcode);
    }

}
