/*
 * Wraps a body fragment in a complete UTF-8 page with a non-zoomable device-width viewport and
 * base text styles. The fragment is inserted unescaped, and null gives an empty body.
 */
package cn.valneza.util;

public class HtmlUtil {

	/**
	 * A whole page around the topic's html body, sized to the screen, with pictures no wider
	 * than it.
	 */
	public static String creatHtml(String bodyHtml) {
		return "<html><head><meta charset=\"utf-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
				+ "<style>body{margin:0;padding:0;color:#4b4b4b;font-size:15px;line-height:1.6;word-wrap:break-word;}"
				+ "img{max-width:100%;height:auto;}</style></head><body>"
				+ (bodyHtml != null ? bodyHtml : "") + "</body></html>";
	}
}
