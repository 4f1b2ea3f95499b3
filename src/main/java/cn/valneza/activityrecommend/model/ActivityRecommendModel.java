/*
 * Holds one recommended activity as parsed from the server. Every field, the start time and
 * participant count included, stays a String, so callers parse numbers themselves.
 */
package cn.valneza.activityrecommend.model;

/**
 * 推荐活动列表的一条 (courselist 的 data)
 */
public class ActivityRecommendModel {

	// 活动标题
	private String title;
	// 缩略图地址
	private String thumb;
	// 开始时间(秒)
	private String starttime;
	// 地点
	private String address;
	// 参与人数
	private String num;
	// 活动页面地址
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	/**
	 * Seconds, so multiply by 1000L before building a java.util.Date; "1400000000" becomes
	 * 1400000000000 ms.
	 */
	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
