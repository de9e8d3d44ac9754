// Stands in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat OpenSDK): a request WeChat hands to the app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
