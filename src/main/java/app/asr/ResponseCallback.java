/*
 * Turns the two outcomes of an HTTP call into a single resume of a waiting continuation. h handles
 * a transport IOException, and i reads the status and the whole body, closes the response, tells
 * an optional listener, and resumes with either the body or a failure wrapped by B2.q_2.n. Each
 * resume happens only when continuation.w() returns true. Kind 0 and every other kind share this
 * shape. They differ in the listener event name, in the exception thrown for an unsuccessful
 * status, and in the default kind's extra rejection of a body that W2.h_2.y0 flags.
 */
package app.asr;

import java.io.IOException;

public final class ResponseCallback implements h3.d_2 {
   public final int kind;
   public final X2.h_2 continuation;
   public final N2.e_2 listener;

   public ResponseCallback(X2.h_2 continuation, N2.e_2 listener, int kind) {
      this.kind = kind;
      this.continuation = continuation;
      // listener may be null; in that case no response event is sent.
      this.listener = listener;
   }

   @Override
   public final void h(l3.i_2 call, IOException error) {
      // Both branches are the same: the IOException is wrapped by B2.q_2.n and passed to r, but
      // only if continuation.w() is true; otherwise it is dropped.
      switch(this.kind) {
      case 0: {
         X2.h_2 continuation = this.continuation;
         if(continuation.w()) {
            continuation.r(B2.q_2.n(error));
         }
         return;
      }
      default: {
         X2.h_2 continuation = this.continuation;
         if(continuation.w()) {
            continuation.r(B2.q_2.n(error));
         }
         return;
      }
      }
   }

   @Override
   public final void i(l3.i_2 call, h3.y_2 response) {
      N2.e_2 listener = this.listener;
      // body starts empty, so a response with no body (j is null) is reported with length 0 and,
      // if successful, resumes kind 0 with an empty string.
      String body = "";
      String bodyText = null;
      X2.h_2 continuation = this.continuation;
      switch(this.kind) {
      case 0: {
         Throwable failure;
         // Every throwable inside this labeled block ends up in failure, so the lines after it are
         // the only place a failed resume happens.
         failed: {
            int status;
            boolean successful;
            try {
               // Status and the success flag are read first; if either read throws, no body is
               // read and that throwable becomes the failure.
               status = response.d;
               successful = response.b();
            } catch (Throwable t) {
               failure = t;
               break failed;
            }

            try {
               h3.A_2 responseBody = response.j;
               if(responseBody != null) {
                  bodyText = responseBody.h();
               }
            } catch (Throwable t) {
               // close the response with the read error attached, then fail with it
               try {
                  p3.d_2.k(response, t);
                  // Because t is rethrown inside the try, closeFailure is t itself unless p3.d_2.k
                  // throws first, in which case that newer throwable is used.
                  throw t;
               } catch (Throwable closeFailure) {
                  failure = closeFailure;
                  break failed;
               }
            }

            try {
               if(bodyText != null) {
                  body = bodyText;
               }
               // The response is closed before the listener call and the status check, so it is
               // closed on both the success and the error path once the body has been read.
               response.close();
               if(listener != null) {
                  // Only the status and the body length go to the listener, never the body text.
                  listener.h("fun_asr_flash_http_response", B2.E.d0(new A2.h_2[]{new A2.h_2("status", Integer.valueOf(status)), new A2.h_2("bodyLength", Integer.valueOf(body.length()))}));
               }

               // Throwing here, inside the try, sends an unsuccessful status into the catch below;
               // the message is built by buildAsrErrorMessage from the status and the body.
               if(!successful) {
                  okhttp3.MediaType mediaType = FunAsrClient.JSON_MEDIA_TYPE;
                  throw new IOException(app.collections.SpeechApiKt.buildAsrErrorMessage(status, body));
               }

               // On success the continuation receives the raw body string, which may be empty.
               if(continuation.w()) {
                  continuation.r(body);
               }
               return;
            } catch (Throwable t) {
               failure = t;
            }
         }

         // Reached only through break failed or the catch above, never after the successful
         // return.
         if(continuation.w()) {
            continuation.r(B2.q_2.n(failure));
         }
         return;
      }
      // Same steps as kind 0, but with a different event name, an IllegalStateException that names
      // the status, and an extra body check.
      default: {
         Throwable failure;
         failed: {
            int status;
            boolean successful;
            try {
               status = response.d;
               successful = response.b();
            } catch (Throwable t) {
               failure = t;
               break failed;
            }

            try {
               h3.A_2 responseBody = response.j;
               if(responseBody != null) {
                  bodyText = responseBody.h();
               }
            } catch (Throwable t) {
               // close the response with the read error attached, then fail with it
               try {
                  p3.d_2.k(response, t);
                  throw t;
               } catch (Throwable closeFailure) {
                  failure = closeFailure;
                  break failed;
               }
            }

            try {
               if(bodyText != null) {
                  body = bodyText;
               }
               response.close();
               if(listener != null) {
                  listener.h("mimo_asr_http_response", B2.E.d0(new A2.h_2[]{new A2.h_2("status", Integer.valueOf(status)), new A2.h_2("bodyLength", Integer.valueOf(body.length()))}));
               }

               if(!successful) {
                  throw new IllegalStateException("小米 MiMo ASR 请求失败: HTTP " + status);
               }

               // A successful status still fails if W2.h_2.y0 accepts the body, so the
               // continuation receives the body only after passing this check.
               if(W2.h_2.y0(body)) {
                  throw new IllegalStateException("小米 MiMo ASR 未返回响应内容");
               }

               if(continuation.w()) {
                  continuation.r(body);
               }
               return;
            } catch (Throwable t) {
               failure = t;
            }
         }

         if(continuation.w()) {
            continuation.r(B2.q_2.n(failure));
         }
         return;
      }
      }
   }
}
