/*
 * Describes one topic picture: its address, texts, and pixel size as Strings, plus a selected
 * flag.
 */
package cn.valneza.beans;

import java.io.Serializable;

/**
 * A picture of a topic.
 */
public class ImgModel implements Serializable {

    private static final long serialVersionUID = -2220853231825992276L;
    private String url;
    private String content;
    private String desc;
    /**
     * Pixels, like height.
     */
    private String width;
    /**
     * Width and height must be parsed before use. "640" and "480" give a height-to-width ratio of
     * 480 / 640 = 0.75, and a null or non-numeric value throws on parse.
     */
    private String height;
    /**
     * A primitive, so it reads false until set.
     */
    private boolean selected;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
