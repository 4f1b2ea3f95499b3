/*
 * Declares the calls a plugin exposes: start from a StartCommand, close, supply its main UI,
 * receive Command data, and manage shared public data by module ID, optionally narrowed to one
 * task name.
 */
package cn.com.velletix.pm.impl;

import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

import java.util.Map;

public interface BasePlugin_Interface {
	// 启动插件入口
	public void startPlugin(StartCommand cmd);

	// 关闭插件
	public void onClose();

	/**
	 * 启动插件主UI
	 */
	public Object getPluginMainView();

	// 发送数据
	public void sendDataToPlugin(Command cmd);

	/** 添加公共数据 */
	public void addPublicData(Map<String, Object> data) throws Exception;

	/** 检查commonData 中数据是否存在 */
	public Object checkPublicData(String moduleID, String taskName);

	/** 清空共公数据 */
	public void removeAllPublicData();

	/** 移除指定模块的公共数据 */
	public void removePublicData(String moduleID);

	/** 检测common 中数据是否存在 */
	public Map<String, Object> checkPublicData(String moduleID);
}
