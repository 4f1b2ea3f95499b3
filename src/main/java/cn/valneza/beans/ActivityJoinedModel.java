/*
 * Records one joined activity by its id as a row of the local afinal database. The row key id is
 * separate from the activity's own id.
 */
package cn.valneza.beans;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

/**
 * Marks an activity the logged-in user has joined, stored in the "userJoinedActivity" table.
 */
@Table(name = "userJoinedActivity")
public class ActivityJoinedModel implements Serializable {

    /**
     * Changing this value makes copies serialized before the change unreadable.
     */
    private static final long serialVersionUID = 65448539451077764L;
    /**
     * Primary key of the local row; the server does not send it.
     */
    @Id
    private String id;
    private String activityid;

    /**
     * Sets only activityid; id stays null here.
     */
    public ActivityJoinedModel(String activityid) {
        this.activityid = activityid;
    }

    /**
     * No-argument constructor needed by the persistence library.
     */
    public ActivityJoinedModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

}
