/*
 * Result object that SettingPlugJsonParser fills from a response with Gson. Gson matches JSON keys
 * to the field names errorCode, errorName, status, appupdatemodel and models. models holds the
 * SettingModel rows, and the class is Serializable.
 */
package cn.valneza.settingplug.model;

import java.io.Serializable;
import java.util.List;

public class SettingPlug_DataSource implements Serializable {

    private static final long serialVersionUID = 1528149753102696453L;
    private String errorCode;
    private String errorName;
    private String status;
    /**
     * Like every field here, this stays null when the JSON lacks its key.
     */
    private UpgradeModel appupdatemodel;
    private List<SettingModel> models;


    /**
     * Sets only three fields; status and appupdatemodel stay null.
     */
    public SettingPlug_DataSource(String errorCode, String errorName,
                                  List<SettingModel> models) {
        super();
        this.errorCode = errorCode;
        this.errorName = errorName;
        this.models = models;
    }

    /**
     * Gson can create the object through this no-argument constructor before setting the fields.
     */
    public SettingPlug_DataSource() {
        super();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorName() {
        return errorName;
    }

    public void setErrorName(String errorName) {
        this.errorName = errorName;
    }

    public List<SettingModel> getModels() {
        return models;
    }

    public void setModels(List<SettingModel> models) {
        this.models = models;
    }


    public static long getSerialversionuid() {
        return serialVersionUID;
    }


    public UpgradeModel getAppupdatemodel() {
        return appupdatemodel;
    }

    public void setAppupdatemodel(UpgradeModel appupdatemodel) {
        this.appupdatemodel = appupdatemodel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
