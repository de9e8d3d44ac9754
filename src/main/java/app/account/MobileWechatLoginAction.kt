package app.account

import app.collections.optNonBlankString
import app.collections.parseMembership
import app.collections.parseUser
import app.json.JsonBuilder
import org.json.JSONObject

class MobileWechatLoginAction(
    private val client: SessionManager,
    private val code: String,
) {
    suspend fun invokeSuspend(): Any? {
        val payload = JsonBuilder.jsonOf("code", code)
        val response = runCatching {
            client.apiClient.postJson(
                path = "/auth/wechat/mobile/exchange",
                token = null,
                payload = payload,
            )
        }.getOrElse { exception ->
            if (exception is ApiException && (exception.httpStatus == 404 || exception.errorCode in setOf("not_found", "route_not_found", "wechat_mobile_login_not_configured", "http_404"))) {
                client.apiClient.postJson(
                    path = "/auth/wechat/exchange",
                    token = null,
                    payload = payload,
                )
            } else {
                throw exception
            }
        }
        val session = response.optJSONObject("session") ?: JSONObject()
        // Unlike WechatLoginAction, the token is not checked here, and getJSONObject throws if
        // user or membership is absent.
        return client.saveLogin(
            AccountLoginResult(
                token = response.optString("token"),
                expiresAt = session.optNonBlankString("expiresAt"),
                user = response.getJSONObject("user").parseUser(),
                membership = response.getJSONObject("membership").parseMembership(),
            ),
            source = "android_login",
            hasWechat = true,
        )
    }
}
