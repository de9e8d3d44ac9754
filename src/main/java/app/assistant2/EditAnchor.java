package app.assistant2;

/**
 * What a write_file or edit_file call targets, as MemoryToolHandler.resolveTarget finds it: the
 * style (Style), the dictionary (Dictionary), a knowledge document (Knowledge) or a custom skill
 * (Skill).
 */
public interface EditAnchor {
}
