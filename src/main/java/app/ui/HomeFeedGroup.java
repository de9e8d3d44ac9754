/*
 * Immutable pair of a label and an item list with value equality, where a null label or a null
 * list is rejected.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeFeedGroup {
	public final String label;
	public final List items;

	public HomeFeedGroup(String label, List items) {
		Intrinsics.checkNotNullParameter(label, "label");
		Intrinsics.checkNotNullParameter(items, "items");
		this.label = label;
		this.items = items;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof HomeFeedGroup)) {
			return false;
		}
		HomeFeedGroup other = (HomeFeedGroup) obj;
		if (!Intrinsics.areEqual(this.label, other.label)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.items, other.items)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computed as 31 times the label hash plus the list hash. It uses the same two fields as
		// equals, so equal groups hash alike.
		int result = label.hashCode() * 31;
		return items.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "HomeFeedGroup(label=" + label + ", items=" + items + ")";
	}
}
