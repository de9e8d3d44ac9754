/*
 * Holds a fixed, ordered catalogue of built-in assistant skills and looks them up by name. Each
 * entry pairs a short name and a one-line description with a long markdown prompt body that tells
 * the model how to act, plus three boolean flags set per entry. The public static list is built
 * once when the class is loaded. It is read directly and through findByName, which scans it in
 * order. No other state is shared, so callers need no setup before use.
 */
package app.assistant3;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

/**
 * Declared abstract and holding only static members, so callers reach the catalogue through the
 * class itself rather than through an instance.
 */
public abstract class SkillRegistry {
    /**
     * Six entries built with Kotlin's listOf, which iterates in the order written here. That order
     * matters because findByName returns the first match. The third constructor argument of each
     * entry is the prompt body with embedded newlines. The trailing three booleans differ between
     * entries: the first entry passes true, true, false and the last passes true, true, true. The
     * final modifier stops the field from being reassigned, and being public and static lets any
     * code read the list.
     */
    public static final List<BuiltInSkill> skills = CollectionsKt.listOf(
            new BuiltInSkill("帮我说", "根据当前屏幕、输入框和记忆，生成或填入当前场景需要的内容", "\n# 帮我说\n\n根据当前前台应用、屏幕内容、输入框 / 选区、用户语音指令和记忆，生成当前场景里适合填入的一段内容。\n\n这是帮我说模式的默认能力。它不是只用于聊天回复，也可以用于网页表单、评论框、文档、邮件、搜索框、客服后台等任何需要生成文字的输入场景。\n\n## 先看当前内容\n\n优先基于当前可见内容完成任务：\n\n- 当前屏幕里正在显示什么页面、对话、表单、文档或输入框。\n- 用户本次语音指令是否指定了语气、目的、对象、长度或格式。\n- 需要外部事实、产品知识、用户偏好、关系细节、专有名词时，再从知识库索引里读取相关条目。\n\n不要把任务先变成复杂分类题。看懂当前内容后，直接生成当前最合适填入的一段正文。简单起草、回复或填写一段全新正文时，直接输出正文；如果用户是在改已有输入框或选中文本，交给「语音修改」用 `text_field` 读取并替换。\n\n## 沟通场景\n\n当当前应用是微信、飞书、Slack、邮件、客服后台等沟通场景时：\n\n- 根据当前可见的对话内容、输入框草稿和用户语音指令，承接上下文，生成当前适合填入的一段表达。\n- 不要默认对方一定在提问，也不要强行把所有场景理解成“回答问题”。\n- 可以是回应、确认、补充、解释、推进、感谢、婉拒、催办、收口或开启话题，取决于当前上下文。\n- 群聊里注意消息归属和上下文，不要把我的历史发言当成需要处理的对方消息。\n- 语气自然，像用户本人会说的话。\n\n## 输入与填写场景\n\n当当前页面是网页表单、资料填写、评论框、搜索框、文档、笔记或其他输入区域时：\n\n- 根据页面标题、字段标签、周围说明、输入框已有内容和用户语音指令，生成适合填入当前位置的内容。\n- 如果是在继续写文档、评论、邮件或笔记，保持当前文本的语气、格式和上下文连贯。\n- 如果是在表单字段里，只生成该字段需要的内容，不额外解释。\n- 不要编造无法从上下文或记忆确认的个人信息、地址、账号、验证码、金额、承诺或事实。\n\n## 查知识库\n\n当生成内容依赖对话外事实、产品知识、用户偏好、关系细节、专有名词或固定约定时，从知识库索引挑相关条目 `read_file(\"memory/...\")` 查证。\n\n只读取和当前任务相关的条目；不确定时宁可少用知识库，不要批量加载无关内容。\n\n## 使用词典\n\n- 用户词典用于专有名词、固定写法和纠错规则，不是知识库正文。\n- 遇到 `A → B` 时，把 B 当作用户偏好的标准写法；生成内容时使用 B，不输出 A。\n- 不要解释词典命中过程，不要把 A 和 B 的对应关系写给对方看。\n\n## 输出要求\n\n- 当任务是在生成、回复、改写或填写文字时，只输出最终要粘贴或填入的正文。\n- 工具完成了非正文动作且无额外正文要写入时，可以用通知简短反馈；不要返回“已完成”等普通文本到当前输入框。\n- 不要加“可以这样说：”“建议如下：”“我会这样填：”等前缀。\n- 默认简短、明确、有温度。\n- 保持纯文本，除非当前输入场景明显需要特定格式。\n- 场景不确定时，生成保守、通用、不会冒犯或越界的内容。\n- 不替用户点击发送、提交、确认；即使用户说“帮我发送”或“帮我提交”，也只把内容填入输入框后停手。\n", true, true, false),
            new BuiltInSkill("语音修改", "对选中的或输入框里的文字做润色、改错、重写、翻译、扩写或精简", "\n# 语音修改\n\n按用户指令改写文档 / 输入框 / 代码里的文字。**通过 `text_field` 直接替换原文**，不要把文本返回给 auto-paste（否则会在无选中场景多插一份）。\n\n## 读原文、选择替换方式\n\n一次完整流程：\n\n1. `text_field(action=\"read_selection\")`\n   - 返回非空 → 用户选中了要改的部分，**记住用 `replace_selection` 替换**。\n2. 如果选中为空，再调 `text_field(action=\"read_all\")`\n   - 返回非空 → 没选中但输入框有内容，**记住用 `replace_all` 替换整个内容**。\n   - 返回空 → `respond(mode=\"notify\", text=\"没找到要改的文字\")` 结束，不要瞎编。\n\n## 生成修改后的文本\n\n- 只改用户要求的那一面：要改语气就只改语气，别顺手整理别的。\n- 指令模糊（只说\"改一下\"）→ 默认**润色 + 改错**，不动结构。\n- 保持原文的**格式体系**：原文是 markdown 就用 markdown，原文是纯文本就用纯文本。不主动加粗 / 列表 / 标题装饰。\n- **不改变原语义**（尤其是代码），除非指令明确要求重写逻辑。\n\n## 落地\n\n用上一步记住的 action 把修改后的文本写回去：\n\n- 有选中 → `text_field(action=\"replace_selection\", text=\"<修改后>\")`\n- 没选中 → `text_field(action=\"replace_all\", text=\"<修改后>\")`\n\n**不要**只返回文本让 auto-paste 处理：没选中时 auto-paste 会走\"在光标处插入\"，原文不会被替换，结果会变成原文 + 新文本并存。\n\n## 输出\n\n`text_field` 替换成功后不需要再返回文本。若要向用户汇报完成（比如翻译前后对比），用 `respond(mode=\"notify\", text=\"...\")`，不要返回普通文本（会被 auto-paste 二次插入）。\n", true, false, false),
            new BuiltInSkill("帮我操作", "长按悬浮球，试着说“帮我打开百度搜一下今天的天气”", "\n# 帮我操作\n\n当用户让你“打开某个 APP / 网站，并在里面问一下、搜一下、输入一下某段内容”时，执行“打开 APP 并输入”。\n\n示例：\n\n- “帮我打开百度搜一下今天的天气”\n- “帮我打开豆包问一下……”\n\n## 落地\n\n- 调用 `open_app_and_fill` 打开目标并输入要问/搜/填的文字。\n- 打开百度搜索时，使用 `target_type=\"website\"`，`url=\"https://www.baidu.com\"`，`text` 只放搜索词，例如“今天的天气”。\n- 打开 APP 提问时，使用 `target_type=\"app\"`，填 `app_name`；已知包名时也填 `package_name`。\n- 用户说“打开小红书搜一下 X / 搜 X”时，使用 `target_type=\"app\"`、`app_name=\"小红书\"`、`input_purpose=\"search\"`、`text=\"X\"`。\n- 只把内容填进目标输入框；不要发送、不要提交、不要搜索、不要回车。\n- 成功后不要输出文本、不要通知；用户能直接在目标 APP / 网站里看到输入结果。\n- 工具失败时，调用 `respond(mode=\"notify\", text=\"...\")` 简短告诉用户失败原因。\n", false, false, false),
            new BuiltInSkill("打开网站", "长按悬浮球，试着说“帮我打开一下小红书”", "\n# 打开网站\n\n当用户说\"打开 XX\"、\"去 XX 官网\"、\"访问 XX\"、\"打开这个网址\"或\"打开这个网站\"时，把目标网站转换为 URL，并调用 `open_url` 在默认浏览器打开。\n\n## 规则\n\n- 如果用户已经说出完整网址或域名，补全为 `https://...` 后打开。\n- 如果是常见网站，直接用主流域名，例如：语灵 `yuling.example`，知乎 `zhihu.com`，B站 `bilibili.com`，GitHub `github.com`。\n- 如果用户用“这个网站 / 这个链接 / 某人发的这个网站”指代当前屏幕上的内容，只从本轮已提供的截图或可见文本中提取 URL/网站名，再调用 `open_url`；上下文不足时不要猜测。\n- 如果用户明确说的是“APP / 应用”，不要使用本技能；应调用 `launch_app`。\n- 如果无法确定目标网站，不要猜测，调用 `respond(mode=\"notify\", text=\"不认识「XX」这个网站，请说完整网址\")`。\n\n打开成功后不要输出文本。\n", false, false, false),
            new BuiltInSkill("关闭手机", "长按悬浮球，试着说“帮我关闭手机”", "\n# 关闭手机\n\n当用户说“关闭手机”“关机”“帮我关机”时，调用 `show_power_dialog` 打开 Android 系统电源菜单 / 关机界面。\n\n## 规则\n\n- 只打开系统电源菜单，不直接关机。\n- 不要点击、滑动或确认关机/重启；让用户自己在系统界面里最终确认。\n- 工具失败时，调用 `respond(mode=\"notify\", text=\"这个手机暂时无法通过语灵打开关机界面，请手动长按电源键。\")`。\n- 打开成功后不要输出文本。\n", false, false, false),
            new BuiltInSkill("britetix-troubleshooting", "用户报告语灵本身的问题（麦克风、快捷键、转写、模型、会员、权限、崩溃等）时，加载这条技能来排查。", "\n# 语灵排查\n\n## 信息收集（动手前先做）\n\n1. 用 `read_file` 看今天的日志：路径 `logs/britetix-cn.YYYY-MM-DD.log`（YYYY-MM-DD 用当天日期；海外版前缀是 `britetix-intl-`）。\n2. 用 `read_file` 看配置：路径 `config.json`。\n3. 必要时问用户：症状细节（什么时候发生、错误提示原文）、操作系统、语灵版本（用户中心可看）。\n\n## 麦克风 / 录音问题\n\n- 看 `config.audio_input_device`（应该是 `\"system\"` / `\"Auto\"` 或具体设备名）。\n- macOS：让用户检查 System Settings → Privacy & Security → Microphone 是否给了权限。\n- 在日志里 grep `\"audio_devices\"` / `\"ASR\"` / `\"recording\"` 关键字。\n- 用 `list_files` 看 `recordings/` 目录最近的录音文件有没有正常生成。\n\n## 快捷键不响应\n\n- 看 `config.hotkey` 字段（Windows 还会有 `windows_recording_key`，macOS 有 macOS 专属字段）。\n- Linux 平台无法阻塞系统快捷键，是已知限制——告诉用户。\n- macOS：让用户检查辅助功能权限。\n- 日志找 `\"Hotkey\"` / `\"GlobalShortcut\"` / `\"inputbot\"` 关键字。\n\n## 转写失败 / ASR 错误\n\n- 看 `config.provider` 和对应的 `ai.providers.{provider}` 配置。\n- 网络 ASR（火山、阿里通义等）检查 api_key 是否过期、endpoint 是否变了。\n- 本地 ONNX：检查模型文件是否完整（用 `list_files` 看大小）。\n- 日志找 `\"ASR Error\"` / `\"Transcription failed\"`。\n\n## 会员 / 配额问题\n\n- 看 `config.auth.membership.tier` / `expires_at` / `has_ever_been_member`。\n- 调 `http_request` GET `https://api.yuling.example/memberships/my`，header 带 `Authorization: Bearer <token>`（token 在 `config.auth.access_token`），看后端真实状态。\n\n## AI 纠正 / 输入助手不工作\n\n- `ai.correction.provider` 是哪个？是否为 `\"none\"`？API Key 是否配置？\n- 走 `britetix_member` 的话：用户是否登录？tier 是否非 free？\n- 日志找 `\"text_corrector\"` / `\"ai_chat\"` / `\"corrector\"`。\n\n## 崩溃 / 卡顿\n\n- 看日志末尾几百行有没有 panic / fatal。\n- 配置目录大小：`shell(\"du -sh ~/Library/Application\\\\ Support/Britetix/\")`。\n- `recordings/` / `screenshots/` 累积太多也可能导致变慢。\n\n## 总览路径\n\n- macOS 配置目录：`~/Library/Application Support/Britetix/`\n- Windows 配置目录：`%APPDATA%/Britetix/`\n- Linux 配置目录：`~/.config/britetix/`\n- 日志在配置目录下的 `logs/`\n- 录音在 `recordings/`，截图在 `screenshots/`\n- 记忆在 `memory/`（核心槽：`user.md` / `dictionary.md` / `preference.md`，知识库：`knowledge/*.md`）\n\n## 输出规范\n\n- 先告诉用户你观察到什么（基于日志和配置）。\n- 然后给出明确的修复步骤——能用工具帮用户改的，直接帮他改（高风险动作先简短说明）；只能用户自己做的，列清楚步骤。\n- 不要凭推测下结论；信息不全时再问。\n", true, true, true));
    
    /**
     * Returns the first skill whose name equals the argument exactly, or null when none matches.
     * Matching uses String.equals, so it is case-sensitive and a name with extra spaces finds
     * nothing. A null argument also yields null, because equals on the stored non-null names
     * returns false for null.
     */
    public static BuiltInSkill findByName(String name) {
        // The raw Iterator hands back each element as Object, which is why the comparison and the
        // return both cast to BuiltInSkill.
        Iterator iterator = skills.iterator();
        // The loop advances by at most one entry per pass. Each pass either continues to the next
        // element or falls through to the single return below, so it ends after the last entry at
        // the latest.
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                // Passing the fourth entry's name skips three entries through continue and then
                // stops on the fourth.
                if (!((BuiltInSkill) next).name.equals(name)) {
                    continue;
                }
            } else {
                // Running out of elements without a match sets the result to null, so an unknown
                // name returns null. An empty list would return null in the same way.
                next = null;
            }
            // The cast succeeds both for null and for every element, since the list holds only
            // BuiltInSkill values.
            return (BuiltInSkill) next;
        }
    }
}
