package app.asr;

import java.util.concurrent.CompletableFuture;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class AsrWebSocketListener extends Q1.M_2 {
   /**
    * Shared with the caller; J writes the monotonic time of the open into it.
    */
   public final Ref.LongRef openTime;
   public final Function2 eventSink;
   public final AsrClient authConfig;
   public final VolcengineConnectionSpec endpointSpec;
   public final long startMillis;
   public final CompletableFuture openFuture;
   public final Ref.LongRef firstTextTime;
   public final Z2.e_2 resultChannel;

   public AsrWebSocketListener(Ref.LongRef openTime, Function2 eventSink, AsrClient authConfig, VolcengineConnectionSpec endpointSpec, long startMillis, CompletableFuture openFuture, Ref.LongRef firstTextTime, Z2.e_2 resultChannel) {
      this.openTime = openTime;
      this.eventSink = eventSink;
      this.authConfig = authConfig;
      this.endpointSpec = endpointSpec;
      this.startMillis = startMillis;
      this.openFuture = openFuture;
      this.firstTextTime = firstTextTime;
      this.resultChannel = resultChannel;
   }

   @Override
   public final void F(u3.f_2 webSocket, int code, String reason) {
      Function2 sink = this.eventSink;
      if (sink != null) {
         Pair[] pairs = new Pair[2];
         pairs[0] = new Pair("code", code);
         // Only the length of the close reason is reported, not its text.
         pairs[1] = new Pair("reasonLength", reason.length());
         sink.invoke("asr_websocket_closed", B2.E.d0(pairs));
      }

      this.resultChannel.h(null);
   }

   @Override
   public final void G(u3.f_2 webSocket, Exception t, h3.y_2 response) {
      Function2 sink = this.eventSink;
      if (sink != null) {
         Pair errorType = new Pair("errorType", t.getClass().getName());
         Pair message = new Pair("message", t.getMessage());
         // response may be null, in which case responseCode is reported as null.
         Integer responseCode = response != null ? Integer.valueOf(response.d) : null;
         sink.invoke("asr_websocket_failure", B2.E.d0(errorType, message, new Pair("responseCode", responseCode)));
      }

      // Failing openFuture as well as the channel means that code waiting for the connection and
      // code reading results both see the error.
      this.openFuture.completeExceptionally(t);
      this.resultChannel.i(t, false);
   }

   @Override
   public final void I(u3.f_2 webSocket, v3.l_2 bytes) {
      Object parsed;
      try {
         // A parse error is caught, so one bad frame becomes a result instead of escaping this
         // method.
         parsed = AsrSupport.parseResponse(bytes.j());
      } catch (Throwable error) {
         parsed = B2.q_2.n(error);
      }

      Z2.v_2 channel = this.resultChannel;
      // Only a value that is not an A2.j_2 is treated as a ServerResponse and forwarded.
      if (!(parsed instanceof A2.j_2)) {
         ServerResponse response = (ServerResponse)parsed;
         String text = response.text;
         if (!W2.h_2.y0(text)) {
            Ref.LongRef firstText = this.firstTextTime;
            if (firstText.element == 0L) {
               firstText.element = AsrSupport.monotonicMillisSecond();
               Function2 sink = this.eventSink;
               if (sink != null) {
                  Pair[] pairs = new Pair[5];
                  pairs[0] = new Pair("model", "bigmodel_nostream");
                  pairs[1] = new Pair("textLength", text.length());
                  pairs[2] = new Pair("definite", response.definite);
                  pairs[3] = new Pair("sequence", response.sequence);
                  // elapsedMs is measured from startMillis, which the caller passed in, not from
                  // the open time.
                  pairs[4] = new Pair("elapsedMs", firstText.element - this.startMillis);
                  sink.invoke("asr_websocket_first_text_received", B2.E.d0(pairs));
               }
            }
         }

         channel.m(response);
      }

      Throwable t = A2.k_2.a(parsed);
      if (t != null) {
         String message = t.getMessage();
         String msg = message == null ? "" : message;
         // A parse failure is delivered as a ServerResponse carrying the error message, or an
         // empty string if there is none, with the fixed values -1 and 448.
         channel.m(new ServerResponse(msg, -1, 448));
      }
   }

   @Override
   public final void J(h3.D webSocket, h3.y_2 r) {
      // Both timestamps come from AsrSupport.monotonicMillisSecond, so the elapsed values only
      // make sense if startMillis came from the same clock.
      long openSnapshot = AsrSupport.monotonicMillisSecond();
      Ref.LongRef openTime = this.openTime;
      openTime.element = openSnapshot;
      Function2 sink = this.eventSink;
      if (sink != null) {
         Pair[] pairs = new Pair[5];
         pairs[0] = new Pair("code", r.d);
         pairs[1] = new Pair("model", "bigmodel_nostream");
         pairs[2] = new Pair("authMode", this.authConfig.getConfig().authMode);
         pairs[3] = new Pair("endpoint", this.endpointSpec.endpoint);
         pairs[4] = new Pair("openElapsedMs", openTime.element - this.startMillis);
         sink.invoke("asr_websocket_open", B2.E.d0(pairs));
      }

      // openFuture completes only after the open event has been reported.
      this.openFuture.complete(Unit.INSTANCE);
   }
}
