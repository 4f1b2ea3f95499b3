/*
 * Empty Serializable type carrying only a fixed serialVersionUID.
 */
package cn.valneza.helpplug.model;

import java.io.Serializable;

/**
 * @description 序列化数据源
 */
public class HelpPlug_DataSource implements Serializable {
    private static final long serialVersionUID = 1486287009753872877L;
}
