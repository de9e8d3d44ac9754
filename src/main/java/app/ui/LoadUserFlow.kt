/*
 * Returns, from the IO dispatcher, the RecentEpisodesLoader built for the given context, typed as
 * Any?.
 */
package app.ui

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadUserFlow(
    private val context: Context,
) {
    suspend fun run(): Any? {
        return withContext(Dispatchers.IO) {
            RecentEpisodesLoader(context)
        }
    }
}
