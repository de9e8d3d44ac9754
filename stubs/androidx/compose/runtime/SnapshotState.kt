// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf for the .kt files); the Java side calls J.d_2.M.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: Any? = J.V_2.g): MutableState<T> =
    J.i0_2(value, policy) as MutableState<T>
