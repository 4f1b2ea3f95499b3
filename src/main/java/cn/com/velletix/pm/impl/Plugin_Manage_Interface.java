/*
 * Contract for a plugin manager: start plugins from a StartCommand, close them by command receiver
 * or by instance, route Command data, take back start and close results, and pass string data to a
 * named plugin service.
 */
package cn.com.velletix.pm.impl;

import cn.com.velletix.pm.main.IUCD_BasePlug;
import cn.com.velletix.pm.model.Command;
import cn.com.velletix.pm.model.StartCommand;

public interface Plugin_Manage_Interface {

	public void startPlugin(StartCommand startCommand) throws Exception;

	public void closePlugin(Command command) throws Exception;

	public void closePlugin(IUCD_BasePlug plugin) throws Exception;

	/**
	 * isClose tells the manager whether the given running plugin should actually be removed.
	 */
	public void onPluginClosed(boolean isClose, IUCD_BasePlug activeplugin)
			throws Exception;

	public void sendDataToPlugin(Command command) throws Exception;

	public Object getPluginMainView(IUCD_BasePlug plugin);

	public void onPluginStarted(boolean mCurrentStartMode, IUCD_BasePlug plugin,StartCommand command);

	/**
	 * 启动相应Plugin Service 类型的Task
	 * 
	 * @param serviceName
	 *            对应模块 Plugin_Service name
	 * @param data
	 *            对应数据
	 */
	public void addTaskToService(String serviceName, String data);
}
