/*
 * Routes each emitted value according to the variant chosen at construction, casting target and
 * owner to whatever that variant needs. Variants 0 and 1 react to Boolean and b0.c_2 values; 2 to
 * 4 and the fallback route r.j_2 interactions to nodes, a counter or a tracked list; and 5 keeps
 * the first value a predicate accepts. The casts happen inside emit, so wrong argument types
 * surface as ClassCastException only when the first value arrives.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** One collector shared by several flows; [variant] selects what each emitted value does. */
class EventDispatcher(
    private val variant: Int,
    private val target: Any?,
    private val owner: Any?,
) : FlowCollector<Any?> {
    /**
     * Fixes the variant at 5, with target as the predicate and owner as the holder for the
     * matching value.
     */
    constructor(
        target: suspend (Any?) -> Any?,
        owner: Ref.ObjectRef<Any?>,
    ) : this(5, target, owner)

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Only true values count, and B.p_2.t is called once the list in target holds at
                // least as many items as the Int in owner; for example, 50 items against a limit
                // of 50 triggers the call.
                if (value as Boolean) {
                    val cornerRadius = AppActions.cornerRadius
                    if ((target as MutableState<List<*>>).value.size >= (owner as MutableState<Int>).value) {
                        B.p_2.t(owner.value, 50, owner)
                    }
                }
                return Unit
            }

            1 -> {
                val packed = (value as b0.c_2).a
                val animated = target as m.c_2
                // The C.Z_2 block is launched in the owner scope only when both the current and
                // the new value pass R0.b_2.N and their b0.c_2.e results differ; otherwise
                // animated.e sets the new value at once.
                if (R0.b_2.N((animated.d() as b0.c_2).a) && R0.b_2.N(packed) &&
                    b0.c_2.e((animated.d() as b0.c_2).a) != b0.c_2.e(packed)
                ) {
                    val block = C.Z_2(animated, packed, null) as suspend CoroutineScope.() -> Unit
                    (owner as CoroutineScope).launch(block = block)
                } else {
                    animated.e(b0.c_2(packed))
                }
                return Unit
            }

            2 -> {
                val interaction = value as r.j_2
                val node = target as F.a_2
                if (interaction is r.m_2) {
                    // The container is created lazily on the first press.
                    var container = node.k
                    if (container == null) {
                        container = F.B_2.a(node.j)
                        node.k = container
                    }
                    val hostView = container.a(node)
                    hostView.b(
                        interaction,
                        node.c,
                        node.n,
                        node.o,
                        (node.e.value as c0.w_2).a,
                        (node.g.value as F.h_2).d,
                        node.p,
                    )
                    // Storing the host view in node.l lets a later r.n_2 or r.l_2 call d() on it;
                    // before any r.m_2 arrives, that field may be null and the call is skipped.
                    node.l.value = hostView
                } else if (interaction is r.n_2) {
                    (node.l.value as F.t_2?)?.d()
                } else if (interaction is r.l_2) {
                    (node.l.value as F.t_2?)?.d()
                } else {
                    node.b.c(interaction, owner as CoroutineScope)
                }
                return Unit
            }

            3 -> {
                val interaction = value as r.j_2
                val node = target as F.x_2
                // When node.y is set, r.o_2 goes to J0, and otherwise to node.z; every other
                // interaction goes to the state layer.
                if (interaction is r.o_2) {
                    if (node.y) {
                        node.J0(interaction)
                    } else {
                        node.z.a(interaction)
                    }
                } else {
                    var stateLayer = node.v
                    // The state layer is built once and cached in node.v, and u0.f_2.n(node) is
                    // called only on that first creation.
                    if (stateLayer == null) {
                        stateLayer = F.E(node.u, node.r)
                        u0.f_2.n(node)
                        node.v = stateLayer
                    }
                    stateLayer.c(interaction, owner as CoroutineScope)
                }
                return Unit
            }

            4 -> {
                val interaction = value as r.j_2
                val pressCount = target as Ref.IntRef
                // Each r.m_2 adds one and each r.n_2 or r.l_2 subtracts one; after two r.m_2 and
                // one r.n_2 the count is 1, so node.s becomes true, and u0.f_2.o runs only when
                // node.s changes.
                if (interaction is r.m_2) {
                    pressCount.element++
                } else if (interaction is r.n_2) {
                    pressCount.element--
                } else if (interaction is r.l_2) {
                    pressCount.element--
                }
                val i = if (pressCount.element > 0) true else false
                val node = owner as G.F2_2
                if (node.s != i) {
                    node.s = i
                    u0.f_2.o(node)
                }
                return Unit
            }

            5 -> {
                // Keeps the first value that matches and stops the collection.
                val matches = (target as suspend (Any?) -> Any?).invoke(value) as Boolean
                if (matches) {
                    (owner as Ref.ObjectRef<Any?>).element = value
                    throw b3.a_2(this)
                }
                return Unit
            }

            else -> {
                val interaction = value as r.j_2
                val interactions = target as j.B_2
                // The list gains r.h_2, r.d_2 and r.m_2 values, while the four other kinds remove
                // the entry held in their field a.
                if (interaction is r.h_2 || interaction is r.d_2 || interaction is r.m_2) {
                    interactions.a(interaction)
                } else if (interaction is r.i_2) {
                    interactions.c(interaction.a)
                } else if (interaction is r.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is r.n_2) {
                    interactions.c(interaction.a)
                } else if (interaction is r.l_2) {
                    interactions.c(interaction.a)
                }
                // Reports which kinds of tracked interactions are still active as bit flags.
                val items = interactions.a
                val count = interactions.b
                var flags = 0
                val sink = owner as y.Y_2
                // Only the first b entries are read; a list holding one r.h_2 and one r.m_2 gives
                // 2 or 4 = 6.
                for (i in 0 until count) {
                    val item = items[i] as r.j_2
                    if (item is r.h_2) {
                        flags = flags or 2
                    } else if (item is r.d_2) {
                        flags = flags or 1
                    } else if (item is r.m_2) {
                        flags = flags or 4
                    }
                }
                sink.a.h(flags)
                return Unit
            }
        }
    }
}
