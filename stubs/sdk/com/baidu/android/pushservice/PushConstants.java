/*
 * Stand-in for the Baidu push SDK's PushConstants (served by no registry), written for this
 * project: the login type that the app passes, and the broadcast that hands an arriving push
 * message to the app's receiver (see PushMessageReceiver).
 */
package com.baidu.android.pushservice;

public class PushConstants {
    public static final int LOGIN_TYPE_API_KEY = 0;
    /** The action of the broadcast that carries an arriving push message. */
    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    /** The extra that holds the message's text. */
    public static final String EXTRA_MESSAGE = "message";
}
