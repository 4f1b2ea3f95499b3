/*
 * Serializable data holder for a topic's title, text, audio fields and attachment, filled and read
 * through plain getters and setters. All audio fields, including hasaudio and audiotime, are kept
 * as strings, not as flags or numbers, so callers must parse or compare them as text. The fixed
 * serialVersionUID keeps serialized copies readable as long as the fields stay compatible.
 */
package cn.valneza.topicpublishplug.model;

import java.io.Serializable;

public class TopicDataModel implements Serializable{
 private static final long serialVersionUID = 6083442961524615319L;
	private String topictitle;
	private String audio;
	/**
	 * Starts as an empty Attachment, so getAttachment returns non-null unless setAttachment(null)
	 * is called.
	 */
	private Attachment attachment = new Attachment();
	private String audiohash;
	private String hasaudio;
	private String audiotime;
	private String substance;
	
	
	public String getTopictitle() {
		return topictitle;
	}
	public void setTopictitle(String topictitle) {
		this.topictitle = topictitle;
	}
	public String getAudio() {
		return audio;
	}
	public void setAudio(String audio) {
		this.audio = audio;
	}
	public Attachment getAttachment() {
		return attachment;
	}

	public void setAttachment(Attachment attachment) {
		this.attachment = attachment;
	}
	public String getAudiohash() {
		return audiohash;
	}
	public void setAudiohash(String audiohash) {
		this.audiohash = audiohash;
	}
	public String getHasaudio() {
		return hasaudio;
	}
	public void setHasaudio(String hasaudio) {
		this.hasaudio = hasaudio;
	}
	public String getAudiotime() {
		return audiotime;
	}
	public void setAudiotime(String audiotime) {
		this.audiotime = audiotime;
	}

	public String getSubstance() {
		return substance;
	}
	public void setSubstance(String substance) {
		this.substance = substance;
	}
}
