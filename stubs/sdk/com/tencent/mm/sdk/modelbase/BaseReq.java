/*
 * Stand-in for the WeChat SDK's BaseReq (served by no registry under this package), written for
 * this project.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
