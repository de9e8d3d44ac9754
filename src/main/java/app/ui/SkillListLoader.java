/*
 * Function run on the accessibility service. Each invoke builds a fresh instance for the given
 * continuation and runs it. That run loads the selected ASR config and the bullet texts of the
 * dictionary markdown, and returns them together as a Pair.
 */
package app.ui;

import app.memory.BulletExtractor;
import app.memory.UserMemoryRepository;
import cn.britetix.android.BritetixAccessibilityService;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkillListLoader extends G2.j_2 implements Function2<Object, Object, Object> {
    public final BritetixAccessibilityService service;

    public SkillListLoader(final BritetixAccessibilityService service, final E2.c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final X2.v_2 scope = (X2.v_2)o;
        // The scope argument is only passed to j, which ignores it, and the body always starts
        // from Unit.INSTANCE.
        return ((SkillListLoader)j((E2.c_2)o2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final E2.c_2 j(final E2.c_2 continuation, final Object o) {
        return new SkillListLoader(this.service, continuation);
    }

    @Override
    public final Object l(final Object o) {
        B2.q_2.X(o);
        final ServiceConstants companion = BritetixAccessibilityService.Companion;
        final BritetixAccessibilityService service = this.service;
        final SelectedAsrConfig state = service.loadSelectedAsrConfig();
        final W2.f_2 bulletPattern = BulletExtractor.correctionArrowPattern;
        // dictionaryMarkdown is read from the repository's current documents on each run, so edits
        // show up the next time this runs.
        final List bulletTexts = BulletExtractor.extractBulletTexts(((UserMemoryRepository)service.memoryRepository.getValue()).getDocuments().dictionaryMarkdown);
        return new Pair(state.config, bulletTexts);
    }
}
