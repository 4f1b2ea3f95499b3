/*
 * Groups the pictures of a topic with a picture count and the index to start showing them at.
 */
package cn.valneza.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The pictures of a topic.
 */
public class Attachment implements Serializable {

    private static final long serialVersionUID = 4383713422907371787L;
    private List<ImgModel> imgs;
    /**
     * A String kept apart from imgs, so nothing here ties it to imgs.size().
     */
    private String num;
    /**
     * Picture the carousel opens at.
     */
    private int position;

    public List<ImgModel> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgModel> imgs) {
        this.imgs = imgs;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Not checked against imgs; an index outside 0 to imgs.size() - 1 fails only when a picture is
     * looked up.
     */
    public void setPosition(int position) {
        this.position = position;
    }

}
