package app.memory2;

/** One line of episodes.jsonl: the episode as JSON text. */
public final class ValueMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object episode) {
        if (this.kind == 12) {
            java.util.Map.Entry entry = (java.util.Map.Entry) episode;
            return entry.getKey() + "=" + entry.getValue();
        }
        return EpisodeStore.episodeToJson((TotalRecallEpisode) episode).toString();
    }
}
