/*
 * Event object for the upgrade flow. code selects the event, and obj carries whatever payload that
 * event needs, so readers must cast obj according to code. Both fields stay mutable after
 * construction.
 */
package cn.valneza.upgradeplug.message;

import java.io.Serializable;

/**
 * 升级插件的消息：1-3 检查更新（开始、成功、失败），4-6 下载（开始、成功、失败），7 下载进度
 */
public class UpgradePlugMessage implements Serializable {
	private static final long serialVersionUID = 5581126413009827731L;

	private int code;
	private Object obj;

	public UpgradePlugMessage(int code, Object obj) {
		this.code = code;
		this.obj = obj;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}
}
