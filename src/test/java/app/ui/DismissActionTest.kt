package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DismissActionTest {
    @Test
    fun kotlinLambdasAreCalledValueFirstThenDismiss() {
        val calls = mutableListOf<String>()
        val action = DismissAction(0, { calls.add("dismiss") }, { value -> calls.add("value=$value") })
        // DismissAction is itself a Kotlin () -> Any? through N2.a_2.
        val asFunction: () -> Any? = action
        assertEquals(kotlin.Unit, asFunction())
        assertEquals(listOf("value=false", "dismiss"), calls)
    }
}
