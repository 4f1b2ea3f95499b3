/*
 * Upload reply with no setters or constructors, so its two fields are filled only by
 * deserialization and stay null when absent.
 */
package cn.valneza.topicpublishplug.model;

import java.io.Serializable;

/**
 * 图片上传结果; status "1" 为成功, imgpath 为图片地址.
 */
public class PicUploaded implements Serializable {

	private static final long serialVersionUID = -1407412318622317475L;

	private String status;
	private String imgpath;

	public String getStatus() {
		return status;
	}

	public String getImgpath() {
		return imgpath;
	}
}
