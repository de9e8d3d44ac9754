/*
 * Operation whose execute casts the processor's current node to NodeLifecycleCallback and calls
 * its onReuse, passing 0, 0, 3 to AbstractParameter.
 */
package app.node

import app.changelist.OperationArgs
import app.runtime.NodeLifecycleCallback
import app.runtime.RememberTracker
import app.runtime.SlotTableWriter
import app.ui.Processor

object NodeLifecycleApplier : AbstractParameter(0, 0, 3) {
    override fun execute(args: OperationArgs, processor: Processor, slots: SlotTableWriter, manager: RememberTracker) {
        (processor.current as NodeLifecycleCallback).onReuse()
    }
}
