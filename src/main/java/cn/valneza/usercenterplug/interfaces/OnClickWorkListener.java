package cn.valneza.usercenterplug.interfaces;

import cn.valneza.beans.WorkModel;
import cn.valneza.usercenterplug.model.EduModel;

/**
 *    DESCRIPTION:点击工作经历和教育经历的单个条目
 *
 */
public interface OnClickWorkListener {

	/***
	 * 
	 * @param workid 工作经历的ID
	 * @param workmodel 工作经历的实体类
	 * @param eduModel 教育经历的实体类
	 */
	void onClickWork(int workid, WorkModel workmodel, EduModel eduModel);
	
}
