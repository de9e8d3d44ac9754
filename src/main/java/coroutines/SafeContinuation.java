/*
 * Wraps a continuation so that its outcome is either returned directly by getResult or forwarded
 * to the delegate later, but not both. The volatile result field is a state machine shared by
 * getResult and resumeWith, and whichever wins its compare-and-set decides the path. A resume that
 * arrives first is parked in the field for getResult to return. A resume that arrives after
 * getResult has marked the state suspended goes to the delegate.
 */
package coroutines;

import coroutinestate.CoroutineSingletons;

import frames.StackFrame;

import core.Failure;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, StackFrame {

    /**
     * Reflective updater bound to the field named result; renaming that field or dropping volatile
     * makes newUpdater throw while the class initialises.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    public final Continuation delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, or the delivered outcome, where a Failure
     * wraps an exception.
     */
    private volatile Object result;

    public SafeContinuation(Continuation continuation, CoroutineSingletons coroutineSingletons) {
        this.delegate = continuation;
        this.result = coroutineSingletons;
    }

    public final Object getResult() {
        Object obj = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        // No outcome yet: mark the state suspended so that a later resumeWith forwards to the
        // delegate instead of storing the outcome.
        if (obj == coroutineSingletons) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, coroutineSingletons2)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            // Losing the race means resumeWith stored an outcome in the meantime, so reread it and
            // return it below.
            obj = this.result;
        }
        // The outcome has already gone to the delegate, so this caller must also report
        // suspension.
        if (obj == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A stored Failure is rethrown here instead of being returned as a value.
        if (obj instanceof Failure) {
            throw rethrowUnchecked(((Failure) obj).exception);
        }
        return obj;
    }

    @Override // frames.StackFrame
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override // coroutines.Continuation
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override // coroutines.Continuation
    public final void resumeWith(Object obj) {
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            // getResult has not run yet: park the outcome in the field and return without touching
            // the delegate. If the compare-and-set loses, the outer loop rereads the new state.
            if (obj2 == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, obj)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
                continue;
            }
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than suspended means an outcome was already stored or forwarded, so
            // a second resume is rejected.
            if (obj2 != coroutineSingletons2) {
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = RESULT_UPDATER;
            CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
            do {
                // Only the thread that switches the state to RESUMED calls the delegate; a racing
                // resume then sees RESUMED and throws.
                if (atomicReferenceFieldUpdater2.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } while (atomicReferenceFieldUpdater2.get(this) == coroutineSingletons2);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Throws any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
