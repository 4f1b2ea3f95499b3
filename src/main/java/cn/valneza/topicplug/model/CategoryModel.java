/*
 * A category entry made of a name, a type string and a selected flag. Only the flag can change
 * after construction.
 */
package cn.valneza.topicplug.model;

/**
 * 话题分类：名称、是否选中、类型（"1".."5"）
 */
public class CategoryModel {

	private String name;

	private boolean selected;

	private String type;

	public CategoryModel(String name, boolean selected, String type) {
		this.name = name;
		this.selected = selected;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Lets a selection screen toggle entries in place.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getType() {
		return type;
	}

}
