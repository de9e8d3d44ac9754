// Stands in for com.tencent.mm.opensdk.modelmsg.SendAuth (WeChat OpenSDK): Req = the sign-in request (scope, state).
package com.tencent.mm.opensdk.modelmsg;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req {
        public String scope;
        public String state;
    }
}
