/*
 * Builds the fixed list of memory entries shown ahead of user documents, and turns a user-created
 * document into an entry of the same type. The static list holds five built-in entries: three are
 * tied to a MemoryKind and two to a ContextSource. fromCustomDocument takes a description from the
 * document itself, first its own description and then a line of its markdown. When neither gives
 * usable text, it falls back to a fixed text.
 */
package app.memory;

import app.feedback.ProcessingFunction;
import java.util.Iterator;
import java.util.List;

public abstract class MemoryDocumentCatalog {

    /**
     * Filled by the static initializer. Flag 48 on the three kind entries nulls customDocumentId
     * and alwaysLoadedRole, and flag 24 on the two ContextSource entries nulls kind and
     * customDocumentId, so each built-in entry has exactly one link set.
     */
    public static final List items;

    static {
        MemoryKind kind = MemoryKind.PersonalMemory;
        MemoryKind kind2 = MemoryKind.UserDictionary;
        MemoryKind kind3 = MemoryKind.VoiceAssistantSkills;
        items = B2.q_2.H(new UserMemoryDocumentListItem[]{
                new UserMemoryDocumentListItem("PersonalMemory", "\u98ce\u683c", "\u6839\u636e\u4f60\u7684\u6c9f\u901a\u98ce\u683c\uff0c\u5e2e\u4f60\u66f4\u597d\u5730\u6c9f\u901a", kind, null, null, 48),
                new UserMemoryDocumentListItem("UserDictionary", "\u8bcd\u5178", "\u4eba\u540d\u3001\u4ea7\u54c1\u540d\u79f0\u7b49\u5bb9\u6613\u8bc6\u522b\u9519\u7684\u8bcd\u8bed\uff0c\u8ba9\u8bc6\u522b\u66f4\u52a0\u7cbe\u51c6\u3002", kind2, null, null, 48),
                new UserMemoryDocumentListItem("about_me", "\u5173\u4e8e\u6211", "\u5b8c\u5584\u4f60\u7684\u8eab\u4efd\u548c\u80cc\u666f\uff0c\u8ba9\u5e2e\u6211\u8bf4\u66f4\u61c2\u4f60\uff0c\u66f4\u597d\u5730\u5e2e\u4f60\u6c9f\u901a\u3002", null, null, ContextSource.AboutMe, 24),
                new UserMemoryDocumentListItem("business_materials", "\u5e38\u7528\u8d44\u6599", "\u628a\u7ecf\u5e38\u4ecb\u7ecd\u3001\u89e3\u91ca\u6216\u53d1\u9001\u7684\u5185\u5bb9\u6574\u7406\u5728\u8fd9\u91cc\uff0c\u5e2e\u6211\u8bf4\u4f1a\u9ed8\u8ba4\u53c2\u8003\u3002", null, null, ContextSource.BusinessMaterials, 24),
                new UserMemoryDocumentListItem("VoiceAssistantSkills", "\u6280\u80fd", "\u6dfb\u52a0\u4f60\u7684\u6280\u80fd\uff0c\u5e2e\u6211\u8bf4\u4f1a\u6839\u636e\u6307\u4ee4\u548c\u4e0a\u4e0b\u6587\u81ea\u52a8\u4f7f\u7528\u3002", kind3, null, null, 48)
        });
    }

    /**
     * Uses document.id as both key and customDocumentId. Flag 40 (8 plus 32) nulls kind and
     * alwaysLoadedRole, so only the custom document link is set.
     */
    public static UserMemoryDocumentListItem fromCustomDocument(CustomMemoryDocument document) {
        O2.i_2.e("document", document);
        String string = W2.h_2.V0(document.description).toString();
        if (W2.h_2.y0(string)) {
            // Without a description, use the first non-blank line of the markdown that is not a heading
            V2.p_2 mapped = V2.k_2.d0(W2.h_2.C0(document.markdown), new ProcessingFunction(24));
            // mapped holds the source lines in a and a per-line transform in b. Each raw element
            // is transformed before the test, and the loop stops at the first line that passes.
            Iterator it = mapped.a.iterator();
            while (true) {
                if (it.hasNext()) {
                    String str = (String) mapped.b.i(it.next());
                    if (!W2.h_2.y0(str) && !W2.o_2.h0(str, "#", false)) {
                        string = str;
                        break;
                    }
                } else {
                    // Running out of lines yields null. It is turned into an empty string below,
                    // and the final check then replaces that with the fixed description.
                    string = null;
                    break;
                }
            }
            if (string == null) {
                string = "";
            }
        }
        if (W2.h_2.y0(string)) {
            string = "\u77e5\u8bc6\u5e93\u5185\u5bb9\uff0c\u5e2e\u6211\u8bf4\u4f1a\u6309\u9700\u53c2\u8003\u6807\u9898\u3001\u63cf\u8ff0\u548c\u5185\u5bb9\u3002";
        }
        return new UserMemoryDocumentListItem(document.id, document.title, string, null, document.id, null, 40);
    }
}
