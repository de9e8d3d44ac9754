/*
 * Draws the body of one transcription history card into the composer passed to f. It builds a
 * header row with the record's status, creation clock time and optional source label, then the
 * transcript text or, for failed records, a failure message, then an action row. When expanded, it
 * adds a usage summary, an AI-content note, a second retry/details row and a missing-audio note.
 * The fields are set once in the constructor and read on each call, and each button passes its
 * stored callback to AppActions.OutlinedActionButton.
 */
package app.ui;

import androidx.compose.foundation.layout.c_2;

import app.account2.AppHelpersKt;
import app.assistant.support.AuthResultCodec;
import app.history.TranscriptionHistoryKt;
import app.history.TranscriptionRecord;
import voice.support.VoiceHelpersKt;

import java.util.Set;

/**
 * Transcript card composable.
 */
public final class TranscriptCard implements N2.f_2 {
    public final TranscriptionRecord record;
    public final boolean expanded;
    /**
     * audioAvailable and transcribing together gate both retry buttons, which are enabled only
     * when audio exists and no transcription is running; transcribing also switches their labels.
     */
    public final boolean audioAvailable;
    public final boolean transcribing;
    public final N2.a_2 onRetry;
    public final N2.a_2 onCopy;
    public final N2.a_2 onDelete;
    public final N2.a_2 onToggleExpand;
    public final N2.a_2 onViewDetails;

    public TranscriptCard(
            TranscriptionRecord record,
            boolean expanded,
            boolean audioAvailable,
            boolean transcribing,
            N2.a_2 onRetry,
            N2.a_2 onCopy,
            N2.a_2 onDelete,
            N2.a_2 onToggleExpand,
            N2.a_2 onViewDetails) {
        this.record = record;
        this.expanded = expanded;
        this.audioAvailable = audioAvailable;
        this.transcribing = transcribing;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onToggleExpand = onToggleExpand;
        this.onViewDetails = onViewDetails;
    }

    @Override
    public final Object f(Object o1, Object o2, Object o3) {
        s.u_2 $this$CardBlock = (s.u_2) o1;
        J.p_2 composer = (J.p_2) o2;
        // o3 carries change flags. When they mask with 17 to exactly 16 and composer.C() holds,
        // composer.Q() is called and the body is not re-run; e.g. 48 & 17 = 16 can skip, while 17
        // or 49 never does.
        if ((((Number) o3).intValue() & 17) == 16 && composer.C()) {
            composer.Q();
            return A2.o_2.a;
        }

        V.n_2 modifier = V.n_2.a;
        V.q_2 fillModifier = c_2.d(modifier, 1.0f);
        V.h_2 vCenter = V.b_2.n;
        s.d0_2 measurePolicy = s.c0_2.b(s.i_2.a, vCenter, composer, 48);
        int key = composer.P;
        J.m0_2 ctx = composer.m();
        V.q_2 combinedModifier = V.a_2.c(composer, fillModifier);

        u0.k_2.i.getClass();
        u0.i_2 constructor = u0.j_2.b;
        composer.Y();

        // Header row node: create it on first composition, reuse it afterwards.
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }

        J.d_2.U(composer, u0.j_2.f, measurePolicy);
        J.d_2.U(composer, u0.j_2.e, ctx);
        u0.h_2 setKey = u0.j_2.g;
        // Unlike the policy and context, the key is not written on every pass. It is written only
        // on first composition or when the O2.i_2.a check of composer.L() against key fails; the
        // two rows below repeat this with their own keys.
        if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(key))) {
            U0.a_2.q(key, composer, key, setKey);
        }
        J.d_2.U(composer, u0.j_2.d, combinedModifier);

        TranscriptionRecord rec = this.record;
        // AppActions.showStatus receives recordType rather than the status string that drives the
        // failure handling further down.
        AppActions.showStatus(rec.recordType, composer, 0);

        s.b_2.b(composer, c_2.p(modifier, 8.0f));

        long ms = rec.createdAtMs;
        {
            String timeStr = AppActions.formatClockTime(ms);
            D0.L_2 captionStyle = G.w0.n(composer).n;
            G.A2_2.b(timeStr, null,
                    G.w0.l(composer).s,
                    0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, captionStyle, composer, 0, 0, 65530);
        }

        Set retentionDays = TranscriptionHistoryKt.allowedRetentionDays;
        String pkgName = rec.sourcePackageName;
        String label = TranscriptionHistoryKt.resolveSourceLabel(rec.sourceAppLabel, pkgName);
        // composer.V(587790559) and composer.p(false) bracket the label block whether or not a
        // label resolves, so a null label leaves no spacer and no text but the same bracket.
        composer.V(587790559);
        if (label != null) {
            s.b_2.b(composer, c_2.p(modifier, 8.0f));
            D0.L_2 captionStyle = G.w0.n(composer).n;
            G.A2_2.b(label, null,
                    G.w0.l(composer).s,
                    0L, null, 0L, null, null, 0L, 2,
                    false, 1, 0, captionStyle, composer, 0, 3120, 55290);
        }
        composer.p(false);
        composer.p(true);

        s.b_2.b(composer, c_2.f(modifier, 10.0f));
        String transcriptStatus = rec.status;
        D0.L_2 bodyStyle;
        // A failure outcome picks one of three fixed messages by status: "empty" gives the
        // no-speech-detected text, "cancelled" the cancelled text, and any other failure status
        // the generic recognition-failed text.
        if (VoiceHelpersKt.isFailureOutcome(transcriptStatus)) {
            composer.V(-1851884922);
            String displayText;
            if (O2.i_2.a(transcriptStatus, "empty")) {
                displayText = "没有检测到可识别语音";
            } else if (O2.i_2.a(transcriptStatus, "cancelled")) {
                displayText = "这段转写已取消。";
            } else {
                displayText = "语音识别失败";
            }
            bodyStyle = G.w0.n(composer).j;
            G.A2_2.b(displayText, null,
                    G.w0.l(composer).q,
                    0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            // A second, caption-styled line appears only when failureMessage returns non-null for
            // this status and the record's errorMessage.
            String mappedError = VoiceHelpersKt.failureMessage(transcriptStatus, rec.errorMessage);
            if (mappedError != null) {
                s.b_2.b(composer, c_2.f(modifier, 4));
                D0.L_2 captionStyle = G.w0.n(composer).l;
                G.A2_2.b(mappedError, null,
                        G.w0.l(composer).s,
                        0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
        } else {
            composer.V(-1851098545);
            bodyStyle = G.w0.n(composer).j;
            long color = G.w0.l(composer).q;
            // Collapsed cards pass 4 here and expanded ones pass Integer.MAX_VALUE, so expanding
            // lifts the line limit on the transcript text.
            int maxLines = this.expanded ? Integer.MAX_VALUE : 4;
            G.A2_2.b(rec.text, null,
                    color,
                    0L, null, 0L, null, null, 0L, 2,
                    false, maxLines, 0, bodyStyle, composer, 0, 48, 55290);
            composer.p(false);
        }

        s.b_2.b(composer, c_2.f(modifier, 12.0f));

        s.f_2 actionArrangement = s.i_2.g(8.0f);
        V.h_2 actionVCenter = V.b_2.m;
        s.d0_2 rowPolicy = s.c0_2.b(actionArrangement, actionVCenter, composer, 6);
        int rowKey = composer.P;
        J.m0_2 rowCtx = composer.m();
        V.q_2 rowModifier = V.a_2.c(composer, modifier);
        composer.Y();

        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.h0();
        }

        J.d_2.U(composer, u0.j_2.f, rowPolicy);
        J.d_2.U(composer, u0.j_2.e, rowCtx);
        if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(rowKey))) {
            U0.a_2.q(rowKey, composer, rowKey, setKey);
        }
        J.d_2.U(composer, u0.j_2.d, rowModifier);

        // The first action button follows the same failure check. Failed records get a retry
        // button, e.g. audio present with transcribing true gives the disabled label "正在重新转写...".
        // Other records get a copy button instead.
        if (VoiceHelpersKt.isFailureOutcome(transcriptStatus)) {
            composer.V(96076288);
            String retryBtnText = this.transcribing ? "正在重新转写..." : "重新转写";
            i0.f_2 refreshIcon = AuthResultCodec.getRefreshIcon();
            boolean enabled = this.audioAvailable && !this.transcribing;
            AppActions.OutlinedActionButton(retryBtnText, this.onRetry, enabled, refreshIcon, composer, 0, 0);
            composer.p(false);
        } else {
            composer.V(96592779);
            i0.f_2 contentCopyIcon = B2.q_2.u();
            AppActions.OutlinedActionButton("复制", this.onCopy, false, contentCopyIcon, composer, 6, 4);
            composer.p(false);
        }

        // Delete and the expand/collapse toggle appear for every record, failed or not; the
        // toggle's label and arrow icon follow expanded.
        i0.f_2 deleteIcon = AppHelpersKt.getDeleteOutlineIcon();
        AppActions.OutlinedActionButton("删除", this.onDelete, false, deleteIcon, composer, 6, 4);

        {
            String expandBtnText = this.expanded ? "收起" : "展开";
            i0.f_2 expandIcon = this.expanded
                    ? VoiceHelpersKt.getKeyboardArrowUpIcon()
                    : AuthResultCodec.getKeyboardArrowDownIcon();
            AppActions.OutlinedActionButton(expandBtnText, this.onToggleExpand, false, expandIcon, composer, 0, 4);
        }

        composer.p(true);

        // Everything below appears only while expanded is true, so collapsing removes the summary,
        // the AI note, the second retry/details row and the missing-audio note together.
        if (this.expanded) {
            s.b_2.b(composer, c_2.f(modifier, 12.0f));
            G.w0.d(null, 0.5f, Z1.a_2.h, composer, 48, 1);

            s.b_2.b(composer, c_2.f(modifier, 12.0f));
            // Summary items come from buildUsageDetails(rec, true); the fallback entry reuses ms,
            // so it shows the same clock time as the header.
            C2.c_2 summaryItems = AppActions.buildUsageDetails(rec, true);
            // Fall back to a single local-record entry when there are no usage details.
            String summaryText = B2.p_2.z0(
                    summaryItems.isEmpty()
                            ? B2.q_2.G("本机记录 · ".concat(AppActions.formatClockTime(ms)))
                            : summaryItems,
                    " · ", null, null, null, 62);
            {
                D0.L_2 captionStyle = G.w0.n(composer).l;
                G.A2_2.b(summaryText, null,
                        G.w0.l(composer).s,
                        0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 0, 0, 65530);
            }

            s.b_2.b(composer, c_2.f(modifier, 6));
            {
                D0.L_2 captionStyle = G.w0.n(composer).l;
                // A fixed caption noting that the content is AI-generated appears under the
                // summary for every expanded record.
                G.A2_2.b("内容由AI生成", null,
                        G.w0.l(composer).s,
                        0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 6, 0, 65530);
            }

            s.b_2.b(composer, c_2.f(modifier, 10.0f));

            s.d0_2 detailRowPolicy = s.c0_2.b(s.i_2.g(8.0f), actionVCenter, composer, 6);
            int detailKey = composer.P;
            J.m0_2 detailCtx = composer.m();
            V.q_2 detailModifier = V.a_2.c(composer, modifier);
            composer.Y();

            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }

            J.d_2.U(composer, u0.j_2.f, detailRowPolicy);
            J.d_2.U(composer, u0.j_2.e, detailCtx);
            if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(detailKey))) {
                U0.a_2.q(detailKey, composer, detailKey, setKey);
            }
            J.d_2.U(composer, u0.j_2.d, detailModifier);

            // This retry button uses the shorter in-progress label "转写中…" but the same enabled
            // rule as the action-row retry, and both call onRetry, so a failed, expanded record
            // shows two retry buttons.
            String retranscribeLabel = this.transcribing ? "转写中…" : "重新转写";
            i0.f_2 refreshIcon = AuthResultCodec.getRefreshIcon();
            boolean canRetry = this.audioAvailable && !this.transcribing;
            AppActions.OutlinedActionButton(retranscribeLabel, this.onRetry, canRetry, refreshIcon, composer, 0, 0);

            i0.f_2 descriptionIcon = AuthResultCodec.getDescriptionIcon();
            AppActions.OutlinedActionButton("查看详情", this.onViewDetails, false, descriptionIcon, composer, 6, 4);

            composer.p(true);

            // Without audio, both retry buttons are disabled and this caption says
            // re-transcription is not possible; it appears only inside the expanded section.
            if (!this.audioAvailable) {
                s.b_2.b(composer, c_2.f(modifier, 6));
                D0.L_2 captionStyle = G.w0.n(composer).l;
                G.A2_2.b("音频不可用，不能重新转写。", null,
                        G.w0.l(composer).s,
                        0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 6, 0, 65530);
            }
        }

        return A2.o_2.a;
    }
}
