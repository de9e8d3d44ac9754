/*
 * Undoes what a UI effect set up when that effect is disposed, with kind selecting which owner and
 * value types a works on. Most kinds give an observer or listener back to the object it was
 * attached to. Kind 4, for example, hands MultiStepAction's ResumeRefreshObserver to owner.c().f
 * after it was added with owner.c().a.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import J.MutableState;
import N2.Function1;
import androidx.lifecycle.LifecycleOwner;

public final class DisposeHandler implements DisposableEffectResult {
	// Selects which of the merged dispose actions this instance runs.
	public final int kind;
	/**
	 * Cast per kind, so kind must match the owner and value types, or dispose throws
	 * ClassCastException.
	 */
	public final Object owner;
	public final Object value;

	public DisposeHandler(int kind, Object owner, Object value) {
		this.kind = kind;
		this.owner = owner;
		this.value = value;
	}

	/**
	 * Fixes kind at 3, so dispose unregisters this receiver from the given context.
	 */
	public DisposeHandler(DisposableEffectScope scope, Context context, MemoryChangeReceiver memoryChangeReceiver) {
		kind = 3;
		owner = context;
		value = memoryChangeReceiver;
	}

	@Override // androidx.compose.runtime.DisposableEffectResult
	public final void a() {
		Object value = this.value;
		Object owner = this.owner;
		switch (kind) {
			case 0:
				((LifecycleOwner) owner).c().f((KeyboardStateObserver) value);
				return;
			case 1:
				((LifecycleOwner) owner).c().f((androidx.lifecycle.LifecycleEventObserver) value);
				return;
			case 2:
				((LifecycleOwner) owner).c().f((androidx.lifecycle.LifecycleEventObserver) value);
				return;
			case 3:
				// unregisterReceiver throws for a receiver that is not registered, so the error
				// goes to B2.q_2.n instead of escaping dispose.
				try {
					((Context) owner).unregisterReceiver((MemoryChangeReceiver) value);
				} catch (Throwable th) {
					B2.q_2.n(th);
				}
				return;
			case 4:
				((LifecycleOwner) owner).c().f((ResumeRefreshObserver) value);
				return;
			case 5:
				((LifecycleOwner) owner).c().f((LifecycleCallback) value);
				return;
			case 6: {
				Integer softInputMode = (Integer) owner;
				if (softInputMode != null) {
					((Window) value).setSoftInputMode(softInputMode);
				}
				return;
			}
			case 7: {
				((OwnAppVoiceController) owner).cancel("support_agent_dispose");
				((Function1) ((MutableState) value).getValue()).i(Boolean.FALSE);
				return;
			}
			case 8: {
				View view = (View) owner;
				// Removing a listener from a ViewTreeObserver that is no longer alive throws,
				// hence the check.
				if (view.getViewTreeObserver().isAlive()) {
					view.getViewTreeObserver().removeOnGlobalLayoutListener((VisibleFrameListener) value);
				}
				return;
			}
			case 9:
				((m.K_2) owner).a.m((m.G_2) value);
				return;
			case 10:
				((m.i0_2) owner).j.remove((m.i0_2) value);
				return;
			case 11: {
				m.i0_2 container = (m.i0_2) owner;
				m.c0_2 current = (m.c0_2) ((m.d0_2) value).b.getValue();
				if (current != null) {
					m.f0_2 key = current.a;
					container.i.remove(key);
				}
				return;
			}
			case 12:
				((m.i0_2) owner).i.remove((m.f0_2) value);
				return;
			case 13: {
				s.l0_2 holder = (s.l0_2) owner;
				// Shared counter: only the dispose that brings it to zero clears the view and
				// removes the attach listener. From 2 it drops to 1 and nothing else happens.
				if (--holder.u == 0) {
					int level = e1.p_2.a;
					View view = (View) value;
					e1.k_2.b(view, null);
					e1.p_2.b(view, null);
					view.removeOnAttachStateChangeListener(holder.v);
				}
				return;
			}
			case 14:
				((u.M_2) owner).c.add(value);
				return;
			case 15:
				((Context) owner).getApplicationContext().unregisterComponentCallbacks((v0.N_2) value);
				return;
			case 16:
				((Context) owner).getApplicationContext().unregisterComponentCallbacks((v0.O_2) value);
				return;
			case 17: {
				// Only a stored press is cancelled, through an r.l_2 sent to the source if there
				// is one, and then the state is cleared.
				MutableState pressState = (MutableState) owner;
				r.m_2 press = (r.m_2) pressState.getValue();
				if (press != null) {
					r.l_2 cancel = new r.l_2(press);
					r.k_2 source = (r.k_2) value;
					if (source != null) {
						source.b(cancel);
					}
					pressState.setValue(null);
				}
				return;
			}
			default:
				((y.C0_2) owner).d.remove((Function1) value);
				return;
		}
	}
}
