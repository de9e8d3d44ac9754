package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

public class SkillZipImporterTest {
    @Test
    public void zipWithSkillMdBecomesADisabledCustomSkillWithAUniqueName() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("foo/SKILL.md"));
            zip.write("---\nname: 翻译\ndescription: 中译英\n---\n把中文翻译成英文".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("__MACOSX/foo/._SKILL.md"));
            zip.write(new byte[]{1, 2});
        }
        ExternalSkillZipImport bundle = SkillZipImporter.parseSkillBundle("foo.zip", bytes.toByteArray());
        // The bundle is named after the zip file; the count of Skill Markdown files is its description.
        assertEquals("foo", bundle.metadata.name);

        UserCustomVoiceAssistantSkill skill = SkillZipImporter.createSkill("foo.zip", bundle.markdown,
                new ArrayList<>(List.of("foo")), bundle.metadata.name, bundle.metadata.description, 0);
        assertEquals("foo 2", skill.name);
        assertEquals("1 个 Skill Markdown 文件", skill.description);
        assertFalse(skill.enabled);
    }

    /** A bundle whose markdown passes 8 MB is refused: no import, not a crash. */
    @Test
    public void anOversizedBundleYieldsNoImport() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("big/SKILL.md"));
            zip.write(new byte[8388609]);
        }
        assertNull(SkillZipImporter.parseSkillBundle("big.zip", bytes.toByteArray()));
    }
}
