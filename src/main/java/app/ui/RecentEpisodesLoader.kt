package app.ui

import android.content.Context
import app.memory2.EpisodeStore

/** The stored recall episodes (EpisodeStore keeps them in order), which LoadUserFlow hands to the home feed. */
internal fun RecentEpisodesLoader(context: Context): List<*> = EpisodeStore.readEpisodes(EpisodeStore.getStorageDir(context))
