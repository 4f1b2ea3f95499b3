/*
 * Stand-in for the WeChat SDK's BaseResp (served by no registry under this package), written for
 * this project: errCode 0 ok, -2 cancelled by the user, -4 denied.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
