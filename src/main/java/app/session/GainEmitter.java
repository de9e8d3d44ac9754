/*
 * Coroutine body that delivers one gain value to a callback. invoke builds a fresh copy bound to
 * the given continuation through create, runs it, and returns Unit.
 */
package app.session;

import kotlin.Unit;

import app.collections.SpeechApiKt;

import lambdas.SuspendBody;

import functions.Callback;

import functions.BiCallback;

/**
 * Suspend block that passes the adjusted gain to a callback.
 */
public final class GainEmitter extends SuspendBody implements BiCallback {
    public final Callback $onGainAdjusted;
    public final float $gain;
    
    public GainEmitter(Callback $onGainAdjusted, float $gain, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$onGainAdjusted = $onGainAdjusted;
        this.$gain = $gain;
    }
    
    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        // A new instance is made for each call, so the captured callback and gain go into a body
        // tied to this completion.
        GainEmitter emitter = (GainEmitter) create((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit result = Unit.INSTANCE;
        emitter.invokeSuspend(result);
        return result;
    }
    
    @java.lang.Override()
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, java.lang.Object value) {
        return new GainEmitter($onGainAdjusted, $gain, completion);
    }
    
    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        // The incoming result is first passed to SpeechApiKt.throwOnFailure. Only after that is
        // the gain boxed as a Float and handed to the callback.
        SpeechApiKt.throwOnFailure($result);
        Float gain = new Float($gain);
        $onGainAdjusted.invoke(gain);
        return Unit.INSTANCE;
    }
}
