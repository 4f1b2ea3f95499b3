/*
 * Describes one role a topic can target. Every field is fixed at construction except selected,
 * which is the only state that changes while the list is shown.
 */
package cn.valneza.topicpublishplug.model;

import java.io.Serializable;

/**
 * 话题适合的角色; thumb 与 small_thumb 是图片资源名, 列表用 thumb, 发布页用 small_thumb.
 */
public class RuleModel implements Serializable {

	private static final long serialVersionUID = -6528712086012346640L;

	private String topictype;
	private String thumb;
	private String small_thumb;
	private String name;
	private boolean selected;

	public RuleModel(String topictype, String thumb, String small_thumb, String name, boolean selected) {
		this.topictype = topictype;
		this.thumb = thumb;
		this.small_thumb = small_thumb;
		this.name = name;
		this.selected = selected;
	}

	public String getTopictype() {
		return topictype;
	}

	public String getThumb() {
		return thumb;
	}

	public String getSmall_thumb() {
		return small_thumb;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * The only mutator, so toggling selection in place is how a role's state changes.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
