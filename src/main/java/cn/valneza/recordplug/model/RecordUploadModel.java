/*
 * Read-only reply holder: both fields have getters only, so they are filled by parsing and stay
 * null when absent.
 */
package cn.valneza.recordplug.model;

import java.io.Serializable;

/**
 * 七牛表单上传的返回: hash 为文件的哈希, key 为文件在七牛的名字.
 */
public class RecordUploadModel implements Serializable {

	private static final long serialVersionUID = -5102645183928713455L;

	private String hash;
	private String key;

	public String getKey() {
		return key;
	}

	public String getHash() {
		return hash;
	}
}
