/*
 * Holds one item of a post, either text or a picture, as it moves from the editor through upload
 * to the JSON sent with the post. The serialized fields describe the item. The transient fields
 * keep bitmaps and a load flag for local use only, so Java serialization drops them as well, and
 * they come back null or false after an object is serialized and read back.
 */
package cn.valneza.topicpublishplug.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 发布内容的一项: type 1 = 文字(content), type 2 = 图片(url 上传前为本地路径, 上传后为服务器返回的 imgpath; desc 为图片说明).
 * 字段名与 beans.ImgModel 一致(url, width, height, content, desc), 预览时 topicplug 直接读取这份 JSON.
 * 位图只在本地使用, 不参与 Gson 序列化.
 */
public class PublishModel implements Serializable {

	private static final long serialVersionUID = -3021887366211452106L;

	private int type;
	private int group_id;
	private String url;
	private String width;
	private String height;
	private String content;
	private String desc;
	/**
	 * "1" = 已上传
	 */
	private String status;
	/**
	 * Stored index of this item in its list. Nothing here updates it when items are inserted or
	 * removed, so callers must reset it after reordering.
	 */
	private int positionInList;

	private transient Bitmap bmp;
	private transient Bitmap selfBitmap;
	private transient boolean firstLoadPic;

	public PublishModel(int type, int group_id, String url, String width, String height, String content) {
		this.type = type;
		this.group_id = group_id;
		this.url = url;
		this.width = width;
		this.height = height;
		this.content = content;
	}

	/**
	 * Leaves type at 0, which is neither text (1) nor picture (2), so setType must follow before
	 * the item is used. group_id stays 0 and has no setter.
	 */
	public PublishModel(String url) {
		this.url = url;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getGroup_id() {
		return group_id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getPositionInList() {
		return positionInList;
	}

	public void setPositionInList(int positionInList) {
		this.positionInList = positionInList;
	}

	public Bitmap getBmp() {
		return bmp;
	}

	public void setBmp(Bitmap bmp) {
		this.bmp = bmp;
	}

	public boolean isFirstLoadPic() {
		return firstLoadPic;
	}

	public void setFirstLoadPic(boolean firstLoadPic) {
		this.firstLoadPic = firstLoadPic;
	}

	public Bitmap getSelfBitmap() {
		return selfBitmap;
	}

	public void setSelfBitmap(Bitmap selfBitmap) {
		this.selfBitmap = selfBitmap;
	}
}
