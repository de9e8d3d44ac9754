package app.memory;

/**
 * The always-loaded knowledge roles. Each role owns at most one custom memory document, linked by
 * the document's role, which holds the key. Ordinal 0 gets the profile template, 1 the product
 * introduction (UserMemoryRepository.getOrCreateRoleDocument).
 */
public enum ContextSource {
    AboutMe("about_me", "\u5173\u4e8e\u6211", "\u5b8c\u5584\u4f60\u7684\u8eab\u4efd\u548c\u80cc\u666f\uff0c\u8ba9\u5e2e\u6211\u8bf4\u66f4\u61c2\u4f60\uff0c\u66f4\u597d\u5730\u5e2e\u4f60\u6c9f\u901a\u3002"),
    BusinessMaterials("business_materials", "\u5e38\u7528\u8d44\u6599", "\u628a\u7ecf\u5e38\u4ecb\u7ecd\u3001\u89e3\u91ca\u6216\u53d1\u9001\u7684\u5185\u5bb9\u6574\u7406\u5728\u8fd9\u91cc\uff0c\u5e2e\u6211\u8bf4\u4f1a\u9ed8\u8ba4\u53c2\u8003\u3002");

    public static final ContextSource[] SOURCES = values();
    public static final Entries sources = new Entries();
    public static final Entries entries = sources;

    public final String key;
    public final String id;
    public final String role;
    public final String title;
    public final String defaultTitle;
    public final String description;

    ContextSource(String key, String title, String description) {
        this.key = key;
        this.id = key;
        this.role = key;
        this.title = title;
        this.defaultTitle = title;
        this.description = description;
    }

    /** The constants in declaration order, read-only. */
    public static final class Entries extends B2.f_2 implements H2.a_2 {
        @Override
        public Object get(int index) {
            return SOURCES[index];
        }

        @Override
        public int size() {
            return SOURCES.length;
        }
    }
}
