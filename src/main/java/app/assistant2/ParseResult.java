package app.assistant2;

/**
 * What an ActionParser makes of a tool call: RequiresConfirmation (a write that waits for the
 * user's 确认), or NoopParseResult when the parser does not handle that tool.
 */
public interface ParseResult {
}
