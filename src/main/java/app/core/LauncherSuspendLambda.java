/*
 * Bundles eight small coroutine bodies in one class, picked by classId, each taking a boolean and
 * a receiver object and mostly writing that boolean into settings or preferences. invoke is the
 * three-argument entry point: it casts its arguments, builds a fresh instance carrying this
 * instance's receiver and a boolean, and calls invokeSuspend on it directly with Unit rather than
 * through a dispatcher. invokeSuspend then switches on classId and applies the change to the
 * receiver's state. Only id 4 returns a computed Boolean, and every other path returns Unit.
 */
package app.core;

import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.text.FontSettings;
import dralalio.launcher.settings.SettingValue;
import dralalio.launcher.text.TextHolder;

import kotlin.jvm.functions.Function3;

public final class LauncherSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * The object the selected body acts on; its expected type depends on classId, for example
     * CalendarSettingsState for 0 and WeatherState for 7.
     */
    public Object receiver;
    /**
     * Boolean input for the body; invoke assigns it after construction for most ids, while ids 0
     * and 5 pass this instance's own value along.
     */
    public boolean value;

    /**
     * Leaves value false, so callers using this form assign value afterwards.
     */
    public LauncherSuspendLambda(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.classId = i;
        this.receiver = obj;
    }

    /**
     * Fixes classId to 4 and leaves receiver and value unset, so invoke fills both before running
     * the body.
     */
    public LauncherSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
        this.classId = 4;
    }

    public LauncherSuspendLambda(boolean z, Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.classId = i;
        this.value = z;
        this.receiver = obj;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Copies value, receiver and classId into a new instance bound to completion; the value
        // argument is ignored.
        return new LauncherSuspendLambda(this.value, this.receiver, completion, this.classId);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int id = this.classId;
        boolean defaultResult = false;
        int defaultMode = 1;
        Unit unit = Unit.INSTANCE;
        // Each case calls throwOnFailure, which rethrows if obj holds a failed Result, before it
        // changes the receiver.
        switch (id) {
            case 0:
                {
                    CalendarSettingsState calendarSettingsState = (CalendarSettingsState) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // A true value writes the calendar events key as false, and a false value
                    // leaves the key untouched; either way flag bit 1 is set afterwards.
                    if (this.value) {
                        StringBuilders.putBoolean(calendarSettingsState.prefs,
                                "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", false);
                    }
                    calendarSettingsState.flags.setFlags(true, 1L);
                    return unit;
                }
            case 1:
                {
                    boolean enabled = this.value;
                    ResultKt.throwOnFailure(obj);
                    ItemsState itemsState = (ItemsState) this.receiver;
                    // Maps the boolean to an int mode: true stores 2, false stores 1.
                    int mode = enabled ? 2 : defaultMode;
                    PropertyRef[] properties = ItemsState.properties;
                    SettingValue itemList = itemsState.itemList;
                    PropertyRef property = ItemsState.properties[0];
                    itemList.set(mode);
                    return unit;
                }
            case 2:
                {
                    boolean enabled = this.value;
                    ResultKt.throwOnFailure(obj);
                    FontSettings fontSettings = ((TextHolder) this.receiver).settings;
                    SharedPreferences.Editor edit = fontSettings.preferences.edit();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the new hybrid-mode value is already in place when reload
                    // runs.
                    edit.putBoolean("dralalio.launcher.key.CUSTOM_FONT_USE_HYBRID_MODE", enabled);
                    edit.apply();
                    fontSettings.reload();
                    return unit;
                }
            case 3:
                {
                    boolean enabled = this.value;
                    ResultKt.throwOnFailure(obj);
                    ListState listState = (ListState) this.receiver;
                    PropertyRef[] properties = ListState.properties;
                    SettingValue itemList = listState.itemList;
                    PropertyRef property = ListState.properties[0];
                    itemList.set(enabled);
                    return unit;
                }
            case 4:
                {
                    boolean enabled = this.value;
                    WidgetState widgetState = (WidgetState) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // Yields true when value is true or the receiver is an ActiveWidget; for
                    // example, value false with a non-active widget gives false.
                    return enabled || widgetState instanceof ActiveWidget ? true : defaultResult;
                }
            case 5:
                {
                    ResultKt.throwOnFailure(obj);
                    boolean enabled = this.value;
                    ToggleState toggleState = (ToggleState) this.receiver;
                    // Both branches store true, into secondToggle when enabled and into
                    // firstToggle otherwise; neither branch writes false.
                    if (enabled) {
                        ToggleStateCompanion companion = ToggleState.Companion;
                        SettingValue secondToggle = toggleState.secondToggle;
                        PropertyRef property = ToggleState.items[1];
                        secondToggle.set(Boolean.TRUE);
                    } else {
                        ToggleStateCompanion companion = ToggleState.Companion;
                        SettingValue firstToggle = toggleState.firstToggle;
                        PropertyRef property = ToggleState.items[0];
                        firstToggle.set(Boolean.TRUE);
                    }
                    return unit;
                }
            case 6:
                {
                    boolean enabled = this.value;
                    ResultKt.throwOnFailure(obj);
                    StringBuilders.putBoolean(((BatteryState) this.receiver).prefs,
                            "dralalio.launcher.key.SHOW_BATTERY", enabled);
                    return unit;
                }
            // Handles classId 7 and any id above 6.
            default:
                {
                    boolean enabled = this.value;
                    ResultKt.throwOnFailure(obj);
                    WeatherState weatherState = (WeatherState) this.receiver;
                    StringBuilders.putBoolean(weatherState.prefs, "dralalio.launcher.key.WEATHER_ENABLED", enabled);
                    // Only enabling triggers follow-up work: flag 1024 is set and a refresh runs
                    // before the provider's current entry is read.
                    if (enabled) {
                        weatherState.flags.setFlags(true, 1024L);
                        weatherState.refresh();
                        WeatherEntry current = weatherState.weatherProvider.current();
                        if (current != null) {
                            WeatherEntry next = current.getNext();
                            if (next != null) {
                                // Links current past its immediate successor, so with entries A,
                                // B, C, A.next becomes C; nothing changes if current or its
                                // successor is null.
                                current.next = next.getNext();
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        // Argument layout differs by id: the boolean comes from obj2 for ids 1, 2, 3, 6 and 7 and
        // from obj for id 4, while ids 0 and 5 take a View in obj2 and reuse this.value.
        switch (id) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    View view = (View) obj2;
                    Continuation continuation = (Continuation) obj3;
                    new LauncherSuspendLambda(this.value, (CalendarSettingsState) this.receiver, continuation, 0)
                            .invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    // Unboxing throws NullPointerException if obj2 is null.
                    boolean booleanValue = (Boolean) obj2;
                    Continuation continuation = (Continuation) obj3;
                    LauncherSuspendLambda lambda = new LauncherSuspendLambda((ItemsState) this.receiver, continuation, 1);
                    lambda.value = booleanValue;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    boolean booleanValue = (Boolean) obj2;
                    Continuation continuation = (Continuation) obj3;
                    LauncherSuspendLambda lambda = new LauncherSuspendLambda((TextHolder) this.receiver,
                            continuation, 2);
                    lambda.value = booleanValue;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ItemHolder holder = (ItemHolder) obj;
                    boolean booleanValue = (Boolean) obj2;
                    Continuation continuation = (Continuation) obj3;
                    LauncherSuspendLambda lambda = new LauncherSuspendLambda((ListState) this.receiver, continuation, 3);
                    lambda.value = booleanValue;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) obj;
                    WidgetState widgetState = (WidgetState) obj2;
                    Continuation continuation = (Continuation) obj3;
                    // The arity argument is passed through, while that constructor still fixes
                    // classId to 4.
                    LauncherSuspendLambda lambda = new LauncherSuspendLambda(3, continuation);
                    lambda.value = booleanValue;
                    lambda.receiver = widgetState;
                    // Unlike the other ids, the body's Boolean result is returned to the caller.
                    return lambda.invokeSuspend(unit);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    View view = (View) obj2;
                    Continuation continuation = (Continuation) obj3;
                    new LauncherSuspendLambda(this.value, (ToggleState) this.receiver, continuation, 5)
                            .invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    boolean booleanValue = (Boolean) obj2;
                    Continuation continuation = (Continuation) obj3;
                    LauncherSuspendLambda lambda = new LauncherSuspendLambda((BatteryState) this.receiver, continuation, 6);
                    lambda.value = booleanValue;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) obj;
                    boolean booleanValue = (Boolean) obj2;
                    Continuation continuation = (Continuation) obj3;
                    // Passes 7 explicitly, which lands in the default branch of invokeSuspend.
                    LauncherSuspendLambda lambda = new LauncherSuspendLambda((WeatherState) this.receiver, continuation, 7);
                    lambda.value = booleanValue;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }
}
