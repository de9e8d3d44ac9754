/*
 * Coroutine body that writes one info-level log line naming the display title of a
 * PendingDangerousAction card. invoke builds a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend once with Unit. The captured card is the only state carried
 * from one instance to the next.
 */
package app.ui;

import android.util.Log;

import app.assistant2.PendingDangerousAction;
import app.collections.SpeechApiKt;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CardShownLogger extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final PendingDangerousAction card;

    public CardShownLogger(PendingDangerousAction pendingDangerousAction, Continuation continuation) {
        super(2, continuation);
        this.card = pendingDangerousAction;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object coroutineScope2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        CardShownLogger cardShownLogger = (CardShownLogger) create((Continuation) coroutineScope2, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        cardShownLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CardShownLogger(this.card, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SpeechApiKt.rethrowIfFailure(obj);
        String cardTitle = this.card.display.title;
        Intrinsics.checkNotNullParameter("cardTitle", cardTitle);
        // concat needs a non-null title; a null one throws NullPointerException here, before the
        // try.
        String message = "card_shown title=".concat(cardTitle);
        try {
            // Priority 4 is Log.INFO. Any Throwable from logging goes to SpeechApiKt.toFailure and
            // its result is dropped, so a logging failure never leaves this method.
            Log.println(4, "SdsAssistant", message);
        } catch (Throwable th) {
            SpeechApiKt.toFailure(th);
        }
        return Unit.INSTANCE;
    }
}
