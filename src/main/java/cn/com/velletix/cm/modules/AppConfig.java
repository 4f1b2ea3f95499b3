/*
 * Holds one appid string for the configuration object, read and written through a plain getter and
 * setter.
 */
package cn.com.velletix.cm.modules;

/** The "appConfig" object of map.json. */
public class AppConfig extends Base_Model {
	private static final long serialVersionUID = 1L;
	public String appid;

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}
}
