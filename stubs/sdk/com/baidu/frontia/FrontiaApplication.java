/*
 * Stand-in for the Baidu Frontia SDK's application class (served by no registry), written for
 * this project: a plain Application; the SDK's cloud services are not available here.
 */
package com.baidu.frontia;

import android.app.Application;

public class FrontiaApplication extends Application {
}
