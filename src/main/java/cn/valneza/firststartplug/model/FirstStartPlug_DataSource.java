/*
 * Serializable wrapper that carries the guide pages as one list of AdapterModel. The list is
 * stored and returned as given, and it stays null until set.
 */
package cn.valneza.firststartplug.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description 序列化数据源
 */
public class FirstStartPlug_DataSource implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<AdapterModel> models;

    public List<AdapterModel> getModels() {
        return models;
    }

    public void setModels(List<AdapterModel> models) {
        this.models = models;
    }
}
