package cn.valneza.beans;

/**
 * One day of an activity.
 */
public class TimeModel {

    /**
     * Tab label, e.g. "07月16日".
     */
    private String desc;
    /**
     * Midnight of the day, in milliseconds.
     */
    private long starttime;

    public TimeModel(String desc, long starttime) {
        this.desc = desc;
        this.starttime = starttime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

}
