/*
 * Reads choices[0].message.content from a chat-completion style JSON body and returns it
 * unchanged, including when it is empty. A missing step, or content that is not a string, throws
 * IllegalStateException with the same fixed message, so the message does not say which step
 * failed.
 */
package app.asr;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CompatibleResponseParser {
   public static final CompatibleResponseParser INSTANCE = new CompatibleResponseParser();

   public static String extractCompatibleText(JSONObject json) {
      JSONArray choices = json.optJSONArray("choices");
      if (choices == null) {
         throw new IllegalStateException("\u517c\u5bb9\u6a21\u5f0f ASR \u672a\u8fd4\u56de\u6709\u6548\u6587\u672c");
      }

      JSONObject choice = choices.optJSONObject(0);
      if (choice == null) {
         throw new IllegalStateException("\u517c\u5bb9\u6a21\u5f0f ASR \u672a\u8fd4\u56de\u6709\u6548\u6587\u672c");
      }

      JSONObject message = choice.optJSONObject("message");
      if (message == null) {
         throw new IllegalStateException("\u517c\u5bb9\u6a21\u5f0f ASR \u672a\u8fd4\u56de\u6709\u6548\u6587\u672c");
      }

      Object content = message.opt("content");
      String text;
      if (content instanceof String) {
         text = (String)content;
      } else {
         text = null;
      }

      if (text == null) {
         throw new IllegalStateException("\u517c\u5bb9\u6a21\u5f0f ASR \u672a\u8fd4\u56de\u6709\u6548\u6587\u672c");
      }

      return text;
   }
}
