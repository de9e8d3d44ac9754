/*
 * Immutable snapshot of the device transfer screen: direction, peer kind, session state,
 * discovered peers, scanning, confirmation and import progress, and the apply result. A
 * mask-driven constructor builds starting states, and copy$default derives a new snapshot by
 * keeping chosen fields and replacing the rest. equals and hashCode cover all nine fields, so two
 * snapshots with the same contents compare equal.
 */
package app.bluetooth;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceTransferUiState {

    /**
     * Nullable: the mask constructor sets it to null when bit 1 is set, and equals and hashCode
     * treat null as an ordinary value.
     */
    public final TransferDirection role;

    public final PeerKind peerKind;

    public final TransferState sessionState;

    /**
     * Raw List of peers; the mask constructor starts it as the shared empty list, and only
     * copy$default rejects a null list.
     */
    public final List peers;

    public final boolean scanning;

    public final boolean confirmSubmitted;

    public final TransferImportPlan importPlan;

    public final boolean applying;

    public final TransferApplyResult applyResult;

    /**
     * Each set mask bit picks a default over the argument: bit 1 gives a null role, bit 2 gives
     * Phone, bit 4 picks FlagSetter.INSTANCE instead of InitialTransferState.INSTANCE, and bit
     * 0x10 turns scanning off. For mask 0x13 the result has role null, peerKind Phone,
     * sessionState InitialTransferState and scanning false. Peers, confirmSubmitted, importPlan,
     * applying and applyResult always start empty, false or null.
     */
    public DeviceTransferUiState(TransferDirection role, PeerKind peerKind, int mask) {
        this(
                (mask & 1) != 0 ? null : role,
                (mask & 2) != 0 ? PeerKind.Phone : peerKind,
                (mask & 4) != 0 ? FlagSetter.INSTANCE : InitialTransferState.INSTANCE,
                EmptyList.INSTANCE,
                (mask & 0x10) == 0,
                false,
                null,
                false,
                null
        );
    }

    public DeviceTransferUiState(TransferDirection role, PeerKind peerKind, TransferState sessionState, List peers, boolean scanning, boolean confirmSubmitted, TransferImportPlan importPlan, boolean applying, TransferApplyResult applyResult) {
        // peerKind and sessionState must be non-null or this constructor throws; role, importPlan
        // and applyResult may be null.
        Intrinsics.checkNotNullParameter(peerKind, "peerKind");
        Intrinsics.checkNotNullParameter(sessionState, "sessionState");
        this.role = role;
        this.peerKind = peerKind;
        this.sessionState = sessionState;
        this.peers = peers;
        this.scanning = scanning;
        this.confirmSubmitted = confirmSubmitted;
        this.importPlan = importPlan;
        this.applying = applying;
        this.applyResult = applyResult;
    }

    /**
     * A set bit keeps the source state's field and a cleared bit takes the argument. role,
     * peerKind and scanning have no argument, so clearing bit 1, 2 or 16 forces Import, Computer
     * or false. With mask 0x1FB only bit 4 is clear, so the copy differs from the source only in
     * sessionState.
     */
    public static DeviceTransferUiState copy$default(
            DeviceTransferUiState deviceTransferUiState,
            TransferState transferState,
            List list,
            boolean confirmSubmitted,
            TransferImportPlan transferImportPlan,
            boolean applying,
            TransferApplyResult transferApplyResult,
            int mask
    ) {
        TransferDirection importRole = TransferDirection.Import;
        PeerKind computer = PeerKind.Computer;
        TransferDirection transferDirection2 = (mask & 1) != 0 ? deviceTransferUiState.role : importRole;
        PeerKind peerKind2 = (mask & 2) != 0 ? deviceTransferUiState.peerKind : computer;
        TransferState transferState2 = (mask & 4) != 0 ? deviceTransferUiState.sessionState : transferState;
        List list2 = (mask & 8) != 0 ? deviceTransferUiState.peers : list;
        boolean scanning2 = (mask & 16) != 0 ? deviceTransferUiState.scanning : false;
        boolean confirmSubmitted2 = (mask & 32) != 0 ? deviceTransferUiState.confirmSubmitted : confirmSubmitted;
        TransferImportPlan transferImportPlan2 = (mask & 64) != 0 ? deviceTransferUiState.importPlan : transferImportPlan;
        boolean applying2 = (mask & 128) != 0 ? deviceTransferUiState.applying : applying;
        TransferApplyResult transferApplyResult2 = (mask & 0x100) != 0 ? deviceTransferUiState.applyResult : transferApplyResult;
        // Forces a NullPointerException for a null source state even when the mask reads none of
        // its fields.
        deviceTransferUiState.getClass();
        Intrinsics.checkNotNullParameter(peerKind2, "peerKind");
        Intrinsics.checkNotNullParameter(transferState2, "sessionState");
        // Unlike the main constructor, the copy also rejects a null peers list.
        Intrinsics.checkNotNullParameter(list2, "peers");
        return new DeviceTransferUiState(transferDirection2, peerKind2, transferState2, list2, scanning2, confirmSubmitted2, transferImportPlan2, applying2, transferApplyResult2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceTransferUiState) {
                DeviceTransferUiState deviceTransferUiState = (DeviceTransferUiState) obj;
                if (this.role != deviceTransferUiState.role) {
                    return false;
                }
                if (this.peerKind != deviceTransferUiState.peerKind) {
                    return false;
                }
                if (Intrinsics.areEqual(this.sessionState, deviceTransferUiState.sessionState)) {
                    if (Intrinsics.areEqual(this.peers, deviceTransferUiState.peers)) {
                        if (this.scanning != deviceTransferUiState.scanning) {
                            return false;
                        }
                        if (this.confirmSubmitted != deviceTransferUiState.confirmSubmitted) {
                            return false;
                        }
                        if (Intrinsics.areEqual(this.importPlan, deviceTransferUiState.importPlan)) {
                            if (this.applying == deviceTransferUiState.applying) {
                                return Intrinsics.areEqual(this.applyResult, deviceTransferUiState.applyResult);
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TransferDirection transferDirection = this.role;
        // Starts from role, counted as 0 when null, then adds each remaining field in declaration
        // order through the helpers below. The hash therefore covers every field that equals
        // compares, with a null importPlan or applyResult counting as 0.
        int hashCode = (transferDirection == null ? 0 : transferDirection.hashCode()) * 31;
        int hashCode2 = U0.a_2.c(U0.a_2.c(U0.a_2.d(
                this.peers,
                (this.sessionState.hashCode() + ((this.peerKind.hashCode() + hashCode) * 31)) * 31,
                31
        ), 31, this.scanning), 31, this.confirmSubmitted);
        TransferImportPlan transferImportPlan = this.importPlan;
        int hashCode3 = transferImportPlan == null ? 0 : transferImportPlan.hashCode();
        int hashCode4 = U0.a_2.c(
                (hashCode2 + hashCode3) * 31,
                31,
                this.applying
        );
        TransferApplyResult transferApplyResult = this.applyResult;
        return hashCode4 + (transferApplyResult != null ? transferApplyResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return
                "DeviceTransferUiState(role=" + this.role + ", peerKind=" + this.peerKind + ", sessionState=" + this.sessionState + ", peers=" + this.peers + ", scanning=" + this.scanning + ", confirmSubmitted=" + this.confirmSubmitted + ", importPlan=" + this.importPlan + ", applying=" + this.applying + ", applyResult=" + this.applyResult + ")";
    }
}
