/*
 * Wraps a no-argument callback whose behavior is chosen by kind, acting on a captured target and
 * payload whose types vary by kind. Most kinds forward the payload, or one field of it, to a
 * one-argument callback held in target. Other kinds update state, copy text to the clipboard,
 * remove a view, decide whether a wide panel may proceed, or write a byte frame to a Bluetooth or
 * socket stream. The first switch does the work and leaves its result in thread. The second switch
 * picks between thread and A2.o_2.a.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.assistant2.AssistantQuickStart;
import app.inputmode.BallType;
import app.bluetooth.BluetoothTransport;
import app.bluetooth.DiscoveredTransferPeer;
import app.bluetooth.SocketConnection;
import app.bluetooth.TransferErrorCode;
import app.bluetooth.TransferException;
import app.bluetooth.io.ChatTextUtils;
import app.floatingball.QuickAction;
import app.history.RecordType;
import app.history.TranscriptionRecord;
import app.memory.MemoryBridgeUtils;
import app.memory.OrganizeLevel;
import app.messaging.HandlerHolder;
import app.messaging.Message;
import app.messaging.handlers.MessageHandler;
import app.pinyin.PageTarget;
import app.pinyin.OpenLogoMenuAction;
import app.pinyin.SelectOrganizeLevelAction;
import app.pinyin.VoiceRecordPanel;
import app.pinyin.WidePanelLayout;
import app.settings.health.SupportAgentCard;
import provider.ProviderModel;

import cn.britetix.android.input.BritetixInputMethodService;

import java.io.IOException;

public final class DispatchAction3 implements N2.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchAction3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        Object thread;
        // Kinds 17 and 18 both report a write failure with this same ConnectionLost code.
        TransferErrorCode transferErrorCode = TransferErrorCode.ConnectionLost;
        kotlin.Unit unit2 = A2.o_2.a;
        Object target = this.target;
        Object content = this.payload;
        int kind = this.kind;
        switch (kind) {
            // Kind 0 clears the flag in payload before handing the image MIME filter to target's
            // j0.
            case 0:
                ((J.b0_2) content).setValue(Boolean.FALSE);
                ((c.i_2) target).j0("image/*");
                thread = unit2;
                break;
            case 1:
                ((N2.c_2) target).i((QuickAction) content);
                thread = unit2;
                break;
            case 2:
                // If no ClipboardManager is available, the copy is skipped, but the confirmation
                // message is still logged.
                ClipboardManager clipboardManager = (ClipboardManager) ((Context) target).getSystemService(ClipboardManager.class);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("反馈编号", (String) content));
                }
                AppLog.log("编号已复制，请发送给示例输入法研发人员");
                thread = unit2;
                break;
            case 3:
                ((N2.c_2) target).i((WidePanelLayout) content);
                thread = unit2;
                break;
            case 4:
                ((N2.c_2) target).i((RecordType) content);
                thread = unit2;
                break;
            case 5:
                ((N2.c_2) target).i(((AssistantQuickStart) content).text);
                thread = unit2;
                break;
            case 6:
                ((N2.c_2) target).i((FeedbackNote) content);
                thread = unit2;
                break;
            case 7:
                float k = AppActions.cornerRadius;
                ((J.b0_2) content).setValue((BallType) target);
                thread = unit2;
                break;
            case 8:
                // Kind 8 accepts a null callback and then does nothing.
                N2.c_2 function1 = (N2.c_2) target;
                if (function1 != null) {
                    function1.i((ProviderModel) content);
                    thread = unit2;
                    break;
                }
                thread = unit2;
                break;
            case 9:
                ((N2.c_2) target).i(((SupportAgentCard) content).destination);
                thread = unit2;
                break;
            case 10:
                ((N2.c_2) target).i(((TranscriptionRecord) content).id);
                thread = unit2;
                break;
            case 11:
                WidePanelLayout widePanelLayout = (WidePanelLayout) target;
                // Warn while a pinyin composition is still pending; the result below is then false
                if (widePanelLayout.getHasWidePanes() && ((Boolean) widePanelLayout.micSource.invoke()).booleanValue()) {
                    Toast.makeText((BritetixInputMethodService) content, "请先完成当前拼音输入", 0).show();
                }
                // The result is true only when the panel is not obstruction-blocked and either has
                // no wide panes or has none of prefsSource, micSource and transitioning set.
                // Example: with wide panes, prefsSource false and micSource true, the result is
                // false, matching the warning shown above.
                boolean blocked = widePanelLayout.obstructionBlocked;
                thread = Boolean.valueOf(!blocked && (!widePanelLayout.getHasWidePanes() || (!((Boolean) widePanelLayout.prefsSource.invoke()).booleanValue() && !((Boolean) widePanelLayout.micSource.invoke()).booleanValue() && !widePanelLayout.transitioning)));
                break;
            case 12:
                FrameLayout frameLayout = (FrameLayout) ((O2.t_2) content).a;
                ((FrameLayout) target).removeView(frameLayout);
                thread = unit2;
                break;
            case 13:
                ((VoiceRecordPanel) target).controller.i(new OpenLogoMenuAction((PageTarget) content));
                thread = unit2;
                break;
            case 14:
                OrganizeLevel organizeLevel = (OrganizeLevel) content;
                VoiceRecordPanel voiceRecordPanel = (VoiceRecordPanel) target;
                // The level is set on the panel before the matching action is sent to its
                // controller.
                voiceRecordPanel.setOrganizeLevel(organizeLevel);
                voiceRecordPanel.controller.i(new SelectOrganizeLevelAction(organizeLevel));
                thread = unit2;
                break;
            case 15:
                // Kind 15 keeps whatever W2.f_2.b returns for the payload string.
                thread = ((W2.f_2) target).b((String) content);
                break;
            case 16:
                ((N2.c_2) target).i((DiscoveredTransferPeer) content);
                thread = unit2;
                break;
            case 17:
                BluetoothTransport this_send = (BluetoothTransport) target;
                byte[] value = (byte[]) content;
                // An IOException from the frame write is rethrown as a TransferException with
                // ConnectionLost, its message and the original cause. Kind 18 does the same for a
                // socket's output stream.
                try {
                    ChatTextUtils.writeFrame(this_send.output, value);
                    thread = unit2;
                    break;
                } catch (IOException e) {
                    throw new TransferException(transferErrorCode, MemoryBridgeUtils.bluetoothErrorMessage(transferErrorCode), e);
                }
            case 18:
                SocketConnection this_send2 = (SocketConnection) target;
                byte[] value2 = (byte[]) content;
                try {
                    ChatTextUtils.writeFrame(this_send2.outputStream, value2);
                    thread = unit2;
                    break;
                } catch (IOException e2) {
                    throw new TransferException(transferErrorCode, MemoryBridgeUtils.bluetoothErrorMessage(transferErrorCode), e2);
                }
            default:
                ((MessageHandler) ((HandlerHolder) target).handler).handle((Message) content);
                thread = unit2;
                break;
        }
        // Kinds 5, 7, 10, 17 and 18 stored unit2 in thread, which is the same A2.o_2.a as the
        // default branch. Only kinds 11 and 15 return a different value.
        switch (kind) {
            case 5:
                return thread;
            case 7:
                return thread;
            case 10:
                return thread;
            case 11:
                return thread;
            case 15:
                return thread;
            case 17:
                return thread;
            case 18:
                return thread;
            default:
                return A2.o_2.a;
        }
    }
}
