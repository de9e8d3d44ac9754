/*
 * Classifies an input field as sensitive from its Android input type and the package that owns it.
 * decide checks for password input types in every package first. For one specific package name
 * only, it also marks the number, phone and datetime classes. Any other field gets an unsuppressed
 * decision with no reason. Keyword lists are built once when the class is loaded.
 */
package app.floatingball;

import app.collections.SpeechApiKt;
import app.compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class SensitiveInputDetector {
    public static final List sensitiveKeywords;
    public static final List passwordKeywords;
    public static final List sensitiveContextWords;

    static {
        sensitiveKeywords = SpeechApiKt.listOfAll(new String[]{"支付密码", "交易密码", "付款密码", "安全键盘", "请输入密码", "输入密码", "登录密码", "账户密码", "账号密码", "锁屏密码", "payment password", "transaction password", "security keyboard", "enter password", "enter your password", "input password", "passcode", "pin code"});
        passwordKeywords = SpeechApiKt.listOfAll(new String[]{"password", "passcode"});
        sensitiveContextWords = SpeechApiKt.listOfAll(new String[]{"支付", "交易", "付款", "安全", "键盘", "输入", "请输入", "填写", "验证", "校验", "确认", "登录", "账户", "账号", "银行卡", "银行", "钱包", "解锁", "锁屏", "设置", "修改", "重置", "忘记"});
    }

    public static SensitiveInputSceneDecision decide(int inputType, String packageName) {
        if (isPasswordInputType(inputType)) {
            // A match carries the rule name as its reason and a string built from the input type
            // as its matched signal.
            return new SensitiveInputSceneDecision("editor_input_type", ComposeNodeHelper.concat(inputType, "inputType="), true);
        }
        if (!Intrinsics.areEqual(packageName, "com.tencent.mm")) {
            // Flag 6 has bit 2 set, so the reason argument is ignored and the decision has null
            // reason and signal.
            return new SensitiveInputSceneDecision(6, null, false);
        }
        // Number, phone and datetime input classes
        int i = inputType & 15;
        if (i != 2 && i != 3 && i != 4) {
            return new SensitiveInputSceneDecision(6, null, false);
        }
        return new SensitiveInputSceneDecision("wechat_non_text_editor_input", ComposeNodeHelper.concat(inputType, "inputType="), true);
    }

    // Password variations of the text and number input classes
    public static boolean isPasswordInputType(int inputType) {
        // The low four bits select the class and mask 4080 (0xFF0) selects the variation. For
        // example, 129 splits into class 1 and variation 128, a match, and 18 splits into class 2
        // and variation 16, also a match.
        int i = inputType & 15;
        // With class 0, both the text password variations and the number password variation 16
        // count.
        if (i == 0) {
            return (inputType & 4080) == 128 || (inputType & 4080) == 144 || (inputType & 4080) == 224 || (inputType & 4080) == 16;
        }
        if (i != 1) {
            return i == 2 && (inputType & 4080) == 16;
        }
        int i2 = inputType & 4080;
        return i2 == 128 || i2 == 144 || i2 == 224;
    }
}
