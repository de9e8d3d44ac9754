/*
 * Turns a failure into a Chinese user-facing message. It takes the first ApiException from the
 * error's cause chain and tests its upper-cased message for fixed keywords, one after another. It
 * returns null when no ApiException is found, when that exception has no message, or when no
 * keyword branch applies.
 */
package app.asr;

import java.util.Locale;
import java.util.Set;

public abstract class ErrorMessages {
   /**
    * Holds the codes 401, 403 and 429.
    */
   public static final Set retryableCodes = B2.J_2.o0(new Integer[]{401, 403, 429});

   public static String userMessageFor(Throwable error, boolean vipExpired, String modelId) {
      // first ApiException found along the cause chain
      ApiException apiError = (ApiException)V2.k_2.a0(new V2.g_2(new CauseChainCollector(error).collect(), true, ErrorPredicate.KIND_ONE));
      String message;
      if(apiError != null) {
         message = apiError.getMessage();
      } else {
         message = null;
      }

      if(message == null) {
         return null;
      } else {
         // Only this exact model id counts as the lite model, which decides between the two later
         // member-error messages; modelId must not be null.
         boolean isLiteModel = modelId.equals("britetix-asr-lite");
         // Each keyword below is passed to W2.h_2.k0 together with this text. Locale.ROOT keeps
         // the upper-casing free of locale-specific letter rules, so both sides are in upper case.
         String upper = message.toUpperCase(Locale.ROOT);
         if(W2.h_2.k0(upper, "AUTH_EXPIRED", false)) {
            return "登录已过期，请重新登录";
         } else if(W2.h_2.k0(upper, "QUOTA_EXCEEDED", false)) {
            return "本月语音识别额度已用完，可查看用量详情。";
         } else if(W2.h_2.k0(upper, "RATE_LIMITED", false) && W2.h_2.k0(upper, "CONCURRENT_LIMIT", false)) {
            return "当前已有语音识别任务，请结束后再试";
         } else if(W2.h_2.k0(upper, "RATE_LIMITED", false)) {
            return "请求过于频繁，请稍后再试";
         } else {
            // MEMBER_ERROR handling: an expired-membership message if VIP_EXPIRED also appears or
            // vipExpired is true; otherwise a non-lite model gets "needs membership" and the lite
            // model gets "account temporarily unavailable". Without MEMBER_ERROR the result is
            // null.
            return W2.h_2.k0(upper, "MEMBER_ERROR", false) && (W2.h_2.k0(upper, "VIP_EXPIRED", false) || vipExpired)?"会员已过期，续费后可继续使用":(W2.h_2.k0(upper, "MEMBER_ERROR", false) && !isLiteModel?"当前语音识别模型需要会员，请切换到闪电说语音识别 Lite，或升级会员":(W2.h_2.k0(upper, "MEMBER_ERROR", false)?"当前账号暂时无法使用闪电说语音识别 Lite，请刷新账号状态或稍后重试":null));
         }
      }
   }
}
