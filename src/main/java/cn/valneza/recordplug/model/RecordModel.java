/*
 * Serializable bean holding a recording's name and two lists of integer points. Each can be set
 * and is returned as stored, with no checks between them.
 */
package cn.valneza.recordplug.model;

import java.io.Serializable;
import java.util.List;

/**
 * 保存的录音: 第一段录音的名字和两组波形点, 重新打开录音页面时恢复.
 */
public class RecordModel implements Serializable {

	/**
	 * A fixed serialVersionUID keeps saved copies loading while the fields stay the same.
	 */
	private static final long serialVersionUID = 7416352201593128374L;

	private String name;
	private List<Integer> y_axis;
	private List<Integer> all_axis;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Integer> getY_axis() {
		return y_axis;
	}

	public void setY_axis(List<Integer> y_axis) {
		this.y_axis = y_axis;
	}

	public List<Integer> getAll_axis() {
		return all_axis;
	}

	public void setAll_axis(List<Integer> all_axis) {
		this.all_axis = all_axis;
	}
}
