/*
 * Represents a user in three roles: the full profile of the logged-in user, a comment's writer or
 * addressee, and a row of the local afinal "userInfo" table. Scalars are Strings as sent. Eight
 * list fields and the login ticket hang off the object. Java serialization carries all of them, so
 * every type they hold must be Serializable. The ticket is kept apart through
 * Logininfo_Model.save.
 */
package cn.valneza.beans;

import cn.valneza.usercenterplug.model.AchieveModel;
import cn.valneza.usercenterplug.model.EduModel;
import cn.valneza.usercenterplug.model.UserCommunity;
import cn.valneza.usercenterplug.model.UserHistory;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

/**
 * A user as the server sends it (usermodel, user, cuser) and the logged-in user stored in the
 * "userInfo" table.
 */
@Table(name = "userInfo")
public class UserInfoModel implements Serializable {

    /**
     * Changing this value makes copies serialized before the change unreadable.
     */
    private static final long serialVersionUID = 2386371642597711155L;
    /**
     * Primary key of the local row; the server does not send it.
     */
    @Id
    private String id;
    /**
     * The server's user id, distinct from the local row key id. Comment.userid and Comment.cuserid
     * refer to this value.
     */
    private String userid;
    private String username;
    private String userpic;
    private String usersex;
    /**
     * One or more type ids "1" to "6", comma separated, e.g. "1,4".
     */
    private String usertype;
    private String userlevel;
    private String userdesc;
    private String usercity;
    private String company;
    private String department;
    private String position;
    private String industry;
    private String email;
    private String phone;
    private String qq;
    private String skillname;
    /**
     * isteacher, isbindlinkedin and linkedinurl are Strings as sent, so compare flags with equals
     * instead of parsing.
     */
    private String isteacher;
    private String isbindlinkedin;
    private String linkedinurl;
    /**
     * These four counts are Strings; Integer.parseInt("12") gives 12, and a null or non-numeric
     * value throws.
     */
    private String joinedactivitycount;
    private String praisetopiccount;
    private String usertopiccount;
    private String userhistorycount;
    /**
     * Lists and objects are not columns; works and skills are kept in their own tables.
     */
    private List<SkillModel> skills;
    private List<WorkModel> works;
    /**
     * usereducation, usercommunity, userhistory, usertopics and userachieve are null until set, so
     * check before iterating.
     */
    private List<EduModel> usereducation;
    private List<UserCommunity> usercommunity;
    private List<UserHistory> userhistory;
    private List<UserHistory> usertopics;
    private List<AchieveModel> userachieve;
    /**
     * AuthModel entries, one per bound third-party account; each can also be stored in the
     * "authModel" table.
     */
    private List<AuthModel> loginapimodel;
    /**
     * The ticket received at login. getYueHuToken signs requests with it, and a null ticket gives
     * an empty sign.
     */
    private Logininfo_Model logininfomodel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public String getUsersex() {
        return usersex;
    }

    public void setUsersex(String usersex) {
        this.usersex = usersex;
    }

    /**
     * Split on commas to test a type: "1,4".split(",") gives {"1", "4"}. An empty string gives
     * {""}, which matches no type, and a null value throws on split.
     */
    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getUserdesc() {
        return userdesc;
    }

    public void setUserdesc(String userdesc) {
        this.userdesc = userdesc;
    }

    public String getUsercity() {
        return usercity;
    }

    public void setUsercity(String usercity) {
        this.usercity = usercity;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getSkillname() {
        return skillname;
    }

    public void setSkillname(String skillname) {
        this.skillname = skillname;
    }

    public String getIsteacher() {
        return isteacher;
    }

    public void setIsteacher(String isteacher) {
        this.isteacher = isteacher;
    }

    public String getIsbindlinkedin() {
        return isbindlinkedin;
    }

    public void setIsbindlinkedin(String isbindlinkedin) {
        this.isbindlinkedin = isbindlinkedin;
    }

    public String getLinkedinurl() {
        return linkedinurl;
    }

    public void setLinkedinurl(String linkedinurl) {
        this.linkedinurl = linkedinurl;
    }

    public String getJoinedactivitycount() {
        return joinedactivitycount;
    }

    public void setJoinedactivitycount(String joinedactivitycount) {
        this.joinedactivitycount = joinedactivitycount;
    }

    public String getPraisetopiccount() {
        return praisetopiccount;
    }

    public void setPraisetopiccount(String praisetopiccount) {
        this.praisetopiccount = praisetopiccount;
    }

    public String getUsertopiccount() {
        return usertopiccount;
    }

    public void setUsertopiccount(String usertopiccount) {
        this.usertopiccount = usertopiccount;
    }

    public String getUserhistorycount() {
        return userhistorycount;
    }

    public void setUserhistorycount(String userhistorycount) {
        this.userhistorycount = userhistorycount;
    }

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

    public List<EduModel> getUsereducation() {
        return usereducation;
    }

    public void setUsereducation(List<EduModel> usereducation) {
        this.usereducation = usereducation;
    }

    public List<UserCommunity> getUsercommunity() {
        return usercommunity;
    }

    public void setUsercommunity(List<UserCommunity> usercommunity) {
        this.usercommunity = usercommunity;
    }

    public List<UserHistory> getUserhistory() {
        return userhistory;
    }

    public void setUserhistory(List<UserHistory> userhistory) {
        this.userhistory = userhistory;
    }

    public List<UserHistory> getUsertopics() {
        return usertopics;
    }

    public void setUsertopics(List<UserHistory> usertopics) {
        this.usertopics = usertopics;
    }

    public List<AchieveModel> getUserachieve() {
        return userachieve;
    }

    public void setUserachieve(List<AchieveModel> userachieve) {
        this.userachieve = userachieve;
    }

    public List<AuthModel> getLoginapimodel() {
        return loginapimodel;
    }

    public void setLoginapimodel(List<AuthModel> loginapimodel) {
        this.loginapimodel = loginapimodel;
    }

    public Logininfo_Model getLogininfomodel() {
        return logininfomodel;
    }

    /**
     * Setting the ticket here does not persist it; Logininfo_Model.save writes it to
     * SharedPreferences.
     */
    public void setLogininfomodel(Logininfo_Model logininfomodel) {
        this.logininfomodel = logininfomodel;
    }

}
