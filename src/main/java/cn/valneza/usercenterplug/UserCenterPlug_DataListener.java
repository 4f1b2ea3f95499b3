/*
 * Callback interface that reports a data change as a type string and a size.
 */
package cn.valneza.usercenterplug;

public interface UserCenterPlug_DataListener {
    public void dataChange(String type, int size);
}
