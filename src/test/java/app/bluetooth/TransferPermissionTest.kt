package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransferPermissionTest {
    /** An activity-result launcher of the screen that keeps what it was asked to launch. */
    private class Launcher : c.i_2(c.a_2()) {
        val inputs = mutableListOf<Any?>()
        override fun launch(input: Any?) {
            inputs += input
        }
    }

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val manager = DeviceTransferManager(activity, CoroutineScope(Dispatchers.Unconfined))
    private val enable = Launcher()
    private val permissions = Launcher()
    private val discoverable = Launcher()
    private val pending = J.d_2.M(null, J.V_2.g) as J.b0_2<Any?>

    private fun press(variant: Int) {
        val session = J.d_2.M(DeviceTransferUiState(null, PeerKind.Phone, 0x1F), J.V_2.g) as J.b0_2<Any?>
        val direction = J.d_2.M(null, J.V_2.g) as J.b0_2<Any?>
        DirectionSelectAction(manager, session, direction, activity, enable, permissions, discoverable, pending, variant).a()
    }

    @Test
    fun exportAsksForMissingNearbyPermissionsFirst() {
        press(1)
        assertArrayEquals(arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_ADVERTISE"), permissions.inputs.single() as Array<*>)
        assertEquals(TransferDirection.Export, pending.value)
        assertTrue(enable.inputs.isEmpty() && discoverable.inputs.isEmpty())
    }

    @Test
    fun grantedImportAsksToTurnBluetoothOnAndExportToBeVisible() {
        shadowOf(activity.application).grantPermissions("android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_ADVERTISE")
        press(0)
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, (enable.inputs.single() as Intent).action)
        assertEquals(TransferDirection.Import, pending.value)
        press(1)
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, (discoverable.inputs.single() as Intent).action)
        assertTrue(permissions.inputs.isEmpty())
    }

    @Test
    fun beingVisibleStartsAPhoneExport() {
        // The export itself runs on the main looper, which the test does not idle.
        val scope = CoroutineScope(Dispatchers.Main)
        val exporter = DeviceTransferManager(activity, scope)
        pending.value = TransferDirection.Export
        app.ui.UiEventHandler(activity, exporter, pending, 8).i(e.b_2(300, null))
        val state = exporter.uiState.value as DeviceTransferUiState
        assertEquals(TransferDirection.Export, state.role)
        assertEquals(null, pending.value)
        assertTrue(exporter.transferJob != null)
        scope.cancel()
    }
}
