/*
 * Holds one job entry of a user as a serializable bean that is also stored as a row of a local
 * table keyed by the id field. Instances count as equal when their workid matches, so an entry
 * from one list can be found or removed in another list's copy. They can serve as hash keys as
 * long as workid is not changed while they are stored.
 */
package cn.valneza.beans;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

/**
 * A job in a user's work history, also stored in the "workModel" table.
 */
@Table(name = "workModel")
public class WorkModel implements Serializable {

    private static final long serialVersionUID = 1552098025811397549L;
    /**
     * Primary key of the local row; the server does not send it.
     */
    @Id
    private String id;
    /**
     * The only field that equals and hashCode look at.
     */
    private String workid;
    private String postname;
    private String companyname;
    private String desc;
    /**
     * Unix seconds, like endtime.
     */
    private String starttime;
    private String endtime;
    private String userid;

    /**
     * Leaves id null; in this code only setId changes it.
     */
    public WorkModel(String workid, String postname, String companyname, String desc, String starttime,
            String endtime, String userid) {
        this.workid = workid;
        this.postname = postname;
        this.companyname = companyname;
        this.desc = desc;
        this.starttime = starttime;
        this.endtime = endtime;
        this.userid = userid;
    }

    /**
     * No-argument constructor needed by the persistence library.
     */
    public WorkModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorkid() {
        return workid;
    }

    public void setWorkid(String workid) {
        this.workid = workid;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * The same work entry: equal workid (lists on different screens hold their own copies).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Two copies with workid "7" are equal whatever their other fields hold, while two entries
        // with a null workid are equal only when they are the same object.
        return o instanceof WorkModel && workid != null && workid.equals(((WorkModel) o).workid);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal entries share a non-null workid and so a hash, and an entry
        // without workid equals only itself, so its identity hash is enough. Changing workid while
        // the object sits in a HashSet or HashMap loses it there.
        return workid == null ? System.identityHashCode(this) : workid.hashCode();
    }

}
