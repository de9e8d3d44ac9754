package app.memory;

/** The memory bridge helpers; R8 merged them, with library helpers, into Q1.K_2, whose members it shares. */
public class MemoryBridgeUtils extends Q1.K_2 {

    /** painterResource (J) and Image (a), merged into this class, under the names the screens call. */
    public static h0.b_2 loadPainter(int id, Object composer) {
        return J(id, composer);
    }

    public static h0.b_2 rememberVectorPainterResource(int id, Object composer) {
        return J(id, composer);
    }

    public static void image(Object painter, String contentDescription, Object modifier, Object alignment,
            Object contentScale, float alpha, Object composer, int changed, int defaults) {
        a(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, defaults);
    }

    /**
     * The default text shown for a transfer failure of the given kind when it carries no message of its own.
     * Inferred: only the PeerNotFound and AccountMismatch texts appear in the code; the others are guesses.
     * Cancelled is this side's own cancel (a cancel from the peer carries its own "对方已取消").
     */
    public static String bluetoothErrorMessage(app.bluetooth.TransferErrorCode code) {
        switch (code) {
            case BluetoothUnavailable: return "此设备不支持蓝牙";
            case BluetoothDisabled: return "请先打开蓝牙";
            case PermissionDenied: return "没有蓝牙权限，请在系统设置中允许";
            case PeerNotFound: return "对方还没有打开导出等待页面";
            case ConnectionFailed: return "无法创建蓝牙连接";
            case ConnectionLost: return "连接已断开";
            case Timeout: return "连接超时";
            case ProtocolMismatch: return "对方版本不兼容，请将两台设备升级到最新版本";
            case AccountMismatch: return "两台设备登录的不是同一个账号";
            case ConfirmCodeRejected: return "确认码不一致，已取消";
            case OfferRejected: return "对方拒绝了这次迁移";
            case ChecksumMismatch: return "数据校验失败，请重试";
            case Cancelled: return "已取消";
            default: return "迁移失败，请重试";
        }
    }

    /**
     * The local id an item from another platform is appended under (before uniqueId): the source platform and the
     * item's own id without its entity-type prefix. Inferred: the planner recognises an earlier import by this key.
     */
    public static String buildItemKey(String platform, SyncableMemorySkillItem item) {
        return platform + "-" + W2.h_2.G0(item.entityType + ":", item.itemId);
    }

    /**
     * The name an item from another device is appended under: the name with the source suffix "（来自<label>）" that
     * the import planner looks for to recognise an earlier import, numbered from 2 inside the suffix while taken.
     */
    public static String uniqueName(String name, String sourceLabel, java.util.Set used) {
        String candidate = name + "（来自" + sourceLabel + "）";
        for (int n = 2; used.contains(candidate); n++) {
            candidate = name + "（来自" + sourceLabel + " " + n + "）";
        }
        return candidate;
    }

    /**
     * Whether an input start in packageName fits what is in the foreground: the package is the active application or
     * has a window on screen, or one of the target packages (this app, the input methods) holds the foreground in its
     * place. Inferred from the accessibility service's input-start check, its only caller.
     */
    public static boolean isTargetPackageAllowed(String packageName, boolean matchesActiveApplication,
            java.util.List foregroundPackages, java.util.List targetPackages) {
        if (matchesActiveApplication || (packageName != null && foregroundPackages.contains(packageName))) {
            return true;
        }
        for (Object foreground : foregroundPackages) {
            if (targetPackages.contains(foreground)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A user's own speech provider as a provider entry, so it can stand in one list with the
     * built-in ones: its models are custom models, its fields the key, endpoint and model.
     */
    public static provider.ModelProvider toSpeechProviderConfig(app.config.CustomAsrProvider custom) {
        java.util.ArrayList models = new java.util.ArrayList();
        for (Object id : custom.models) {
            models.add(new provider.ProviderModel((String) id, (String) id, null, null, false, true));
        }
        String model = custom.resolveDefaultModel();
        return new provider.ModelProvider(custom.providerId, provider.ProviderCategory.Asr, custom.name, custom.endpoint,
                models, provider.ProviderPresets.buildApiKeyFields(custom.endpoint, model == null ? "" : model), false);
    }

    public static boolean isWhitespaceChar(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /** A user-added speech provider: its id carries the custom_asr_provider_ prefix. */
    public static boolean isCustomSpeechProvider(app.config.CustomAsrProvider provider) {
        return provider.providerId.startsWith("custom_asr_provider_");
    }

    /** LazyColumn (settings.ScrollLists), merged into this class, under the name the skill sheet calls. */
    public static void surfaceComposable(Object modifier, Object state, Object contentPadding, Object flingBehavior,
            Object verticalArrangement, Object horizontalAlignment, boolean reverseLayout, Object content,
            Object composer, int changed, int defaults) {
        settings.ScrollLists.LazyColumn(modifier, state, contentPadding, flingBehavior, verticalArrangement, horizontalAlignment,
                reverseLayout, content, composer, changed, defaults);
    }
}
