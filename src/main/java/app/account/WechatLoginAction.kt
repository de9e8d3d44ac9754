/*
 * Completes a QR-code WeChat login: it exchanges the code for a token, fetches the user and the
 * membership with that token, and saves the result through the SessionManager. A blank token
 * aborts the login. A failed membership lookup usually falls back to a free membership.
 */
package app.account

import app.collections.optNonBlankString
import app.collections.parseMembership
import app.collections.parseUser
import org.json.JSONObject

class WechatLoginAction(
    private val client: SessionManager,
    private val code: String,
) {
    /**
     * Throws ClassCastException unless saveLogin returns an AccountSessionSnapshot.
     */
    suspend fun invoke(): AccountSessionSnapshot = invokeSuspend() as AccountSessionSnapshot

    suspend fun invokeSuspend(): Any? {
        val response = client.apiClient.postJson(
            "/auth/wechat/exchange",
            null,
            JSONObject().put("code", code),
        )
        val session = response.optJSONObject("session") ?: JSONObject()
        val token = response.optString("token")
        val expiresAt = optNonBlankString("expiresAt", session)
        if (token.isBlank()) {
            throw IllegalArgumentException("后端未返回登录 token")
        }

        val userResponse = client.apiClient.getJson(
            "/auth/me",
            token,
        )
        val user = parseUser(userResponse.getJSONObject("user"))
        val membership = try {
            parseMembership(client.apiClient.getJson(
                "/memberships/my",
                token,
            ))
        } catch (exception: ApiException) {
            // An HTTP 401, or an error code accepted by isLoginRecoverableError, is rethrown so
            // that the whole login fails. Other API errors and any non-API exception yield a free
            // membership instead.
            if (exception.httpStatus == 401 || exception.errorCode.isLoginRecoverableError()) {
                throw exception
            }
            ApiClient.freeMembership()
        } catch (exception: Exception) {
            ApiClient.freeMembership()
        }
        return client.saveLogin(
            AccountLoginResult(
                token,
                expiresAt,
                user,
                membership,
            ),
            source = "android_qr_login",
            hasWechat = false,
        )
    }

    private fun String?.isLoginRecoverableError(): Boolean {
        return this in setOf("unauthorized", "no_session", "AUTH_EXPIRED")
    }
}
