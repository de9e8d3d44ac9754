// Stand-in for androidx.compose.runtime.RememberManager (the changelist Operations' remember/forget sink).
package androidx.compose.runtime;

public interface RememberManager {
}
