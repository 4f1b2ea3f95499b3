/*
 * Serializable entry in the recently viewed history. It holds a topic id and title, a teacher id
 * with that teacher's TeacherInfoModel, a description, and an isteacher flag. Getters and setters
 * only store and return the values.
 */
package cn.valneza.usercenterplug.model;

import cn.valneza.beans.TeacherInfoModel;

import java.io.Serializable;

public class UserHistory implements Serializable {

	private static final long serialVersionUID = 3013710093655625827L;
	
	private String topicid;
	private String teacherid;
	private String topictitle;
	private TeacherInfoModel teacher;
	private String desc;
	/**
	 * A String rather than a boolean, so callers compare its text.
	 */
	private String isteacher;
	
    public TeacherInfoModel getTeacher() {
		return teacher;
	}
	public void setTeacher(TeacherInfoModel teacher) {
		this.teacher = teacher;
	}
	public String getTopictitle() {
        return topictitle;
    }
    public void setTopictitle(String topictitle) {
        this.topictitle = topictitle;
    }
    public String getTeacherid() {
        return teacherid;
    }
    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }
    public String getTopicid() {
        return topicid;
    }
    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }
    public String getIsteacher() {
        return isteacher;
    }
    public void setIsteacher(String isteacher) {
        this.isteacher = isteacher;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
	
}
