/*
 * Takes each incoming String and stores it under the key that keyHolder holds at that moment,
 * through AppActions.putAndValidate with the given cache, store and sink.
 */
package app.ui;

import A2.o_2;
import J.b0_2;
import N2.c_2;
import O2.i_2;
import provider.ConfigField;
import provider.ModelProvider;

import java.util.Map;

public final class KeyedValueHandler implements c_2 {
	/**
	 * All three cases of i run the same steps, so a branch of 0, 1 or any other value acts alike.
	 */
	public final int branch;
	public final ConfigField keyHolder;
	public final Map cache;
	public final ModelProvider store;
	public final b0_2 sink;

	public KeyedValueHandler(ConfigField keyHolder, Map cache, ModelProvider store, b0_2 sink, int branch) {
		this.branch = branch;
		this.keyHolder = keyHolder;
		this.cache = cache;
		this.store = store;
		this.sink = sink;
	}

	@Override
	public final Object i(Object value) {
		int branchIndex = branch;
		// A value that is not a String fails this cast with a ClassCastException.
		String nextValue = (String) value;
		switch (branchIndex) {
			case 0: {
				i_2.e("nextValue", nextValue);
				// The key is read on every call, so a later change to keyHolder.key applies to the
				// next value.
				String key = keyHolder.key;
				AppActions.putAndValidate(cache, store, sink, key, nextValue);
				return o_2.a;
			}
			case 1: {
				i_2.e("nextValue", nextValue);
				String key = keyHolder.key;
				AppActions.putAndValidate(cache, store, sink, key, nextValue);
				return o_2.a;
			}
			default: {
				i_2.e("nextValue", nextValue);
				String key = keyHolder.key;
				AppActions.putAndValidate(cache, store, sink, key, nextValue);
				return o_2.a;
			}
		}
	}
}
