/*
 * Stores a downloaded audio file's local path next to its hash as a row in the afinal-mapped table
 * audioModel.
 */
package cn.valneza.topicplug.model;

import java.io.Serializable;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

@Table(name = "audioModel")
public class AudioModel implements Serializable{


	private static final long serialVersionUID = -8270648802062446697L;
	
	/**
	 * Primary key for the afinal table; the two-argument constructor leaves it at 0.
	 */
	@Id
	private int id;
	
	
	/**
	 * 本地目录
	 */
	private String localurl;
	
	/**
	 * 音频哈希
	 */
	private String audiohash;

	
	public AudioModel() {
	}
	
	/**
	 * Sets only the path and hash.
	 */
	public AudioModel(String localurl, String audiohash) {
		this.localurl = localurl;
		this.audiohash = audiohash;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLocalurl() {
		return localurl;
	}

	public void setLocalurl(String localurl) {
		this.localurl = localurl;
	}

	public String getAudiohash() {
		return audiohash;
	}

	public void setAudiohash(String audiohash) {
		this.audiohash = audiohash;
	}

	
	
}
