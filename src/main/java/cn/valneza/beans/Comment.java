/*
 * Models one node of a comment thread. Each comment keeps its topic and its writer. A reply points
 * back to its root through topid, and to what it answers through pid and cuserid. Replies can nest
 * under childcomment. The two full constructors fill the same fields, and the longer one adds pid
 * after delegating; the empty one leaves every field null for the JSON parser. Counts and times
 * stay Strings as sent, so callers parse them.
 */
package cn.valneza.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A comment or a reply as the server sends it.
 */
public class Comment implements Serializable {

    /**
     * Changing this value makes copies serialized before the change unreadable.
     */
    private static final long serialVersionUID = -408514324815539598L;
    private String commentid;
    private String topicid;
    /**
     * Id of the root comment a reply belongs to ("0" for a root comment).
     */
    private String topid;
    /**
     * Id of the comment answered.
     */
    private String pid;
    private String userid;
    /**
     * Id of the user answered; cuser is that user.
     */
    private String cuserid;
    private String username;
    /**
     * A String count; Integer.parseInt("3") gives 3, and a null or non-numeric value throws.
     */
    private String praisecount;
    /**
     * Unix seconds.
     */
    private String time;
    /**
     * Time in seconds: "1400000000" * 1000L gives the milliseconds a Date expects.
     */
    private String content;
    /**
     * The writer.
     */
    private UserInfoModel user;
    private UserInfoModel cuser;
    /**
     * Nested replies of the same type. It is null unless set, so check before iterating.
     * Serializing a comment also serializes every reply under it.
     */
    private List<Comment> childcomment;

    /**
     * Sets every field but pid and childcomment, which stay null.
     */
    public Comment(String commentid, String topicid, String topid, String userid, String cuserid, String username,
            String praisecount, String time, String content, UserInfoModel user, UserInfoModel cuser) {
        this.commentid = commentid;
        this.topicid = topicid;
        this.topid = topid;
        this.userid = userid;
        this.cuserid = cuserid;
        this.username = username;
        this.praisecount = praisecount;
        this.time = time;
        this.content = content;
        this.user = user;
        this.cuser = cuser;
    }

    /**
     * Same as the eleven-argument form plus the id of the comment answered.
     */
    public Comment(String commentid, String topicid, String topid, String userid, String cuserid, String username,
            String praisecount, String time, String content, UserInfoModel user, UserInfoModel cuser, String pid) {
        // this(...) must be the first statement, so pid can only be set after the shared fields.
        this(commentid, topicid, topid, userid, cuserid, username, praisecount, time, content, user, cuser);
        this.pid = pid;
    }

    /**
     * No-argument constructor for the JSON parser.
     */
    public Comment() {

    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public String getTopid() {
        return topid;
    }

    public void setTopid(String topid) {
        this.topid = topid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCuserid() {
        return cuserid;
    }

    public void setCuserid(String cuserid) {
        this.cuserid = cuserid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPraisecount() {
        return praisecount;
    }

    public void setPraisecount(String praisecount) {
        this.praisecount = praisecount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }

    public UserInfoModel getCuser() {
        return cuser;
    }

    public void setCuser(UserInfoModel cuser) {
        this.cuser = cuser;
    }

    public List<Comment> getChildcomment() {
        return childcomment;
    }

    public void setChildcomment(List<Comment> childcomment) {
        this.childcomment = childcomment;
    }

}
