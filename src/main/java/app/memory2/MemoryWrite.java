package app.memory2;

/** One memory write of a Total Recall episode: how many items went to which target (episodes.jsonl "memoryWrites"). */
public final class MemoryWrite {
    public final int count;
    public final String target;

    public MemoryWrite(int count, String target) {
        this.count = count;
        this.target = target;
    }
}
