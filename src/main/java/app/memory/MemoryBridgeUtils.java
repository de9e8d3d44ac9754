package app.memory;

/** The memory bridge helpers; R8 merged them, with library helpers, into Q1.K_2, whose members it shares. */
public class MemoryBridgeUtils extends Q1.K_2 {

    /**
     * The default text shown for a transfer failure of the given kind when it carries no message of its own.
     * Inferred: only the PeerNotFound and AccountMismatch texts appear in the code; the others are guesses.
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
            case Cancelled: return "对方已取消";
            default: return "迁移失败，请重试";
        }
    }
}
