package app.ui

import androidx.compose.runtime.MutableState
import app.account.BoosterProduct
import app.account.SessionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the booster packs for the purchase sheet (PurchaseDialogAction's loadProducts): the list
 * goes to productsState and the first pack is selected when none of them is; a failure's message
 * goes to errorState; loading ends either way. GUESS: resultState's use is not in the first commit.
 */
class RecallSuggestionLoader(
    val repository: SessionManager,
    val productsState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled-lambda shape its Java caller launches with: the captures, then the completion. */
    constructor(
        repository: SessionManager,
        productsState: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(repository, productsState, selectedState, resultState, errorState, loadingState)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val products: List<BoosterProduct> = repository.fetchBoosterProducts()
            productsState.value = products
            if (products.none { it.type == selectedState.value }) {
                selectedState.value = products.firstOrNull()?.type
            }
        } catch (error: kotlinx.coroutines.CancellationException) {
            throw error
        } catch (error: Exception) {
            errorState.value = error.message ?: error.javaClass.simpleName
        } finally {
            loadingState.value = false
        }
    }
}
