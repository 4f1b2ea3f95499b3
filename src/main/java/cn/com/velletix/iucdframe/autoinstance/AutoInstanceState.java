/*
 * Offers static save and restore hooks that take a target object and a Bundle; as written, both
 * return without reading or writing either argument.
 */
package cn.com.velletix.iucdframe.autoinstance;

import android.os.Bundle;

/**
 * Saves and restores @Auto fields. @Auto is kept only in class files, so no field is found at
 * run time; the hosts save their state by hand.
 */
public class AutoInstanceState {
	public static void saveInstanceState(Object target, Bundle outState) {
	}

	public static void restoreInstanceState(Object target, Bundle savedInstanceState) {
	}
}
