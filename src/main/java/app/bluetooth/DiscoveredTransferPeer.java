/*
 * One peer found during discovery: its name, its address and whether it is already bonded. Two
 * peers are equal only when all three fields match.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveredTransferPeer {

    public final String name;

    public final String address;

    public final boolean bonded;

    public DiscoveredTransferPeer(String name, String address, boolean bonded) {
        this.name = name;
        this.address = address;
        this.bonded = bonded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveredTransferPeer)) {
            return false;
        }
        DiscoveredTransferPeer discoveredTransferPeer = (DiscoveredTransferPeer) obj;
        return Intrinsics.areEqual(this.name, discoveredTransferPeer.name) && Intrinsics.areEqual(this.address, discoveredTransferPeer.address) && this.bonded == discoveredTransferPeer.bonded;
    }

    @Override
    public final int hashCode() {
        // Calls name.hashCode() directly, so a peer with a null name throws here even though
        // equals accepts it; address goes to a helper and bonded is added last.
        return Boolean.hashCode(this.bonded) + B.p_2.a(this.address, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return
                "DiscoveredTransferPeer(name=" + this.name + ", address=" + this.address + ", bonded=" + this.bonded + ")";
    }
}
