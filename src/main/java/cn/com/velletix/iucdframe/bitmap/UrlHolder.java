/*
 * Observer that can report the bitmap url it is bound to.
 */
package cn.com.velletix.iucdframe.bitmap;

import java.util.Observer;

public interface UrlHolder extends Observer {

	/**
	 * 返回观察类对应的 bitmap url
	 */
	String getUrl();
}
