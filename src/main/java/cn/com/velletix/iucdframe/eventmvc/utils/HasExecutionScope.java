/*
 * Lets an object store and return an arbitrary execution scope object.
 */
package cn.com.velletix.iucdframe.eventmvc.utils;

public interface HasExecutionScope {

	void setExecutionScope(Object executionScope);

	Object getExecutionScope();
}
