/*
 * Holds one record of something a user has collected, mapped by the afinal annotations to the
 * SQLite table collectModel with id as its key. The record points at the collected item through
 * relationtype and relationid. It can also carry the item itself as a TopicDataModel or an
 * Activity, along with activitydesc. Being Serializable, a whole record can go through Java
 * serialization.
 */
package cn.valneza.beans;

import cn.valneza.topicplug.model.Activity;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "collectModel")
public class CollectModel implements Serializable {

    private static final long serialVersionUID = 4298542994099412635L;

    /**
     * The key is set only through setId; the six-argument constructor leaves it null.
     */
    @Id
    private String id;

    private String userid;

    private String relationtype;

    private String relationid;

    private String time;

    private String name;

    private String collectid;

    /**
     * Topic, activity and activitydesc are filled only by their setters, never by a constructor.
     */
    private TopicDataModel topic;

    private Activity activity;

    private java.lang.String activitydesc;


    /**
     * Arguments come in the order userid, collectid, relationid, relationtype, time, name, which
     * differs from the field order, so callers must match by position. For example, new
     * CollectModel(u, c, r, t, tm, n) stores c as collectid and r as relationid.
     */
    public CollectModel(String userid, String collectid, String relationid, String relationtype, String time, String name) {
        this.userid = userid;
        this.relationid = relationid;
        this.time = time;
        this.name = name;
        this.relationtype = relationtype;
        this.collectid = collectid;
    }

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public CollectModel() {

    }

    public java.lang.String getId() {
        return id;

    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public java.lang.String getCollectid() {
        return collectid;
    }

    public void setCollectid(java.lang.String collectid) {
        this.collectid = collectid;
    }

    public java.lang.String getUserid() {
        return userid;
    }

    public void setUserid(java.lang.String userid) {
        this.userid = userid;
    }

    public java.lang.String getRelationtype() {
        return relationtype;
    }

    public void setRelationtype(java.lang.String relationtype) {
        this.relationtype = relationtype;
    }

    public java.lang.String getRelationid() {
        return relationid;
    }

    public void setRelationid(java.lang.String relationid) {
        this.relationid = relationid;
    }

    public java.lang.String getTime() {
        return time;
    }

    public void setTime(java.lang.String time) {
        this.time = time;
    }

    /**
     * Static, so it returns the class's serialization version and not anything about an instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public java.lang.String getName() {
        return name;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public TopicDataModel getTopic() {
        return topic;
    }

    public void setTopic(TopicDataModel topic) {
        this.topic = topic;
    }

    public java.lang.String getActivitydesc() {
        return activitydesc;
    }

    public void setActivitydesc(java.lang.String activitydesc) {
        this.activitydesc = activitydesc;
    }


    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
