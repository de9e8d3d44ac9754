package app.ui

import J.b0_2
import app.account.PlansLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadListState(
    loader: PlansLoader,
    itemsState: b0_2<List<Any?>>,
    errorState: b0_2<String?>,
    loadingState: b0_2<Boolean>
) {
    // Any failure is caught, so loading is always cleared at the end.
    val result = runCatching {
        withContext(Dispatchers.Default) {
            loader.loadPlans()
        }
    }
    // On failure the list becomes empty, and the error message is set, or null if there is none.
    val documents = result.getOrElse { emptyList() }
    itemsState.value = documents
    val error: Throwable? = result.exceptionOrNull()
    val message: String? = error?.message
    errorState.value = message
    loadingState.value = false
}
