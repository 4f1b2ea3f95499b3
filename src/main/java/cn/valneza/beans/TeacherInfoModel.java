/*
 * Describes a teacher or host. It holds profile text, a topic count and four nested lists: skills,
 * works, topics typed as UserHistory, and communities. It is Serializable as a whole, so every
 * object reachable from a filled list must be Serializable too, or writing it throws
 * NotSerializableException. All scalars are Strings as the server sends them, and none is parsed
 * here.
 */
package cn.valneza.beans;

import cn.valneza.usercenterplug.model.UserCommunity;
import cn.valneza.usercenterplug.model.UserHistory;

import java.io.Serializable;
import java.util.List;

/**
 * A teacher (host) as the server sends it.
 */
public class TeacherInfoModel implements Serializable {

    /**
     * Changing this value makes copies serialized before the change unreadable.
     */
    private static final long serialVersionUID = 4328089404308510588L;
    private String teacherid;
    private String teachername;
    private String teacherpic;
    private String teachersex;
    /**
     * Type ids like UserInfoModel.usertype.
     */
    private String teachertype;
    private String teachercity;
    /**
     * company, position and industry mirror the fields of the same name in UserInfoModel.
     */
    private String company;
    private String position;
    private String industry;
    private String userdesc;
    private String evaluation;
    /**
     * "0" while the teacher has not joined the app.
     */
    private String isenter;
    /**
     * A String count sent apart from teachertopics, so nothing here ties it to that list's size;
     * parse it before doing arithmetic.
     */
    private String teachertopiccount;
    /**
     * SkillModel entries; serializing the teacher also serializes each skill and its auth list.
     */
    private List<SkillModel> skills;
    private List<WorkModel> works;
    /**
     * Topics of this teacher, typed UserHistory like UserInfoModel.usertopics.
     */
    private List<UserHistory> teachertopics;
    private List<UserCommunity> usercommunity;

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getTeacherpic() {
        return teacherpic;
    }

    public void setTeacherpic(String teacherpic) {
        this.teacherpic = teacherpic;
    }

    public String getTeachersex() {
        return teachersex;
    }

    public void setTeachersex(String teachersex) {
        this.teachersex = teachersex;
    }

    /**
     * Shares its type ids with UserInfoModel.usertype, so the same comma-separated parsing
     * applies.
     */
    public String getTeachertype() {
        return teachertype;
    }

    public void setTeachertype(String teachertype) {
        this.teachertype = teachertype;
    }

    public String getTeachercity() {
        return teachercity;
    }

    public void setTeachercity(String teachercity) {
        this.teachercity = teachercity;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getUserdesc() {
        return userdesc;
    }

    public void setUserdesc(String userdesc) {
        this.userdesc = userdesc;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Compare with "0".equals(getIsenter()), which stays false and never throws when the value is
     * null.
     */
    public String getIsenter() {
        return isenter;
    }

    public void setIsenter(String isenter) {
        this.isenter = isenter;
    }

    public String getTeachertopiccount() {
        return teachertopiccount;
    }

    public void setTeachertopiccount(String teachertopiccount) {
        this.teachertopiccount = teachertopiccount;
    }

    /**
     * Null until set, as are the other lists, so check before iterating.
     */
    public List<SkillModel> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillModel> skills) {
        this.skills = skills;
    }

    public List<WorkModel> getWorks() {
        return works;
    }

    public void setWorks(List<WorkModel> works) {
        this.works = works;
    }

    public List<UserHistory> getTeachertopics() {
        return teachertopics;
    }

    public void setTeachertopics(List<UserHistory> teachertopics) {
        this.teachertopics = teachertopics;
    }

    public List<UserCommunity> getUsercommunity() {
        return usercommunity;
    }

    public void setUsercommunity(List<UserCommunity> usercommunity) {
        this.usercommunity = usercommunity;
    }

}
