/*
 * Holds shared static state: volatile start, stop and tick times that other threads can read, an
 * AtomicBoolean start flag, a value built lazily from LazyDataSupplier(8), and one single-thread
 * scheduler created through DaemonThreadFactory(5).
 */
package app.diagnostics;

import app.ui.DaemonThreadFactory;
import app.ui.LazyDataSupplier;

import voice.support.VoiceHelpersKt;

import kotlin.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EventSchedulers {
    public static volatile long lastStartMs;
    public static volatile long lastStopMs;
    public static volatile long lastTickMs;
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final Lazy lazyCache = VoiceHelpersKt.lazy(new LazyDataSupplier(8));
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory(5));
}
