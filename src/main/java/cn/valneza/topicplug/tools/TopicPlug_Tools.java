/*
 * Builds the five fixed topic categories, with IDs "1" to "5", and marks as selected each one
 * whose ID appears in the comma-separated usertype preference. The list lives in a static field
 * shared by all instances. Only the first construction builds it; later instances and getModels
 * return that same list.
 */
package cn.valneza.topicplug.tools;

import android.content.Context;

import cn.valneza.topicplug.model.CategoryModel;
import cn.valneza.util.iyuehuPreference;

import java.util.ArrayList;
import java.util.List;

public class TopicPlug_Tools {

    /**
     * Because this list is shared, a selection change made through any instance's list is seen by
     * all of them. It is not rebuilt when the stored preference changes.
     */
    private static List<CategoryModel> models;

    public TopicPlug_Tools(Context context){
        if (models == null){
            models = getCategoryModels(context);
        }
    }

    /**
     * Assigns the static field directly as well as returning it. Example: a stored value of "2,5"
     * selects the second and fifth categories. IDs outside 1 to 5, or with spaces such as " 5",
     * match nothing and are skipped, and repeated IDs do no harm.
     */
    private List<CategoryModel> getCategoryModels(Context context){
        models = new ArrayList<CategoryModel>();
        CategoryModel model1 = new CategoryModel("产品创新/用户体验",false,"1");
        CategoryModel model2 = new CategoryModel("团队管理/组织发展",false,"2");
        CategoryModel model3 = new CategoryModel("架构设计/技术战略",false,"3");
        CategoryModel model4 = new CategoryModel("开发管理/流程再造",false,"4");
        CategoryModel model5 = new CategoryModel("测试管理/质量平台",false,"5");
        models.add(model1);
        models.add(model2);
        models.add(model3);
        models.add(model4);
        models.add(model5);

        String channels = readUserTypeFromLocal(context);
        if (channels != null && !channels.equals("")){
            String[] chs = channels.split(",");
            for (int i = 0;i < chs.length;i++){
                String cid = chs[i];
                if (cid != null){
                    if (cid.equals("1")){
                        models.get(0).setSelected(true);
                    }else if (cid.equals("2")){
                        models.get(1).setSelected(true);
                    }else if (cid.equals("3")){
                        models.get(2).setSelected(true);
                    }else if (cid.equals("4")){
                        models.get(3).setSelected(true);
                    }else if (cid.equals("5")){
                        models.get(4).setSelected(true);
                    }
                }
            }
        }

        return models;
    }

    public List<CategoryModel> getModels(){
        return models;
    }


    //读取userType
    public static String readUserTypeFromLocal(Context context){

        iyuehuPreference.ensureIntializePreference(context);
        String userType = iyuehuPreference.read("usertype","");
        return userType;
    }
}
