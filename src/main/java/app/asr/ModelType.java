/*
 * Three model kinds, plus a static reference to the shared AsrSupport.INSTANCE.
 */
package app.asr;

public enum ModelType {
   QwenRealtime,
   FunAsrRealtime,
   FunAsrFlash;

   public static final AsrSupport SUPPORT = AsrSupport.INSTANCE;
}
