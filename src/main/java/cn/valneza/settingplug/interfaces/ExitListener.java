/*
 * Callback with one method that takes an int id and a string value.
 */
package cn.valneza.settingplug.interfaces;

public interface ExitListener {
	void exit(int eid, String eValue);

}
