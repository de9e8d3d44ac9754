/*
 * Exchanges a WeChat mobile authorization code for a login. It posts the code to the mobile
 * exchange route, and falls back to the generic exchange route when that route is missing. It then
 * builds an AccountLoginResult from the response and saves it through the SessionManager, with the
 * account marked as linked to WeChat.
 */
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
                "/auth/wechat/mobile/exchange",
                null,
                payload,
            )
        }.getOrElse { exception ->
            if (exception is ApiException && (exception.httpStatus == 404 || exception.errorCode in setOf("not_found", "route_not_found", "wechat_mobile_login_not_configured", "http_404"))) {
                client.apiClient.postJson(
                    "/auth/wechat/exchange",
                    null,
                    payload,
                )
            } else {
                throw exception
            }
        }
        val session = response.optJSONObject("session") ?: JSONObject()
        return client.saveLogin(
            AccountLoginResult(
                response.optString("token"),
                optNonBlankString("expiresAt", session),
                parseUser(response.getJSONObject("user")),
                parseMembership(response.getJSONObject("membership")),
            ),
            source = "android_login",
            hasWechat = true,
        )
    }
}
