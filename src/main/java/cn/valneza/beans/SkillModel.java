/*
 * Carries one skill of a user: how long it has been used, how many people authenticated it,
 * whether the logged-in user did, and who they were. The same object is a row of the local afinal
 * table and is also serialized along with its user or teacher.
 */
package cn.valneza.beans;

import cn.valneza.usercenterplug.model.AuthPeople;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

/**
 * A skill of a user, also stored in the "skillModel" table.
 */
@Table(name = "skillModel")
public class SkillModel implements Serializable {

    /**
     * Changing this value makes copies serialized before the change unreadable.
     */
    private static final long serialVersionUID = -4599503444315231082L;
    /**
     * Primary key of the local row; the server does not send it.
     */
    @Id
    private String id;
    private String skillid;
    private String skillname;
    /**
     * Months of use, e.g. "23".
     */
    private String usedtime;
    /**
     * A String count sent apart from the auth list, so the two are not tied together here.
     */
    private String authcount;
    /**
     * 1 when the logged-in user has authenticated this skill.
     */
    private int isAuthentication;
    /**
     * What the user may do with the skill, 1 to 4.
     */
    private int operatintype;
    /**
     * Owner of the skill; skillid alone does not say whose skill a row is.
     */
    private String userid;
    /**
     * Lists are not table columns, so a row read back from the table has auth null.
     */
    private List<AuthPeople> auth;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkillid() {
        return skillid;
    }

    public void setSkillid(String skillid) {
        this.skillid = skillid;
    }

    public String getSkillname() {
        return skillname;
    }

    public void setSkillname(String skillname) {
        this.skillname = skillname;
    }

    public String getUsedtime() {
        return usedtime;
    }

    public void setUsedtime(String usedtime) {
        this.usedtime = usedtime;
    }

    public String getAuthcount() {
        return authcount;
    }

    public void setAuthcount(String authcount) {
        this.authcount = authcount;
    }

    public int getIsAuthentication() {
        // An int that defaults to 0, so an unset value reads as not authenticated.
        return isAuthentication;
    }

    public void setIsAuthentication(int isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public int getOperatintype() {
        // 0 when unset, which is outside the 1 to 4 range noted on the field.
        return operatintype;
    }

    public void setOperatintype(int operatintype) {
        this.operatintype = operatintype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public List<AuthPeople> getAuth() {
        return auth;
    }

    public void setAuth(List<AuthPeople> auth) {
        this.auth = auth;
    }

}
