/*
 * Declares an empty interface with no methods or constants.
 */
package cn.valneza.usercollectplug.interfaces;

public interface signBtnClick {
}
