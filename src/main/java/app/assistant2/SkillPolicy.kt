package app.assistant2

import app.assistant3.SkillRegistry

/** Which skills the in-app assistant chat may read (read_file on skills://voice_assistant/...). */
object SkillPolicy {
    /** Hidden built-in skills: never readable in the chat. */
    val PROTECTED_IDS: Set<String> = SkillRegistry.skills.filter { it.hidden }.map { it.name }.toSet()

    /** A custom skill named like a built-in skill is never read in its place. */
    fun isReserved(id: String): Boolean = SkillRegistry.skills.any { it.name.equals(id.trim(), ignoreCase = true) }
}
