/*
 * Holds an advertisement's status, image URL and target URL, all as plain strings with no
 * validation.
 */
package cn.valneza.topicplug.model;

import java.io.Serializable;

/**
 * Top100的广告类
 */
public class Top100Model implements Serializable{

	/**
	 * Needed because this object travels inside the serializable TopicPlug_DataSource.
	 */
	private static final long serialVersionUID = -1340384554909657537L;
	
	/**
	 * 广告开启状况
	 */
	private String ad_status;
	
	/**
	 * 广告图片URL
	 */
	private String ad_thumb;
	
	/**
	 * 跳转URL
	 */
	private String ad_url;
	
	public String getAd_status() {
		return ad_status;
	}

	public void setAd_status(String ad_status) {
		this.ad_status = ad_status;
	}

	public String getAd_thumb() {
		return ad_thumb;
	}

	public void setAd_thumb(String ad_thumb) {
		this.ad_thumb = ad_thumb;
	}

	public String getAd_url() {
		return ad_url;
	}

	public void setAd_url(String ad_url) {
		this.ad_url = ad_url;
	}

	
	

}
