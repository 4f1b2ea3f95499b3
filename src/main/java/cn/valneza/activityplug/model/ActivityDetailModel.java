/*
 * Serializable bean for one activity's details. Every field is a String, including the times,
 * coordinates and collected count, so callers parse these themselves and must handle null or
 * non-numeric text.
 */
package cn.valneza.activityplug.model;

import java.io.Serializable;

/**
 * 活动详情 (活动详情接口的 activitymodel)
 */
public class ActivityDetailModel implements Serializable{
	/**
	 * Fixed version id. Changing the fields incompatibly without changing this id breaks reading
	 * copies serialized earlier.
	 */
	private static final long serialVersionUID = 5713300451876122046L;
	// 活动id
	private String activityid;
	// 活动标题
	private String activitytitle;
	// 活动简介
	private String activitydesc;
	// 活动全文
	private String content;
	// 详细地址
	private String activityaddress;
	// 简短地址
	private String activityshortaddress;
	// 城市
	private String city;
	// 主办方
	private String publisher;
	// 开始时间(秒)
	private String starttime;
	// 结束时间(秒)
	private String endtime;
	// 经度
	private String longitude;
	// 纬度
	private String latitude;
	// 收藏数
	private String collectedcount;

	public String getActivityid() {
		return activityid;
	}

	public void setActivityid(String activityid) {
		this.activityid = activityid;
	}

	public String getActivitytitle() {
		return activitytitle;
	}

	public void setActivitytitle(String activitytitle) {
		this.activitytitle = activitytitle;
	}

	public String getActivitydesc() {
		return activitydesc;
	}

	public void setActivitydesc(String activitydesc) {
		this.activitydesc = activitydesc;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getActivityaddress() {
		return activityaddress;
	}

	public void setActivityaddress(String activityaddress) {
		this.activityaddress = activityaddress;
	}

	public String getActivityshortaddress() {
		return activityshortaddress;
	}

	public void setActivityshortaddress(String activityshortaddress) {
		this.activityshortaddress = activityshortaddress;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public String getStarttime() {
		return starttime;
	}

	/**
	 * Stored unparsed, in seconds per the field note. Turning it into a java.util.Date needs a
	 * multiply by 1000; for example, 1000 seconds becomes 1000000 ms.
	 */
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	/**
	 * Like starttime, this is seconds as text, and nothing here checks that it is not before
	 * starttime.
	 */
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getLongitude() {
		return longitude;
	}

	/**
	 * Kept as text. No range or format check happens here, so an empty or malformed value passes
	 * through unchanged.
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	/**
	 * Same as longitude: stored as given, with no numeric check.
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getCollectedcount() {
		return collectedcount;
	}

	/**
	 * The count is held as text. Integer.parseInt throws on null, on an empty string and on
	 * non-digits, so handle those before parsing.
	 */
	public void setCollectedcount(String collectedcount) {
		this.collectedcount = collectedcount;
	}

}
