/*
 * Holds many two-argument functions in one class, with $$classId choosing the branch. Cases 0 to 5
 * and 8 to 13 take a composer and a number and call a guide or home-screen composable with
 * J.d_2.Y(1), except case 9, which uses Y(7). Cases 6 and 7 only pass their arguments to O2.i_2.e.
 * Those branches return Unit. Cases 14 to 21 and the default are fold steps over coroutine context
 * elements: joining descriptions, merging an element into a context, counting, and picking a
 * thread context element.
 */
package app.ui;

import kotlin.Unit;
import N2.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class ContextFolder implements Function2 {
    /**
     * Any value above 21 reaches the default branch, which returns the first argument cast to
     * c3.v_2.
     */
    public final /* synthetic */ int $$classId;

    public /* synthetic */ ContextFolder(int i) {
        this.$$classId = i;
    }

    /**
     * The id comes from the second argument; the first is not stored.
     */
    public ContextFolder(int i, int i2) {
        this.$$classId = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$$classId) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.showRecentTaskLockCard(J.d_2.Y(1), composer);
                break;
            case 1:
                J.p_2 composer2 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.defaultFlow(J.d_2.Y(1), composer2);
                break;
            case 2:
                J.p_2 composer3 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.pageTitle(J.d_2.Y(1), composer3);
                break;
            case 3:
                J.p_2 composer4 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.stepList(J.d_2.Y(1), composer4);
                break;
            case 4:
                J.p_2 composer5 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.confirmDialog(J.d_2.Y(1), composer5);
                break;
            case 5:
                J.p_2 composer6 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.actionBar(J.d_2.Y(1), composer6);
                break;
            case 6:
                O2.i_2.e("<unused var>", (short[]) obj);
                ((Number) obj2).intValue();
                break;
            case 7:
                O2.i_2.e("<unused var>", (String) obj);
                O2.i_2.e("<unused var>", (String) obj2);
                break;
            case 8:
                J.p_2 composer7 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.tipBanner(J.d_2.Y(1), composer7);
                break;
            case 9:
                J.p_2 composer8 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.emptyState(J.d_2.Y(7), composer8);
                break;
            case 10:
                J.p_2 composer9 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.progressDots(J.d_2.Y(1), composer9);
                break;
            case 11:
                J.p_2 composer10 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.switchGroup(J.d_2.Y(1), composer10);
                break;
            case 12:
                J.p_2 composer11 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.summaryRow(J.d_2.Y(1), composer11);
                break;
            case 13:
                J.p_2 composer12 = (J.p_2) obj;
                ((Number) obj2).intValue();
                AccessibilityGuideKt.stageBackdrop(J.d_2.Y(1), composer12);
                break;
            case 14:
                String acc = (String) obj;
                O2.i_2.e("acc", acc);
                E2.f_2 element = (E2.f_2) obj2;
                O2.i_2.e("element", element);
                // Joins descriptions: acc "" with element X gives X's toString(), and acc "A" with
                // element B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 15:
                E2.h_2 acc2 = E2.h_2.of((kotlin.coroutines.CoroutineContext) obj);
                E2.f_2 element2 = E2.f_2.of((kotlin.coroutines.CoroutineContext.Element) obj2);
                E2.h_2 result = element2;
                O2.i_2.e("acc", acc2);
                O2.i_2.e("element", element2);
                // Combines the context with the element, moving the entry stored under the shared key to the outside.
                E2.h_2 minusKey = acc2.y(element2.getKey());
                E2.i_2 emptyCoroutineContext = E2.i_2.a;
                // If nothing remains once the element's key is removed, the element alone is the
                // result; for example, a context holding only an entry under that same key yields
                // just the element.
                if (minusKey != emptyCoroutineContext) {
                    E2.d_2 key = E2.d_2.a;
                    E2.e_2 coroutineInterceptor = E2.e_2.of((kotlin.coroutines.ContinuationInterceptor) minusKey.p(key));
                    // With no entry under E2.d_2.a, the element is paired with the rest. Otherwise
                    // that entry is taken out and placed in the outermost b_2, alone with the
                    // element or with a nested pair of the element and the remainder.
                    if (coroutineInterceptor == null) {
                        result = new E2.b_2(element2, minusKey);
                    } else {
                        E2.h_2 left = minusKey.y(key);
                        if (left == emptyCoroutineContext) {
                            result = new E2.b_2(coroutineInterceptor, element2);
                        } else {
                            result = new E2.b_2(coroutineInterceptor, new E2.b_2(element2, left));
                        }
                    }
                }
                return result;
            case 16:
                // OR-ing with false returns the same boolean, boxed.
                return Boolean.valueOf(
                        ((Boolean) obj).booleanValue() | false);
            case 17:
                return ((E2.h_2) obj).k((E2.f_2) obj2);
            case 18:
                return ((E2.h_2) obj).k((E2.f_2) obj2);
            case 19:
                // Counts one per element, so folding three elements from 0 gives 3.
                return Integer.valueOf(
                        ((Number) obj).intValue() + 1);
            case 20:
                E2.f_2 element3 = (E2.f_2) obj2;
                ThreadContextElement threadContextElement = element3 instanceof ThreadContextElement ? (ThreadContextElement) element3 : null;
                if (threadContextElement != null) {
                    // Only ThreadContextElement entries change the accumulator, and a non-Integer
                    // accumulator counts as 1. An accumulator of 0 becomes the element itself;
                    // otherwise it grows by one, for example 2 becomes 3.
                    Integer number = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = number != null ? number.intValue() : 1;
                    if (intValue == 0) {
                        obj = element3;
                    } else {
                        obj = Integer.valueOf(intValue + 1);
                    }
                }
                return obj;
            case 21:
                ThreadContextElement threadContextElement2 = (ThreadContextElement) obj;
                E2.f_2 element4 = (E2.f_2) obj2;
                // Once a ThreadContextElement has been found it stays the result, and later
                // elements never replace it.
                if (threadContextElement2 == null) {
                    if (element4 instanceof ThreadContextElement) {
                        threadContextElement2 = (ThreadContextElement) element4;
                    } else {
                        threadContextElement2 = null;
                    }
                }
                return threadContextElement2;
            default:
                c3.v_2 job = (c3.v_2) obj;
                return job;
        }
        return Unit.INSTANCE;
    }
}
