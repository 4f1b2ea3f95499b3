/*
 * One response container shared by all user-center requests. A call fills only the fields its
 * operation needs and leaves the rest null, or 0 for position. errorCode and errorName carry the
 * request status. The other fields carry operation data: skills, authorizers, user and teacher
 * info, ids and history. operationType is a plain String, and the three OPERATIONTYPE constants
 * supply the expected values.
 */
package cn.valneza.usercenterplug.model;

import cn.valneza.beans.SkillModel;
import cn.valneza.beans.TeacherInfoModel;
import cn.valneza.beans.UserInfoModel;

import java.io.Serializable;
import java.util.List;

/**
 *    DESCRIPTION:返回的数据，涉及UserCenterPlug
 *
 */
public class UserCenterPlug_DataSource implements Serializable {

    private static final long serialVersionUID = 4524146654548931030L;
    /**
     * Held as a String, so checks must use equals rather than numeric comparison.
     */
    private String errorCode;
    private String errorName;
    
    private String imgpath;
    
    private String type;
    /**
     * The list of SkillModel entries.
     */
    private List<SkillModel> skillmodels;
    /**
     * Despite its name this holds a SingalSkillAuths, the authorizer list of one skill, not a
     * SkillModel.
     */
    private SingalSkillAuths skillmodel;
    
    private UserInfoModel usermodel;
    /**
     * A direct list of AuthPeople, separate from the list inside skillmodel.
     */
    private List<AuthPeople> authmodel;
    private String workid;
    private String eduid;
    
    private String skillid;
    
    private String loadtype;
    
    private TeacherInfoModel teachermodel;
    
    /**
     * Defaults to 0 when the response sets nothing, which cannot be told apart from an explicit
     * position 0.
     */
    private int position;
    
    public static final String OPERATIONTYPE_NORMAL = "normal";
    public static final String OPERATIONTYPE_REFRESH = "refresh";
    /**
     * The constant's name reads LOADNMORE but its value is "loadmore", so compare against the
     * constant and not the name.
     */
    public static final String OPERATIONTYPE_LOADNMORE = "loadmore";
    
    /**
     * Not checked against the constants; any string set here is kept.
     */
    private String operationType;
    
    /**
     * Null unless the response carries history entries.
     */
    private List<UserHistory> userhistory;
    
    /**
     * 用户基本信息
     */
    public UserInfoModel getUsermodel() {
        return usermodel;
    }

    public void setUsermodel(UserInfoModel usermodel) {
        this.usermodel = usermodel;
    }



    public static long getSerialversionuid() {
        return serialVersionUID;
    }



    

    public String getErrorCode() {
        return errorCode;
    }



    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }



    public String getErrorName() {
        return errorName;
    }



    public void setErrorName(String errorName) {
        this.errorName = errorName;
    }



    public TeacherInfoModel getTeachermodel() {
        return teachermodel;
    }

    public void setTeachermodel(TeacherInfoModel teachermodel) {
        this.teachermodel = teachermodel;
    }

    public String getWorkid() {
        return workid;
    }

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getSkillid() {
        return skillid;
    }

    public void setSkillid(String skillid) {
        this.skillid = skillid;
    }

    public List<AuthPeople> getAuthmodel() {
        return authmodel;
    }

    public void setAuthmodel(List<AuthPeople> authmodel) {
        this.authmodel = authmodel;
    }

    public String getLoadtype() {
        return loadtype;
    }

    public void setLoadtype(String loadtype) {
        this.loadtype = loadtype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SingalSkillAuths getSkillmodel() {
        return skillmodel;
    }

    public void setSkillmodel(SingalSkillAuths skillmodel) {
        this.skillmodel = skillmodel;
    }

    public List<SkillModel> getSkillmodels() {
        return skillmodels;
    }

    public void setSkillmodels(List<SkillModel> skillmodels) {
        this.skillmodels = skillmodels;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public List<UserHistory> getUserhistory() {
        return userhistory;
    }

    public void setUserhistory(List<UserHistory> userhistory) {
        this.userhistory = userhistory;
    }

    public String getEduid() {
        return eduid;
    }

    public void setEduid(String eduid) {
        this.eduid = eduid;
    }

    
    
}
