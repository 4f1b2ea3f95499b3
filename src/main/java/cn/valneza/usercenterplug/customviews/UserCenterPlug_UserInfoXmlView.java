/*
 * Shows a profile header for either a teacher or a plain user. initUserInfoXmlViewData prefers the
 * teacher model from the data source and falls back to the user model. It fills the avatar ring
 * colours, avatar image, name, sex, settled status and company details. updateUserInfo refills
 * most of those fields from the user record in the local database. initStarView reveals the star
 * row and moves the description text below the avatar, using the pro scale kept from the
 * constructor.
 */
package cn.valneza.usercenterplug.customviews;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;
import cn.valneza.tools.Buzz_Bitmap;
import cn.valneza.user.DBConst;
import cn.valneza.user.DbOperationModel;
import cn.valneza.usercenterplug.model.UserCenterPlug_DataSource;
import cn.valneza.usercenterplug.viewsxml.UserCenterPlug_UserInfoXml;
import cn.valneza.util.MethodUtils;
import cn.com.velletix.iucdframe.utils.DensityUtil;

public class UserCenterPlug_UserInfoXmlView extends UserCenterPlug_UserInfoXml {
    /**
     * Multiplier applied to the DensityUtil.dip2px margin in initStarView.
     */
    private float pro;
    /**
     * Needed for Buzz_Bitmap, the database read and DensityUtil.
     */
    private Context context;
    @SuppressWarnings("unused")
    private float screenW, screenH;

    public UserCenterPlug_UserInfoXmlView(Context context, float pro,
                                          float screenW, float screenH) {
        super(context, pro, screenW, screenH);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;
    }

    /**
     * 初始化用户信息，获取服务器数据之后，初始化数据
     *
     * @param model
     */
    public void initUserInfoXmlViewData(UserCenterPlug_DataSource model) {
        // Teacher data is used whenever it is present, even if a user model also exists. The user
        // branch also hides the settled label and its image.
        TeacherInfoModel teachermodel = model.getTeachermodel();
        UserInfoModel usermodel = model.getUsermodel();
        if (teachermodel != null) {
            String type = teachermodel.getTeachertype();
            // Ring colours are applied only when MethodUtils.getUserColors returns a non-null
            // array for the type; otherwise the avatar keeps its earlier colours.
            String[] usercolors = MethodUtils.getUserColors(type);
            if (usercolors != null) {
                userCenterPlug_userPic_CircularImage.setUserColor(usercolors);
            }
            String teacherpic = teachermodel.getTeacherpic();
            // A null or empty picture string shows the bundled default avatar instead of loading
            // an image.
            if (teacherpic != null && !teacherpic.equals("")) {
                Buzz_Bitmap.getInstance(context).display(
                        userCenterPlug_userPic_CircularImage, teacherpic);
            } else {
                userCenterPlug_userPic_CircularImage
                        .setImageResource(R.getRCode("drawable",
                                "mainplug_userpic_imageview"));
            }
            userCenterPlug_username_TextView.setText(teachermodel
                    .getTeachername());
            // Sex code "1" shows 男 and any other value shows 女. getTeachersex must not return
            // null, because equals is called on it.
            userCenterPlug_usersex_TextView.setText(teachermodel
                    .getTeachersex().equals("1") ? "男" : "女");
            // A null isenter leaves the settled label untouched. "0" shows 未入驻 with the no_home
            // background, and any other value shows 已入驻 with the home background.
            if (teachermodel.getIsenter() != null) {
                if (teachermodel.getIsenter().equals("0")) {
                    userCenterPlug_isruzhu_TextView.setText("未入驻");
                    userCenterPlug_isruzhu_TextView
                            .setBackgroundResource(R.getRCode("drawable",
                                    "no_home"));
                } else {
                    userCenterPlug_isruzhu_TextView.setText("已入驻");
                    userCenterPlug_isruzhu_TextView
                            .setBackgroundResource(R.getRCode("drawable",
                                    "home"));
                }
            }
            // Company and position are joined with a space. Through string concatenation, a null
            // part appears as the text null.
            userCenterPlug_usercity_TextView.setText(teachermodel.getCompany()
                    + " " + teachermodel.getPosition());
            userCenterPlug_userIndustry_TextView.setText(teachermodel
                    .getIndustry());
            userCenterPlug_usercompany_TextView
                    .setText(teachermodel.getUserdesc());
            userCenterPlug_userposition_TextView.setText(teachermodel
                    .getPosition());
        } else {
            if (usermodel != null) {
                String type = usermodel.getUsertype();
                String[] usercolors = MethodUtils.getUserColors(type);
                if (usercolors != null) {
                    userCenterPlug_userPic_CircularImage.setUserColor(usercolors);
                }
                // The user picture string goes to Buzz_Bitmap without the empty check the teacher
                // branch makes.
                Buzz_Bitmap.getInstance(context).display(
                        userCenterPlug_userPic_CircularImage,
                        usermodel.getUserpic());
                userCenterPlug_username_TextView.setText(usermodel
                        .getUsername());
                // As in the teacher branch, "1" shows 男 and anything else shows 女; getUsersex must
                // not return null.
                userCenterPlug_usersex_TextView.setText(usermodel.getUsersex()
                        .equals("1") ? "男" : "女");

                userCenterPlug_isruzhu_TextView.setVisibility(View.GONE);
                userCenterPlug_ruzhupic_ImageView.setVisibility(View.GONE);
                userCenterPlug_usercity_TextView.setText(usermodel.getCompany()
                        + " " + usermodel.getPosition());
                userCenterPlug_userIndustry_TextView.setText(usermodel
                        .getIndustry());
                userCenterPlug_usercompany_TextView.setText(usermodel
                        .getUserdesc());
                userCenterPlug_userposition_TextView.setText(usermodel
                        .getPosition());
            }
        }
    }

    /**
     * 从本地数据库读取用户信息并更新显示
     */
    public void updateUserInfo() {
        // Reads the stored user record by passing the literal "buzz" and DBConst.isDebug to
        // DbOperationModel.getUserInfo. A null result leaves every field as it was, and the avatar
        // colours are not touched here.
        UserInfoModel usermodel = DbOperationModel.getUserInfo(context,
                "buzz", DBConst.isDebug);
        if (usermodel != null) {
            Buzz_Bitmap.getInstance(context).display(
                    userCenterPlug_userPic_CircularImage,
                    usermodel.getUserpic());
            userCenterPlug_username_TextView.setText(usermodel.getUsername());
            userCenterPlug_usersex_TextView.setText(usermodel.getUsersex()
                    .equals("1") ? "男" : "女");
            userCenterPlug_isruzhu_TextView.setVisibility(View.GONE);
            userCenterPlug_ruzhupic_ImageView.setVisibility(View.GONE);
            userCenterPlug_usercity_TextView.setText(usermodel.getCompany()
                    + " " + usermodel.getPosition());
            userCenterPlug_userIndustry_TextView.setText(usermodel
                    .getIndustry());
            userCenterPlug_usercompany_TextView
                    .setText(usermodel.getUserdesc());
            userCenterPlug_userposition_TextView.setText(usermodel
                    .getPosition());
        }
    }

    /**
     * 初始化星星
     */
    public void initStarView() {
        userCenterPlug_StarWrapXmlView.setVisibility(View.VISIBLE);
        // The cast requires the description view to sit in a RelativeLayout. Passing 0 clears the
        // RIGHT_OF rule, and a BELOW rule on the avatar's id puts the text under the avatar.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) userCenterPlug_usercompany_TextView
                .getLayoutParams();
        param.addRule(RelativeLayout.RIGHT_OF, 0);
        param.addRule(RelativeLayout.BELOW,
                userCenterPlug_userPic_CircularImage.getId());
        // The left margin is the dip2px result for 12 multiplied by pro and truncated. For
        // example, a result of 36 with pro 0.5 gives an 18 pixel margin.
        param.setMargins((int) (DensityUtil.dip2px(context, 12) * pro), 0, 0, 0);

        // Setting the params again makes the view apply the changed rules and margin.
        userCenterPlug_usercompany_TextView.setLayoutParams(param);
    }
}
