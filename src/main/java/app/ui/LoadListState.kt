/*
 * Loads the plan list from SessionManager on Dispatchers.Default and publishes the outcome into
 * three Compose states: items, error message and loading flag. The class is itself a suspend
 * function of a CoroutineScope, so it can be passed directly as a coroutine block.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.account.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListState(
    private val loader: SessionManager,
    private val itemsState: MutableState<List<Any?>>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** Java launches the load as a coroutine block: `X2.x_2.r(scope, null, LoadListState(…, null), 3)`. */
    constructor(
        loader: SessionManager,
        itemsState: MutableState<List<Any?>>,
        errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>,
        completion: Continuation<*>?,
    ) : this(loader, itemsState, errorState, loadingState)

    /**
     * The scope argument is not used; launching the block just runs the load.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Success stores the plans and clears the error to null; failure stores an empty list and the
     * exception's message. That message can be null. loadingState becomes false either way.
     */
    suspend fun run() {
    val result = runCatching {
        withContext(Dispatchers.Default) {
            loader.loadPlans()
        }
    }
    val documents = result.getOrElse { emptyList() }
    itemsState.value = documents
    val error: Throwable? = result.exceptionOrNull()
    val message: String? = error?.message
    errorState.value = message
    loadingState.value = false
    }
}
