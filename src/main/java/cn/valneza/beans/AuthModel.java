/*
 * Holds one third-party account bound to a user. It is both a row of the local afinal table and
 * part of UserInfoModel.loginapimodel when a user is serialized.
 */
package cn.valneza.beans;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

/**
 * A third-party account bound to the user, stored in the "authModel" table.
 */
@Table(name = "authModel")
public class AuthModel implements Serializable {

    /**
     * Changing this value makes copies serialized before the change unreadable.
     */
    private static final long serialVersionUID = -2052796289883315119L;
    /**
     * Primary key of the local row; the server does not send it.
     */
    @Id
    private String id;
    /**
     * Id of the third-party account (the LinkedIn openid).
     */
    private String loginapiid;
    /**
     * type and userid are free Strings; nothing here checks them.
     */
    private String type;
    private String userid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginapiid() {
        return loginapiid;
    }

    public void setLoginapiid(String loginapiid) {
        this.loginapiid = loginapiid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
