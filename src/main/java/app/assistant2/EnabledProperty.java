/*
 * Singleton accessor that reads the boolean flag of a UserCustomVoiceAssistantSkill through the
 * PropertyReferenceBase contract.
 */
package app.assistant2;

import app.lang.PropertyReferenceBase;
import app.memory.UserCustomVoiceAssistantSkill;

/* Property reference to UserCustomVoiceAssistantSkill.enabled */
public final class EnabledProperty extends PropertyReferenceBase {
    public static final EnabledProperty INSTANCE = new EnabledProperty(UserCustomVoiceAssistantSkill.class, "enabled", "getEnabled()Z", 0);

    @Override
    public final Object get(Object obj) {
        // Casts the receiver, so any other type throws ClassCastException. The primitive flag is
        // boxed to Boolean.
        return Boolean.valueOf(((UserCustomVoiceAssistantSkill) obj).enabled);
    }

    public EnabledProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
