/*
 * Builds a JSON speech-recognition request from WAV bytes and optional context phrases, and pulls
 * the transcript back out of a response body. buildRequest dedupes and caps the phrases, sends
 * them as an assistant and user text pair ahead of the audio message, and inlines the audio as a
 * base64 data URL. extractTranscript walks textPaths in order and returns the first non-empty
 * text, with extractText as the shared reader for array elements and object nodes. When no path
 * yields text, the body's code and message fields become the message of the thrown exception.
 */
package app.asr;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AsrJsonHelper {
   /**
    * Tried in this order. A segment is used as an array index only when the current node is a
    * JSONArray and W2.o_2.j0 returns a number for it, so "/output/transcripts/0/text" reads the
    * text of element 0.
    */
   public static final List textPaths = B2.q_2.H(new String[]{"/output/text", "/output/sentence/text", "/output/result/text", "/output/transcripts/0/text", "/output/choices/0/message/content", "/choices/0/message/content"});

   /**
    * The request holds model, input.messages and parameters, with format wav and sample_rate given
    * as the string "16000". Any exception, including a checked JSONException, leaves through
    * rethrow unchanged.
    */
   public static JSONObject buildRequest(byte[] wavBytes, String model, List contextPhrases) {
      try {
         JSONArray messages = new JSONArray();
         ArrayList phrases = new ArrayList<>();
         Set seen = new LinkedHashSet<>();
         int totalLength = 0;
         // Keeps at most 500 distinct terms and about 8000 characters of dictionary context.
         for (String entry : (List<String>)contextPhrases) {
            // Each entry goes through W2.h_2.V0 first, so emptiness and repeats are judged on that
            // result; the LinkedHashSet keeps first-seen order.
            String phrase = W2.h_2.V0(entry).toString();
            if (phrase.length() == 0 || !seen.add(phrase)) {
               continue;
            }

            if (phrases.size() >= 500) {
               break;
            }

            // Each kept phrase costs its length plus 2. For example, two phrases of 3998
            // characters cost 4000 each for a total of exactly 8000, which passes the check, and
            // any third phrase then stops the loop.
            int delta = phrase.length() + 2;
            // The first phrase is always kept, even when it alone is longer than the limit,
            // because the check applies only once the list is non-empty. The loop breaks instead
            // of skipping, so a shorter phrase later in the list is never tried.
            if (!phrases.isEmpty() && totalLength + delta > 8000) {
               break;
            }

            phrases.add(phrase);
            totalLength += delta;
         }

         String value;
         if (phrases.isEmpty()) {
            value = null;
         } else {
            // The kept phrases are joined with a fixed separator after a fixed prefix.
            value = "\u7528\u6237\u8bcd\u5178\u4e0a\u4e0b\u6587\uff0c\u7528\u4e8e\u63d0\u9ad8\u4e13\u6709\u540d\u8bcd\u3001\u4ea7\u54c1\u540d\u3001\u4eba\u540d\u3001\u5730\u540d\u548c\u672f\u8bed\u7684\u8bc6\u522b\u51c6\u786e\u7387\uff1a"
                  + B2.p_2.z0(phrases, "\u3001", null, null, null, 62);
         }

         // The context pair is added only when at least one phrase survived; with no phrases the
         // request carries only the audio message.
         if (value != null) {
            messages.put(textMessage("assistant", "\u6211\u4f1a\u53c2\u8003\u7528\u6237\u8bcd\u5178\u4e0a\u4e0b\u6587\u8fdb\u884c\u8bed\u97f3\u8bc6\u522b\uff0c\u53ea\u8f93\u51fa\u5f53\u524d\u97f3\u9891\u7684\u8f6c\u5199\u6587\u672c\u3002"));
            messages.put(textMessage("user", value));
         }

         // The whole WAV is base64-encoded into one string, so this part of the request is about
         // four thirds the size of the raw audio.
         String audioData = "data:audio/wav;base64," + Base64.getEncoder().encodeToString(wavBytes);
         JSONObject audioMessage = new JSONObject().put("role", "user")
               .put("content", new JSONArray()
                     .put(new JSONObject().put("type", "input_audio").put("input_audio", new JSONObject().put("data", audioData))));
         messages.put(audioMessage);
         JSONObject request = new JSONObject().put("model", model).put("input", new JSONObject().put("messages", messages))
               .put("parameters", new JSONObject().put("format", "wav").put("sample_rate", "16000"));
         return request;
      } catch (Throwable thrown) {
         // rethrow lets a checked exception escape without a throws clause.
         throw rethrow(thrown);
      }
   }

   public static String extractTranscript(JSONObject body) {
      Iterator paths = textPaths.iterator();
      String errorMessage;
      String text;
      // The loop runs while text is null. A continue jumps to that check, so a continue with text
      // set ends the search, while a continue with null text moves on to the next path.
      do {
         boolean hasNext = paths.hasNext();
         errorMessage = null;
         if (!hasNext) {
            text = null;
            break;
         }

         // Splitting the path on '/' yields an empty first token for the leading slash, which the
         // check below skips.
         Iterator tokens = W2.h_2.L0((String)paths.next(), new char[]{'/'}).iterator();
         Object node = body;
         while (tokens.hasNext()) {
            String token = (String)tokens.next();
            if (token.length() == 0) {
               continue;
            }

            if (node instanceof JSONObject) {
               node = ((JSONObject)node).opt(token);
            } else if (node instanceof JSONArray) {
               Number index = W2.o_2.j0(token);
               if (index != null) {
                  node = ((JSONArray)node).opt(index.intValue());
               } else {
                  node = null;
               }
            } else {
               node = null;
            }

            // A missing key, a non-numeric index or a scalar reached mid-path ends the walk with
            // null, and the path counts as a miss.
            if (node == null) {
               break;
            }
         }

         if (node instanceof String) {
            text = W2.h_2.V0((String)node).toString();
            if (text.length() > 0) {
               continue;
            }
         } else if (node instanceof JSONArray) {
            // An array node becomes the concatenation, with no separator, of every element
            // extractText accepts. For example, [{"text":"ab"}, 5, "c"] gives "abc", because the
            // number 5 yields null and is dropped.
            JSONArray array = (JSONArray)node;
            T2.b_2 indices = R0.a_2.e0(0, array.length());
            ArrayList parts = new ArrayList<>();
            Iterator indexIterator = indices.iterator();
            while (((T2.c_2)indexIterator).c) {
               String part = extractText(array.opt(((T2.c_2)indexIterator).a()));
               if (part != null) {
                  parts.add(part);
               }
            }

            text = W2.h_2.V0(B2.p_2.z0(parts, "", null, null, null, 62)).toString();
            if (text.length() > 0) {
               continue;
            }
         } else if (node instanceof JSONObject) {
            // An object node is read by extractText. A null result here falls through to the loop
            // check, so the next path is tried.
            text = extractText(node);
            continue;
         }

         // Any other node type, and a string that is empty after V0, leave text null so the next
         // path is tried.
         text = null;
      } while (text == null);

      if (text == null) {
         // A code that W2.h_2.y0 accepts is treated as absent. A present code is joined with the
         // message, which stays null when y0 accepts it.
         String code = body.optString("code");
         if (W2.h_2.y0(code)) {
            code = null;
         }

         if (code != null) {
            String message = body.optString("message");
            if (!W2.h_2.y0(message)) {
               errorMessage = message;
            }

            errorMessage = B2.p_2.z0(B2.m_2.U(new String[]{"\u963f\u91cc\u4e91 Fun-ASR Flash \u8fd4\u56de\u9519\u8bef\uff1a".concat(code), errorMessage}), " \u2014 ", null, null, null, 62);
         }

         // Without a usable code, the exception carries a fixed generic message.
         String failure = errorMessage == null ? "\u963f\u91cc\u4e91 Fun-ASR Flash \u672a\u8fd4\u56de\u6709\u6548\u6587\u672c" : errorMessage;
         throw new IllegalStateException(failure.toString());
      }

      return text;
   }

   /**
    * For a String, returns it after V0. For a JSONObject, returns the first of text, content or
    * output_text that holds a string still non-empty after V0. Everything else, including an empty
    * result, gives null.
    */
   public static String extractText(Object value) {
      if (value instanceof String) {
         String trimmed = W2.h_2.V0((String)value).toString();
         if (trimmed.length() > 0) {
            return trimmed;
         }
      } else if (value instanceof JSONObject) {
         for (String key : (List<String>)B2.q_2.H(new String[]{"text", "content", "output_text"})) {
            Object field = ((JSONObject)value).opt(key);
            String raw;
            if (field instanceof String) {
               raw = (String)field;
            } else {
               raw = null;
            }

            String trimmed;
            // A field that is not a string, such as a nested object under content, is skipped
            // rather than searched.
            if (raw == null || (trimmed = W2.h_2.V0(raw).toString()) == null || trimmed.length() <= 0) {
               trimmed = null;
            }

            if (trimmed != null) {
               return trimmed;
            }
         }
      }

      return null;
   }

   /**
    * Uses the same role and content-array shape as the audio message, with type input_text.
    */
   public static JSONObject textMessage(String role, String text) throws JSONException {
      JSONObject message = new JSONObject().put("role", role)
            .put("content", new JSONArray().put(new JSONObject().put("type", "input_text").put("text", text)));
      return message;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
