package app.pinyin;

import java.util.concurrent.atomic.AtomicBoolean;
import B2.EmptyMap;

/**
 * Shared value and a one-time flag.
 */
public final class StartupGuard {

	public static volatile Object sentinel = EmptyMap.INSTANCE;
	/**
	 * Starts false; being atomic, a compare-and-set on it succeeds at most once per false-to-true
	 * change.
	 */
	public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
