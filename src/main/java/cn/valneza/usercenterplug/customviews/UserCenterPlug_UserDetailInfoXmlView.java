/*
 * Builds the user detail page from inherited child views: a title bar, a user info block, a work
 * list wrapper and a skill list wrapper with its auth panel. setListener passes one click listener
 * and one item listener to all of them. setSelfOrOtherUI switches the add buttons between one's
 * own page and someone else's. initDataAfterNetwork pushes a loaded UserCenterPlug_DataSource into
 * every child. Before the skill list is filled, isAuth marks each skill's authentication flag from
 * the local database, and calculationTotalCount sums the per-skill auth counts for the auth panel.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import cn.valneza.beans.SkillModel;
import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.interfaces.OnClickAuthSkillListener;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_UserDetailInfoXml;

import java.util.List;

public class UserCenterPlug_UserDetailInfoXmlView extends UserCenterPlug_UserDetailInfoXml {
    /**
     * Kept for the database lookup in isAuth.
     */
    private Context context;

    public UserCenterPlug_UserDetailInfoXmlView(Context context, float pro, float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
    }

    /**
     * 设置自己或者别人的界面显示【self是自己，other是其它】
     *
     * @param selforother
     */
    public void setSelfOrOtherUI(String selforother) {
        // Passed to the skill adapter first, whatever its value. selforother must not be null,
        // because equals is called on it.
        usercenterplug_skillwrapxmlview.setType(selforother);
        if (selforother.equals("self")) {
            usercenterplug_skillwrapxmlview.userCenterPlug_useraddskill_Button.setVisibility(View.VISIBLE);
            usercenterplug_workwrapxmlview.userCenterPlug_useraddwork_Button.setVisibility(View.VISIBLE);
            // Only the self case hides the auth panel. The other case leaves the panel's
            // visibility as it was, and any string other than self or other changes no visibility
            // at all.
            usercenterplug_skillwrapxmlview.userCenterPlug_AuthSkillXmlView.setVisibility(View.GONE);
        } else if (selforother.equals("other")) {
            usercenterplug_skillwrapxmlview.userCenterPlug_useraddskill_Button.setVisibility(View.GONE);
            usercenterplug_workwrapxmlview.userCenterPlug_useraddwork_Button.setVisibility(View.GONE);
        }
    }

    public void setListener(View.OnClickListener onClickListener, AdapterView.OnItemClickListener onItemClickListener,OnClickAuthSkillListener onClickAuthSkillListener) {
        userCenterPlug_UserDetailInfo_TitleBarXmlView.setTitleBarListener(onClickListener);
        usercenterplug_workwrapxmlview.setWorkWrapViewListener(onClickListener);
        usercenterplug_skillwrapxmlview.setSkillWrapViewListener(onClickListener,onClickAuthSkillListener);
        // Both lists share one item listener, so it must tell the work list from the skill list by
        // the AdapterView it receives.
        usercenterplug_workwrapxmlview.userCenterPlug_userlist_ListView.setOnItemClickListener(onItemClickListener);
        usercenterplug_skillwrapxmlview.userCenterPlug_userlist_ListView.setOnItemClickListener(onItemClickListener);
        usercenterplug_skillwrapxmlview.userCenterPlug_AuthSkillXmlView.setListener(onClickListener);
    }

    public void initDataAfterNetwork(UserCenterPlug_DataSource datasource) {
        userCenterPlug_ShowUserInfoXmlView.initUserInfoXmlViewData(datasource);
        usercenterplug_workwrapxmlview.initWorkWrapXmlView(datasource);
        // The total count is computed before isAuth runs. isAuth runs as an argument, so it
        // finishes before initWorkWrapXmlView fills the skill adapter with the updated
        // authentication flags.
        usercenterplug_skillwrapxmlview.userCenterPlug_AuthSkillXmlView.setViewData(datasource.getAuthmodel(), calculationTotalCount(datasource));
        usercenterplug_skillwrapxmlview.initWorkWrapXmlView(isAuth(datasource));
    }

    public void refreshWorkAdapter() {
        usercenterplug_workwrapxmlview.refreshAdapter();
    }

    public void refreshSkillAdapter() {
        usercenterplug_skillwrapxmlview.refreshAdapter();
    }

    public void refreshSkillAdapter(int position, SkillModel model) {
        usercenterplug_skillwrapxmlview.refreshAdapter(position, model);
    }

    /**
     * 计算所有技能的认证总数
     *
     * @param datasource
     * @return
     */
    private int calculationTotalCount(UserCenterPlug_DataSource datasource) {
        // Prefers the user model's skills and reads the teacher's only when the user model is
        // null. Each authcount string is parsed as an int, and a null or unparsable string adds
        // nothing. For counts "2", "x" and "3" the total is 5. A null data source, or no skills,
        // gives 0.
        int totalcount = 0;
        if (datasource != null) {
            List<SkillModel> models = null;
            UserInfoModel userinfomodel = datasource.getUsermodel();
            TeacherInfoModel teachermodel = datasource.getTeachermodel();
            if (userinfomodel != null) {
                models = userinfomodel.getSkills();
            } else {
                if (teachermodel != null) {
                    models = teachermodel.getSkills();
                }
            }

            if (models != null && models.size() > 0) {
                for (SkillModel model : models) {
                    String countstr = model.getAuthcount();
                    try {
                        int count = Integer.parseInt(countstr);
                        totalcount += count;
                    } catch (Exception e) {
                    }
                }
                return totalcount;
            }
        }
        return totalcount;
    }

    /**
     * 设置是否认证
     *
     * @param datasource
     * @return
     */
    public UserCenterPlug_DataSource isAuth(UserCenterPlug_DataSource datasource) {
        // Takes skills from the user model, or from the teacher model when the user model is null.
        // datasource must not be null. When the user model is null, the teacher model must not be
        // null either, since both are used unchecked. Each skill gets setIsAuthentication(1) or 0
        // from DbOperationModel.isAuthenticationSkill, looked up by skill id. The same datasource
        // is returned, so the call can be nested as an argument.
        List<SkillModel> skillModels = null;
        UserInfoModel model = datasource.getUsermodel();
        if (model == null) {
            TeacherInfoModel teachermodel = datasource.getTeachermodel();
            skillModels = teachermodel.getSkills();
        } else {
            skillModels = model.getSkills();
        }

        if (skillModels != null && skillModels.size() > 0) {
            for (int i = 0; i < skillModels.size(); i++) {
                boolean isauth = DbOperationModel.isAuthenticationSkill(context, skillModels.get(i).getSkillid());
                if (isauth) {
                    skillModels.get(i).setIsAuthentication(1);
                } else {
                    skillModels.get(i).setIsAuthentication(0);
                }
            }
            return datasource;
        }
        return datasource;
    }
}
