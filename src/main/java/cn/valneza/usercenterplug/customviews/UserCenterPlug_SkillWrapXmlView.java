/*
 * Fills and refreshes the skill list on a user-center page. The constructor attaches one
 * UserCenterPlug_SkillAdapter to the inherited list view, and every later call goes through that
 * adapter. initWorkWrapXmlView picks a skill list from the data source, hands it to the adapter
 * and then re-measures the list view's height with MeasureViewHeight. refreshAdapter repeats the
 * notify-and-measure step after the adapter's data has changed.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;

import cn.valneza.beans.SkillModel;
import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.usercenterplug.adapter.UserCenterPlug_SkillAdapter;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_SkillWrapXml;
import cn.valneza.util.MeasureViewHeight;

import java.util.List;

public class UserCenterPlug_SkillWrapXmlView extends UserCenterPlug_SkillWrapXml {
    /**
     * Created once in the constructor and set as the list view's adapter, so any data given to it
     * is what the list displays.
     */
    private UserCenterPlug_SkillAdapter adapter;

    public UserCenterPlug_SkillWrapXmlView(Context context, float pro,
                                           float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        // The adapter must exist before setAdapter, and before any other method runs, because
        // setType and setSkillWrapViewListener call it without a null check.
        adapter = new UserCenterPlug_SkillAdapter(context);
        userCenterPlug_userlist_ListView.setAdapter(adapter);
    }

    /**
     * The add button's click goes to the plain click listener, while auth actions inside the list
     * rows go to the adapter's OnClickAuthSkillListener.
     */
    public void setSkillWrapViewListener(View.OnClickListener onClickListener,OnClickAuthSkillListener onClickAuthSkillListener) {
        userCenterPlug_useraddskill_Button.setOnClickListener(onClickListener);
        adapter.setOnClickAuthSkillListener(onClickAuthSkillListener);
    }

    /**
     * 设置列表类型，是自己，还是其它人
     *
     * @param type
     */
    public void setType(String type) {
        // A null type is ignored, so the adapter keeps the type it had before.
        if (type != null) {
            adapter.setType(type);
        }
    }

    /**
     * 初始化技能列表
     *
     * @param datasource
     */
    public void initWorkWrapXmlView(UserCenterPlug_DataSource datasource) {
        // Teacher skills take priority, and user skills are used only when the teacher model is
        // null or its list is null or empty. For example, a teacher with 0 skills and a user with
        // 2 shows the user's 2. When neither has skills, the adapter keeps its earlier data and
        // nothing is measured.
        TeacherInfoModel model = datasource.getTeachermodel();
        UserInfoModel user = datasource.getUsermodel();
        if (model != null) {
            List<SkillModel> list = model.getSkills();
            if (list != null && list.size() > 0) {
                // Measuring comes after setSkillModels so that it sees the rows the adapter now
                // supplies.
                adapter.setSkillModels(list);
                MeasureViewHeight
                        .measureListViewHeight(userCenterPlug_userlist_ListView);
            } else {
                if (user != null) {
                    List<SkillModel> lists = user.getSkills();
                    if (lists != null && lists.size() > 0) {
                        adapter.setSkillModels(lists);
                        MeasureViewHeight
                                .measureListViewHeight(userCenterPlug_userlist_ListView);
                    }
                }
            }
        } else {
            if (user != null) {
                List<SkillModel> list = user.getSkills();
                if (list != null && list.size() > 0) {
                    adapter.setSkillModels(list);
                    MeasureViewHeight
                            .measureListViewHeight(userCenterPlug_userlist_ListView);
                } else {
                    List<SkillModel> lists = user.getSkills();
                    if (lists != null && lists.size() > 0) {
                        adapter.setSkillModels(lists);
                        MeasureViewHeight
                                .measureListViewHeight(userCenterPlug_userlist_ListView);
                    }
                }
            }
        }
    }

    /**
     * 刷新技能列表
     */
    public void refreshAdapter() {
        // Re-measures after notifying, so the list height follows any rows added to or removed
        // from the adapter's data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            MeasureViewHeight
                    .measureListViewHeight(userCenterPlug_userlist_ListView);
        }
    }

    /**
     * 刷新技能列表
     */
    public void refreshAdapter(int position, SkillModel skillmodel) {
        // Only notifies the adapter. Unlike the no-argument form, it does not re-measure the list
        // height.
        adapter.notifyDataSetChanged();
    }
}
