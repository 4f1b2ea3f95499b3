/*
 * Immutable holder for one guide page: the constructor sets all five strings, and only getters
 * expose them. Because it is Serializable, a list of these can travel inside
 * FirstStartPlug_DataSource.
 */
package cn.valneza.firststartplug.model;

import java.io.Serializable;

/**
 * @description 引导页一页的数据：图片名与三行标题
 */
public class AdapterModel implements Serializable {
    /**
     * A fixed version keeps serialized copies readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;
    private String picurl;
    private String title1;
    private String title2;
    private String title3;
    private String pic2url;

    public AdapterModel(String picurl, String title1, String title2, String title3, String pic2url) {
        this.picurl = picurl;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.pic2url = pic2url;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getPic2url() {
        return pic2url;
    }
}
