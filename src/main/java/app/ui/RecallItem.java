/*
 * Adapts a TotalRecallEpisode to a TimedEntry, keyed by its id and timed by its creation time.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.memory2.TotalRecallEpisode;

public final class RecallItem extends TimedEntry {
	public final TotalRecallEpisode episode;
	public final String key;
	public final long timestamp;

	public RecallItem(TotalRecallEpisode totalRecallEpisode) {
		Intrinsics.checkNotNullParameter(totalRecallEpisode, "episode");
		this.episode = totalRecallEpisode;
		// An episode id of 42 gives the key "recall:42".
		this.key = "recall:" + totalRecallEpisode.id;
		this.timestamp = totalRecallEpisode.createdAtMs;
	}

	@Override
	public final long getTimestamp() {
		return this.timestamp;
	}

	@Override
	public final String getKey() {
		return this.key;
	}

	/**
	 * Equality and hash use only the episode, and key and timestamp derive from it, so they agree
	 * as well.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return (obj instanceof RecallItem) && Intrinsics.areEqual(this.episode, ((RecallItem) obj).episode);
	}

	@Override
	public final int hashCode() {
		return this.episode.hashCode();
	}

	@Override
	public final String toString() {
		return "Recall(episode=" + this.episode + ')';
	}
}
