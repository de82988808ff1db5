/*
 * Keeps a clock and a cached local date-time up to date, listening for minute ticks, clock changes
 * and time-zone changes through a broadcast receiver on the main looper while started. The
 * constructor computes the first value and registers the instance with the component's lifecycle
 * observers, which then call start and stop. start registers the receiver at most once, refreshes
 * the time and notifies StartListeners once per start–stop cycle; stop unregisters the receiver
 * and re-arms that notification.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.zone.ZoneRules;
import java.util.ArrayList;

public final class TimeChangeMonitor implements StartStopAware, ClockSource {

    public static final TimeChangeMonitorCompanion Companion = new TimeChangeMonitorCompanion();

    public final Context context;
    public boolean registered;
    public boolean listenersNotified;
    public final ListenerList listeners;
    /**
     * Volatile so that a clock replaced in start is visible to other threads that read it.
     */
    public volatile Clock clock;
    public LocalDateTime dateTime;

    public final Handler handler;
    public final DispatchingReceiver timeReceiver;

    public TimeChangeMonitor(
            Context context,
            AppComponent component) {
        this.context = context;
        listeners = new ListenerList();
        this.clock = Clock.systemDefaultZone();
        // Placeholder epoch value, overwritten by updateTime at the end of the constructor.
        this.dateTime = LocalDateTime.ofEpochSecond(0, 0, ZoneOffset.UTC);
        this.handler = new Handler(Looper.getMainLooper());
        this.timeReceiver = new DispatchingReceiver(6, this);

        updateTime();
        ((AppComponentImpl) component).lifecycleHolder.observers.register(this);
    }

    public final void updateTime() {
        Instant instant = this.clock.instant();
        // The offset comes from the clock zone's rules at this instant, so a daylight-saving
        // change shows up on the next update.
        this.dateTime = LocalDateTime.ofEpochSecond(instant.getEpochSecond(), instant.getNano(), this.clock.getZone().getRules().getOffset(instant));
    }

    public final int getOffsetSeconds() {
        // Reads the system default zone directly, not the clock field; a zone at +05:30 gives
        // 19800 total seconds before conversion.
        ZoneId zone = ZoneId.systemDefault();
        ZoneRules rules = zone.getRules();
        Instant now = Instant.now();
        ZoneOffset offset = rules.getOffset(now);
        return (int) TimeSpan
                .toWholeSeconds(
                        TimeSpans.of(
                                offset.getTotalSeconds(),
                                TimeSpanUnit.SECONDS));
    }

    @Override
    public final void start() {
        if (!registered) {
            registered = true;

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
            intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            ReceiverRegistrar
                    .register(
                            context,
                            timeReceiver,
                            intentFilter,
                            null,
                            handler);
            // A fresh default-zone clock picks up a zone change made while stopped, since
            // Clock.systemDefaultZone fixes its zone when created.
            this.clock = Clock.systemDefaultZone();
        }

        this.updateTime();

        if (!listenersNotified) {
            listenersNotified = true;
            ArrayList items = listeners.items;
            // Listeners are notified from the last added to the first.
            for (int i = items.size() - 1; i >= 0; i--) {
                ((StartListener) items.get(i)).onStarted();
            }
        }
    }

    @Override
    public final void stop() {
        // Guarded because unregisterReceiver throws IllegalArgumentException for a receiver that
        // is not registered.
        if (registered) {
            context.unregisterReceiver(timeReceiver);
            registered = false;
        }

        if (!listenersNotified) {
            return;
        }

        // Clearing the flag lets the next start notify listeners again.
        listenersNotified = false;
    }
}
