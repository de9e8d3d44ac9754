package app.pinyin;

import java.util.concurrent.atomic.AtomicBoolean;
import app.collections.EmptyCollection;

/**
 * Shared value and a one-time flag.
 */
public final class StartupGuard {

	public static volatile Object sentinel = EmptyCollection.INSTANCE;
	/**
	 * Starts false; being atomic, a compare-and-set on it succeeds at most once per false-to-true
	 * change.
	 */
	public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
