/*
 * Gson-shaped wrapper for the post's item list. num has no getter and is read only through
 * field-based serialization, so it must be set before the object is converted.
 */
package cn.valneza.topicpublishplug.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布的图文列表, 以 Gson 转成 {"num":"n","imgs":[...]} 后 Base64 作为 imgs 参数上传.
 * imgs 始终是同一个列表, 调用方直接在其上 clear/add.
 */
public class Attachment implements Serializable {

	private static final long serialVersionUID = 2265374904418805542L;

	private String num;
	private List<PublishModel> imgs = new ArrayList<PublishModel>();

	public List<PublishModel> getImgs() {
		return imgs;
	}

	public void setNum(String num) {
		this.num = num;
	}
}
