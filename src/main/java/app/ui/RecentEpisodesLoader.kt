package app.ui

import android.content.Context
import app.memory2.EpisodeStore
import app.memory2.TotalRecallEpisode

/** The stored Total Recall episodes, newest first as EpisodeStore reads them (LoadUserFlow runs it on IO). */
internal fun RecentEpisodesLoader(context: Context): List<TotalRecallEpisode> =
    @Suppress("UNCHECKED_CAST")
    (EpisodeStore.readEpisodes(EpisodeStore.getStorageDir(context)) as List<TotalRecallEpisode>)
