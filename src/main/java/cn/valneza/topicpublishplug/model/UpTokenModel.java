/*
 * Upload-token reply with only getters, so status and token are set solely by deserialization and
 * are null if missing.
 */
package cn.valneza.topicpublishplug.model;

import java.io.Serializable;

/**
 * 七牛上传 token; status "1" 为成功.
 */
public class UpTokenModel implements Serializable {

	private static final long serialVersionUID = 8134920735816310922L;

	private String status;
	private String token;

	public String getStatus() {
		return status;
	}

	public String getToken() {
		return token;
	}
}
