package app.assistant2

/** One step of a turn, handled by a [TurnStepHandler] (see stepBlock). */
internal interface TurnStep

/** Handles a turn's steps one at a time; the result is the step's outcome. */
internal fun interface TurnStepHandler {
    suspend fun handle(step: TurnStep): Any?
}
