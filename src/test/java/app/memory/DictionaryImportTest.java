package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class DictionaryImportTest {
    @Test
    public void datedTermAndRuleAreParsedAndFormattedBack() {
        ArrayList<DatedDictionaryItem> items = DictionaryMarkdown.parseEntries("# 2025-01-02\nClaude Code\n克老德 → 克劳德");
        assertEquals(2, items.size());
        assertEquals(DictionaryItemType.Term, items.get(0).type);
        assertEquals("Claude Code", items.get(0).term);
        assertEquals(DictionaryItemType.Rule, items.get(1).type);
        assertEquals("克老德", items.get(1).from);
        assertEquals("克劳德", items.get(1).to);
        assertEquals("2025-01-02", items.get(1).changedDate);
        assertEquals(items, DictionaryMarkdown.parseEntries(DictionaryMarkdown.formatEntries(items)));
    }

    @Test
    public void skillMarkdownIsNotImportedAsDictionary() {
        assertTrue(DictionaryImportClassifier.classify("memory/dictionary.md", "# 2025-01-02\nClaude Code\n克老德 → 克劳德").isDictionary);
        ImportClassification skill = DictionaryImportClassifier.classify("notes.md", "---\nname: 翻译\n---\n把中文翻译成英文");
        assertFalse(skill.isDictionary);
        assertEquals("skill", skill.reason);
    }
}
