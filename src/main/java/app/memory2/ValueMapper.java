package app.memory2;

/** One line of episodes.jsonl: the episode as JSON text. */
public final class ValueMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object episode) {
        return EpisodeStore.episodeToJson((TotalRecallEpisode) episode).toString();
    }
}
