/*
 * Runs an assistant tool call that sends one HTTP request and turns the reply into a
 * VoiceAssistantToolResult. The url, method, body and headers come from the call's JSON arguments.
 * The URL must pass normalizeUrl and isSafeUrl, and the method must be one of six supported names.
 * The request goes through the service's shared httpClient. Failures while sending or reading are
 * caught and returned as a failed result rather than thrown. Each early rejection returns a failed
 * result without sending anything.
 */
package app.ui;

import app.assistant3.VoiceAssistantToolCall;
import app.assistant3.VoiceAssistantToolResult;

import cn.britetix.android.BritetixAccessibilityService;

import common.CommonUtils;

import memory.MediaTypeUtils;

import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class FetchUrlContinuation extends G2.j_2 implements N2.e_2 {
   public Object scope;
   public final BritetixAccessibilityService service;
   public final VoiceAssistantToolCall request;

   public FetchUrlContinuation(BritetixAccessibilityService service, VoiceAssistantToolCall request, E2.c_2 continuation) {
      super(2, continuation);
      this.service = service;
      this.request = request;
   }

   @Override
   public final Object h(Object coroutineScope2, Object continuation) {
      X2.v_2 coroutineScope = (X2.v_2) coroutineScope2;
      return ((FetchUrlContinuation) this.j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
   }

   @Override
   public final E2.c_2 j(E2.c_2 continuation, Object value) {
      FetchUrlContinuation continuation2 = new FetchUrlContinuation(service, request, continuation);
      continuation2.scope = value;
      return continuation2;
   }

   @Override
   public final Object l(Object state) {
      B2.q_2.X(state);
      X2.v_2 coroutineScope2 = (X2.v_2) this.scope;
      ServiceConstants constants = BritetixAccessibilityService.Companion;
      this.service.getClass();
      // Missing arguments fall back to optString and optJSONObject defaults: url and body become
      // empty strings, method becomes "GET", headers becomes null.
      JSONObject obj = BritetixAccessibilityService.parseArguments(this.request);
      String optString = obj.optString("url");
      O2.i_2.d("optString(...)", optString);
      String normalizedUrl = BritetixAccessibilityService.normalizeUrl(optString);
      VoiceAssistantToolCall request;
      VoiceAssistantToolResult result;
      // A URL that normalizeUrl rejects, or that isSafeUrl blocks, ends the call with a failed
      // result before any request is built.
      if (normalizedUrl == null) {
         request = this.request;
         result = new VoiceAssistantToolResult(request, false, "Invalid URL", false, null, null, null, 248);
         return result;
      }

      if (!BritetixAccessibilityService.isSafeUrl(normalizedUrl)) {
         request = this.request;
         result = new VoiceAssistantToolResult(request, false, "Blocked unsafe URL", false, null, null, null, 248);
         return result;
      }

      String method = obj.optString("method", "GET");
      O2.i_2.d("optString(...)", method);
      // Upper-casing with Locale.ROOT lets a lower-case method match, e.g. "post" becomes "POST",
      // and keeps the result independent of the device locale.
      String upperCase = method.toUpperCase(Locale.ROOT);
      O2.i_2.d("toUpperCase(...)", upperCase);
      String body = obj.optString("body");
      D0.p_2 modelSetup = new D0.p_2();
      modelSetup.n(normalizedUrl);
      O2.i_2.b(body);
      int length = body.length();
      // An empty body string is treated as no body, so a JSON content type is attached only when
      // text was given.
      if (length <= 0) {
         body = null;
      }

      okhttp3.RequestBody requestBody;
      if (body != null) {
         Pattern typePattern = h3.q_2.c;
         requestBody = CommonUtils.toRequestBody(body, MediaTypeUtils.toMediaTypeOrNull("application/json; charset=utf-8"));
      } else {
         requestBody = null;
      }

      switch (upperCase) {
         // GET and HEAD are set with a null body, so any body argument is dropped for them.
         case "GET" -> modelSetup.l("GET", null);
         case "HEAD" -> modelSetup.l("HEAD", null);
         // Example: "delete" with no body arrives here as DELETE with requestBody null and is sent
         // with a zero-length body.
         case "POST", "PUT", "PATCH", "DELETE" -> {
            // Methods that require a body get an empty one when none was given.
            if (requestBody == null) {
               byte[] empty = new byte[0];
               long zero = 0;
               i3.b_2.c(zero, zero, zero);
               requestBody = new h3.w_2(null, 0, empty);
            }

            modelSetup.l(upperCase, requestBody);
         }
         // Any other method, e.g. OPTIONS, returns a failed result naming it, and the headers are
         // never read.
         default -> {
            String message = "Unsupported HTTP method: " + upperCase;
            request = this.request;
            return new VoiceAssistantToolResult(request, false, message, false, null, null, null, 248);
         }
      }

      JSONObject headers = obj.optJSONObject("headers");
      if (headers != null) {
         Iterator<String> keys = headers.keys();
         if (keys != null) {
            while (keys.hasNext()) {
               String key = keys.next();
               // Credentials are never forwarded from tool arguments.
               if (!W2.o_2.b0(key, "authorization") && !W2.o_2.b0(key, "cookie")) {
                  O2.i_2.b(key);
                  // Every other key is copied with its optString value, in the order the JSON
                  // object's keys iterator returns them.
                  String headerValue = headers.optString(key);
                  O2.i_2.d("optString(...)", headerValue);
                  modelSetup.j(key, headerValue);
               }
            }
         }
      }

      Object outcome;
      try {
         // Any throwable from here on, including one raised while reading the body, is caught
         // below and stored in outcome instead of escaping.
         h3.y_2 response = BritetixAccessibilityService.httpClient.a(modelSetup.e()).f();
         try {
            String responseText = null;
            h3.A_2 responseBody = response.j;
            if (responseBody != null) {
               responseText = responseBody.h();
            }

            // A missing body is read as the empty string; the text starts with "HTTP" and two
            // response fields, then a newline and the body passed through W2.h_2.T0 with 64000.
            String truncated = W2.h_2.T0(64000, responseText == null ? "" : responseText);
            outcome = "HTTP " + response.d + " " + response.c + "\n" + truncated;
         } catch (Throwable failure) {
            // On a read failure the response goes to p3.d_2.k with the failure before rethrowing,
            // and the outer catch then turns it into outcome.
            p3.d_2.k(response, failure);
            throw failure;
         }

         response.close();
      } catch (Throwable failure) {
         outcome = B2.q_2.n(failure);
      }

      // A null from A2.k_2.a picks the success branch with outcome as the text; otherwise the
      // failure's message, or "http_request failed" when it has none, becomes a failed result.
      Throwable failure = A2.k_2.a(outcome);
      request = this.request;
      if (failure == null) {
         String text = (String) outcome;
         result = new VoiceAssistantToolResult(request, true, text, false, null, null, null, 248);
      } else {
         String message = failure.getMessage();
         String text = message == null ? "http_request failed" : message;
         result = new VoiceAssistantToolResult(request, false, text, false, null, null, null, 248);
      }

      return result;
   }
}
