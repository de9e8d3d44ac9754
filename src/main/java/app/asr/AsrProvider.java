/*
 * Lists the six recognition backends a caller can choose between.
 */
package app.asr;

public enum AsrProvider {
   Volcengine,
   BritetixMember,
   AliyunQwen,
   Mimo,
   Soniox,
   CustomOpenAi;
}
