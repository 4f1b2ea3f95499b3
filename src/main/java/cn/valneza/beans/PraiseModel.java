/*
 * Holds one record of a user praising an item, mapped by the afinal annotations to the SQLite
 * table userPraise with id as its key. The item is named by relationtype and relationid, with its
 * topic name kept alongside. The full TopicDataModel can be attached through setTopic. Being
 * Serializable, a whole record can go through Java serialization.
 */
package cn.valneza.beans;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "userPraise")
public class PraiseModel implements Serializable {
    private static final long serialVersionUID = 2472487138607110443L;
    @Id
    private String id;
    private String userid;
    private String relationid;
    private String relationtype;
    private String praiseid;
    private String topicname;
    /**
     * The count is stored as text, so callers must parse it before doing arithmetic on it.
     */
    private String commentcount;
    private String time;

    private TopicDataModel topic;

    /**
     * Arguments come in the order praiseid, relationid, relationtype, topicname, time. id, userid,
     * commentcount and topic stay null until their setters run.
     */
    public PraiseModel(String praiseid, String relationid, String relationtype, String topicname, String time) {
        this.relationid = relationid;
        this.relationtype = relationtype;
        this.praiseid = praiseid;
        this.topicname = topicname;
        this.time = time;

    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public PraiseModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getTopicname() {
        return topicname;
    }

    public void setTopicname(String topicname) {
        this.topicname = topicname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public String getPraiseid() {
        return praiseid;
    }

    public void setPraiseid(String praiseid) {
        this.praiseid = praiseid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(String relationtype) {
        this.relationtype = relationtype;
    }

    public TopicDataModel getTopic() {
        return topic;
    }

    public void setTopic(TopicDataModel topic) {
        this.topic = topic;
    }


}
