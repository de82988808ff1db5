/*
 * Maps an integer label, fixed at construction, to one of many unrelated one-argument callbacks,
 * each run against the receiver object bound to this reference. invoke reads label and receiver,
 * casts the argument and receiver to the types that branch expects, and then does one of three
 * things: changes receiver state, launches a suspend block on a coroutine scope, or computes and
 * returns a value. Branches that only cause effects return UnitValue.INSTANCE. Because the label
 * never changes, an instance always takes the same branch. An argument or receiver of the wrong
 * type fails with a ClassCastException at the cast.
 */
package app.core;

import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import dralalio.launcher.onboarding.value_explainer.ValueExplainerConfig;
import dralalio.launcher.savesystem.OnboardingValueExplainerVariant;
import dralalio.launcher.themes.ThemesActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

/**
 * One function-reference class serves many call sites, and the label picks the behaviour. Callers
 * need only SingleArgFunction.invoke and never see which branch runs.
 */
public final class SuspendStateMachine extends FunctionReferenceBase implements SingleArgFunction {
    /**
     * Chosen once in the constructor and read on every invoke. It must match a case below, or the
     * call falls through to the default icon-toggle branch.
     */
    public final int label;

    /**
     * The constructor passes its parameters to the base class in a different order than it
     * receives them (i, arity, subSystem, states, name, signature). Only n is kept here, as label.
     */
    public SuspendStateMachine(int i, Object states, Class subSystem, String name, String signature, int arity, int n) {
        super(i, arity, subSystem, states, name, signature);
        this.label = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.label;
        Object state = this.receiver;
        UnitValue unit = UnitValue.INSTANCE;
        // label selects which bound function this reference stands for
        switch (n) {
            // Toggles the selection. Tapping the icon that is already selected clears it to null;
            // any other icon becomes the new selection. refresh runs after the assignment so it
            // sees the new value. Labels with no case of their own also land here.
            default: {
                final IconPickEvent action = (IconPickEvent)object;
                final IconEditFlow editFlow = (IconEditFlow)state;
                final IconSpec icon = action.icon;
                IconSpec newSelection;
                if (!Equality.areEqual(icon, editFlow.selectedIcon)) {
                    newSelection = icon;
                }
                else {
                    newSelection = null;
                }
                editFlow.selectedIcon = newSelection;
                editFlow.refresh();
                return unit;
            }
            // Behaves exactly like the default branch. Tapping icon A while A is selected leaves
            // nothing selected; tapping B while A is selected selects B.
            case 25: {
                final IconPickEvent action = (IconPickEvent)object;
                final IconEditFlow editFlow = (IconEditFlow)state;
                final IconSpec icon = action.icon;
                IconSpec newSelection;
                if (!Equality.areEqual(icon, editFlow.selectedIcon)) {
                    newSelection = icon;
                }
                else {
                    newSelection = null;
                }
                editFlow.selectedIcon = newSelection;
                editFlow.refresh();
                return unit;
            }
            case 24: {
                final DeviceThemeUpdatedEvent deviceThemeUpdatedEvent = (DeviceThemeUpdatedEvent)object;
                final ScreenInteractor editFlow = (IconEditFlow)state;
                // The event is handled asynchronously inside the launched block on the flow's
                // scope, so invoke returns before the theme update is processed.
                CoroutineLauncher.launch(editFlow.scope, null, 0, new EditSuspendBlock(editFlow, deviceThemeUpdatedEvent, null, 11), 3);
                return unit;
            }
            case 23: {
                final String comment = (String)object;
                final ValuePropFragment onboardingViewModel = (ValuePropFragment)state;
                final BaseBundle arguments = onboardingViewModel.arguments;
                // If there are no arguments, the screen counts as not standalone, so the flow
                // continues through analytics and completion.
                final boolean wasLaunchedAsStandalone = arguments != null && arguments.getBoolean("argument_was_launched_as_standalone");
                if (wasLaunchedAsStandalone) {
                    // A standalone launch only closes the host. It returns early, so it neither
                    // logs the screen result nor notifies the completion listener.
                    onboardingViewModel.requireHost().close();
                    return unit;
                }
                final ValuePropViewModel viewModel = onboardingViewModel.viewModelLazy.getValue();
                final Analytics analytics = Analytics.INSTANCE;
                final AnalyticsDefaults value = AnalyticsDefaults.INSTANCE;
                // Logs the screen result with the received string as its value. This happens
                // before the completion listener, so the event is recorded even when no listener
                // is set.
                Analytics.logEvent(4, "screen_result", "value_prop_screener", comment);
                final CompletionListener completionListener = viewModel.completionListener;
                if (completionListener == null) {
                    return unit;
                }
                completionListener.onComplete();
                return unit;
            }
            case 22: {
                final ThemeOption themeOption = (ThemeOption)object;
                final ThemesActivity themesActivity = (ThemesActivity)state;
                final ThemesCompanion companion = ThemesActivity.Companion;
                // The chosen theme option goes straight to the activity, which applies it on the
                // calling thread.
                themesActivity.applyTheme(themeOption);
                return unit;
            }
            case 21: {
                // The argument is unboxed from any Number to an int, so Long or Integer boxes both
                // work.
                final int index = ((Number)object).intValue();
                ((SuspendCallBody)state).select(index);
                return unit;
            }
            case 20: {
                final IconTapEvent tapEvent = (IconTapEvent)object;
                final IconPickerInteractor interactor = (IconPickerInteractor)state;
                final IconSpec icon = tapEvent.icon;
                IconSpec newSelection;
                // Same toggle rule as the icon edit flow, but on highlightedIcon.
                // Equality.areEqual handles null on either side, so a first tap when nothing is
                // highlighted selects the tapped icon.
                if (!Equality.areEqual(icon, interactor.highlightedIcon)) {
                    newSelection = icon;
                }
                else {
                    newSelection = null;
                }
                interactor.highlightedIcon = newSelection;
                interactor.refresh();
                return unit;
            }
            case 19: {
                final InteractorEvent event = (InteractorEvent)object;
                final ScreenInteractor interactor = (IconPickerInteractor)state;
                final WorkerScope workerScope = interactor.workerScope;
                // If there is no worker scope yet, null is passed as the scope to launch.
                CoroutineLauncher.launch((workerScope == null) ? null : workerScope, null, 0, new StateSuspendBlock(interactor, event, null, 7), 3);
                return unit;
            }
            case 18: {
                final NetworkState networkState = (NetworkState)object;
                final AccountInfoViewModel accountInfoViewModel = (AccountInfoViewModel)state;
                // The flag is set synchronously, before the launched block runs, so code that
                // reads it right after this call sees true.
                accountInfoViewModel.networkStateReceived = true;
                CoroutineLauncher.launch(accountInfoViewModel.scope, null, 0, new StateSuspendBlock(accountInfoViewModel, networkState, null, 0), 3);
                return unit;
            }
            case 17: {
                final AutosaveEvent eventAutosave = (AutosaveEvent)object;
                final ScenarioViewModelBase onboardingScenarioViewModel = (OnboardingScenarioViewModel)state;
                final ScenarioSession session = (ScenarioSession)onboardingScenarioViewModel.session;
                // The save runs in the session's scope. pendingEvent is cleared and the scenario
                // advances at once, without waiting for the launched save to finish.
                CoroutineLauncher.launch(session.scope, null, 0, new SaveSuspendBlock(session, eventAutosave, null, 29), 3);
                session.pendingEvent = null;
                onboardingScenarioViewModel.advance();
                return unit;
            }
            case 16: {
                // Returns the position of the argument as found by the receiver's indexOf, boxed
                // as an Integer.
                return (Integer)((KeyIndex)state).indexOf(object);
            }
            case 15: {
                // Accepts any argument and always answers true.
                return Boolean.TRUE;
            }
            case 14: {
                return ((ItemPredicate)state).test(object);
            }
            case 13: {
                // Looks the key up directly in the positions map, so a key that is not there gives
                // null.
                return ((KeyIndex)state).positions.get(object);
            }
            case 12: {
                // Delegates the transform to the receiver's mapper and returns its result
                // unchanged.
                return ((ValueMapper)state).map(object);
            }
            case 11: {
                final IntEnumStringMapper t = (IntEnumStringMapper)state;
                final IntEnumDescriptor descriptor = t.descriptor;
                // The numeric value of the enum constant comes from the descriptor's getter.
                final int intValue = ((Number)descriptor.valueGetter.invoke(object)).intValue();
                // The lookup is offset by minValue, so with minValue 1 a value of 3 reads
                // names[2]. An out-of-range index gives null, and then a SerializationException is
                // thrown with the message text.
                final String s = CollectionUtils.getOrNull(t.names, intValue - descriptor.minValue);
                if (s == null) {
                    throw new SerializationException(TextJoiner.join(TextPrefix.of("The value ", intValue, " of "), descriptor.name, " does not have a corresponding string representation"));
                }
                return s;
            }
            case 10: {
                final Throwable throwable = (Throwable)object;
                ((ErrorHandler)state).handleError(throwable);
                return unit;
            }
            case 9: {
                final Set set = (Set)object;
                final ObserverStore store = (ObserverStore)state;
                // The lock is held only while observers are copied into a list. Callbacks then run
                // on the copy without the lock, so an observer may change the store while being
                // notified.
                final ReentrantLock lock = store.lock;
                lock.lock();
                Iterable entries;
                try {
                    entries = CollectionUtils.toList((Iterable)store.observers.values());
                }
                finally {
                    lock.unlock();
                }
                for (final ObserverEntry entry : (Iterable<ObserverEntry>)entries) {
                    // tableIds and tableNames are parallel arrays: the name at index i belongs to
                    // the id at index i.
                    final int[] tableIds = entry.tableIds;
                    final int length = tableIds.length;
                    // An observer with no table ids always yields the empty set and is never
                    // notified.
                    Set filteredValue = EmptySetValue.INSTANCE;
                    if (length != 0) {
                        if (length != 1) {
                            // Collects the names of every watched table whose id is in the
                            // invalidated set. For tableIds [3, 5] and set {5}, only tableNames[1]
                            // is added.
                            final SetAccumulator accumulator = new SetAccumulator();
                            int index = 0;
                            for (final int item : tableIds) {
                                final int nextIndex = index + 1;
                                if (set.contains(item)) {
                                    accumulator.add(entry.tableNames[index]);
                                }
                                index = nextIndex;
                            }
                            filteredValue = SetUtils.build(accumulator);
                        }
                        else if (set.contains(tableIds[0])) {
                            // With exactly one table, the entry's prepared singleTableSet is
                            // reused instead of building a new set.
                            filteredValue = entry.singleTableSet;
                        }
                    }
                    // Observers whose tables were not touched are skipped, so onInvalidated always
                    // receives a non-empty set.
                    if (!((Collection)filteredValue).isEmpty()) {
                        entry.observer.onInvalidated(filteredValue);
                    }
                }
                return unit;
            }
            case 8: {
                final SuspendContinuation continuation = (SuspendContinuation)object;
                // The continuation is cast, but the result comes straight from the provider's get.
                return ((InstanceProvider)state).get();
            }
            case 7: {
                final SuspendContinuation continuation = (SuspendContinuation)object;
                // Same as the branch above: the provider's instance is returned for the
                // continuation argument.
                return ((InstanceProvider)state).get();
            }
            case 6: {
                final HighlightRequest request = (HighlightRequest)object;
                // Computes a rectangle around the favourite tiles that match the request, for
                // highlighting. It returns null when the home page is not shown, when there is no
                // layout manager, or when no matching tile lies at least partly in view.
                final FavoritesHighlighter selectedFavoritesItem = (FavoritesHighlighter)state;
                final RecyclerView recyclerView = selectedFavoritesItem.recyclerView;
                final HomeScreenModel model = selectedFavoritesItem.model;
                final ScreenInteractor interactor = model.interactor;
                HighlightBounds bounds = null;
                if ((interactor == null ? null : interactor).currentPage == ScreenPage.HOME) {
                    final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        final Iterator iterator = model.listState.items.iterator();
                        Number first = null;
                        Number last = null;
                        // position counts every list item, tiles or not, so it lines up with
                        // adapter positions for findViewByPosition.
                        int position = 0;
                        while (iterator.hasNext()) {
                            final int nextPosition = position + 1;
                            final ListItem listItem = (ListItem)iterator.next();
                            if (listItem instanceof AppTile) {
                                final AppTile appTile = (AppTile)listItem;
                                boolean matches;
                                // Mode 0 matches only shortcut tiles of type 10 whose package
                                // equals the given literal. Every other mode matches any tile
                                // whose view type is 9 or 10.
                                switch (request.mode) {
                                    case 0:
                                        if (appTile instanceof ShortcutTile) {
                                            final ShortcutTile shortcutTile = (ShortcutTile)appTile;
                                            if (shortcutTile.type == 10 && Equality.areEqual(shortcutTile.appInfo.componentKey.packageName, "com.fxtec.clicksexperience")) {
                                                matches = true;
                                                break;
                                            }
                                        }
                                        matches = false;
                                        break;
                                    default:
                                        if (appTile.getViewType() != 10 && appTile.getViewType() != 9) {
                                            matches = false;
                                            break;
                                        }
                                        matches = true;
                                        break;
                                }
                                if (matches) {
                                    // first keeps the earliest matching position and last the
                                    // latest. With matches at positions 2, 4 and 7, first is 2 and
                                    // last is 7.
                                    if (first == null) {
                                        first = position;
                                    }
                                    last = position;
                                }
                            }
                            position = nextPosition;
                        }
                        View firstView;
                        Integer topByPosition;
                        // findViewByPosition gives null for a position that is not laid out, so an
                        // end scrolled out of view leaves that edge null.
                        if (first != null && (firstView = layoutManager.findViewByPosition(first.intValue())) != null) {
                            topByPosition = layoutManager.getDecoratedTop(firstView);
                        }
                        else {
                            topByPosition = null;
                        }
                        View lastView;
                        Integer bottomByPosition;
                        if (last != null && (lastView = layoutManager.findViewByPosition(last.intValue())) != null) {
                            bottomByPosition = layoutManager.getDecoratedBottom(lastView);
                        }
                        else {
                            bottomByPosition = null;
                        }
                        // Only report bounds when the matching items are at least partly on screen
                        if ((topByPosition != null || bottomByPosition != null)
                                && (topByPosition == null || topByPosition.intValue() < recyclerView.getHeight())
                                && (bottomByPosition == null || bottomByPosition.intValue() > 0)) {
                            final ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                            final int marginStart = layoutParams instanceof ViewGroup.MarginLayoutParams
                                    ? ((ViewGroup.MarginLayoutParams)layoutParams).getMarginStart() : 0;
                            final int spanStart = recyclerView.getPaddingStart() + marginStart;
                            // The horizontal span is the content width shifted by start padding
                            // plus start margin. With paddingStart 16, marginStart 8, width 400
                            // and paddingEnd 16, spanStart is 24 and spanEnd is 392.
                            final int spanEnd = recyclerView.getWidth() - recyclerView.getPaddingStart() - recyclerView.getPaddingEnd() + spanStart;
                            // min and max keep the span ordered even if padding makes spanEnd
                            // smaller than spanStart.
                            final int min = Math.min(spanStart, spanEnd);
                            final int max = Math.max(spanStart, spanEnd);
                            Integer top;
                            if (topByPosition != null) {
                                // A top edge above the list's top, that is a negative value, is
                                // dropped to null, so the highlight is left open at the top.
                                if (topByPosition.intValue() < 0) {
                                    topByPosition = null;
                                }
                                if (topByPosition != null) {
                                    final int topEdge = topByPosition.intValue();
                                    final ViewGroup.LayoutParams topLayoutParams = recyclerView.getLayoutParams();
                                    ViewGroup.MarginLayoutParams topMarginParams;
                                    if (topLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                                        topMarginParams = (ViewGroup.MarginLayoutParams)topLayoutParams;
                                    }
                                    else {
                                        topMarginParams = null;
                                    }
                                    // The visible top edge is shifted by the list's top margin. A
                                    // decorated top of 50 with a top margin of 12 gives 62.
                                    top = (topMarginParams != null ? topMarginParams.topMargin : 0) + topEdge;
                                }
                                else {
                                    top = null;
                                }
                            }
                            else {
                                top = null;
                            }
                            Integer bottom = null;
                            if (bottomByPosition != null) {
                                // A bottom edge past the list's height is dropped to null, so the
                                // highlight is left open at the bottom.
                                if (bottomByPosition.intValue() > recyclerView.getHeight()) {
                                    bottomByPosition = null;
                                }
                                if (bottomByPosition != null) {
                                    final int bottomEdge = bottomByPosition.intValue();
                                    final ViewGroup.LayoutParams bottomLayoutParams = recyclerView.getLayoutParams();
                                    ViewGroup.MarginLayoutParams bottomMarginParams = null;
                                    if (bottomLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                                        bottomMarginParams = (ViewGroup.MarginLayoutParams)bottomLayoutParams;
                                    }
                                    bottom = (bottomMarginParams != null ? bottomMarginParams.topMargin : 0) + bottomEdge;
                                }
                            }
                            // Horizontal edges are always set, while top and bottom may be null
                            // when the matching range runs off screen.
                            bounds = new HighlightBounds(min, top, max, bottom);
                        }
                    }
                }
                return bounds;
            }
            case 5: {
                final ChoiceOption option = (ChoiceOption)object;
                final ChoiceController controller = (ChoiceController)state;
                final SelectionState selectionState = controller.selectionState;
                final OptionListModel listModel = controller.listHolder.model;
                final boolean wasSelected = option.selected;
                // Builds a copy of the option that differs only in its selected flag. The original
                // instance is left untouched.
                final ChoiceOption toggled = new ChoiceOption(option.id, option.label, option.description, !wasSelected, option.icon, option.group, option.position, option.payload);
                // beginUpdate and endUpdate wrap the changes so the list model gets the old and
                // new option changes together.
                listModel.beginUpdate();
                // Cancels any pending job before the selection changes.
                JobCancellation.cancel(controller.pendingJob, null);
                if (!wasSelected) {
                    // Selecting a new option clears the previously selected one
                    final ChoiceOption previous = ((SelectionStateImpl)selectionState).selectedOption;
                    if (previous != null) {
                        listModel.update(new ChoiceOption(previous.id, previous.label, previous.description, !previous.selected, previous.icon, previous.group, previous.position, previous.payload));
                    }
                }
                // If the option was already selected, this deselects it and the selection ends up
                // null. Otherwise the previous option is deselected first, and then this one is
                // selected.
                listModel.update(toggled);
                listModel.endUpdate();
                final SelectionStateImpl selectionStateImpl = (SelectionStateImpl)selectionState;
                ChoiceOption newSelection = null;
                if (!wasSelected) {
                    newSelection = toggled;
                }
                // Only a newly selected option is recorded. Deselecting leaves no selection.
                selectionStateImpl.selectedOption = newSelection;
                return unit;
            }
            case 4: {
                final SuspendContinuation continuation = (SuspendContinuation)object;
                // The continuation is cast only, and the provider's instance is returned.
                return ((InstanceProvider)state).get();
            }
            case 3: {
                final SuspendContinuation continuation = (SuspendContinuation)object;
                // Same provider lookup as the other continuation branches.
                return ((InstanceProvider)state).get();
            }
            case 2: {
                final Boolean enabled = (Boolean)object;
                final OnboardingViewModel viewModel = (OnboardingViewModel)state;
                // The enabled value is stored before any further startup work.
                viewModel.enabledState.setValue(enabled);
                final StartupScheduler scheduler = viewModel.scheduler;
                // compareAndSet lets the scheduler block launch only on the first call that flips
                // started from false to true. Later calls skip the launch.
                if (scheduler.started.compareAndSet(false, true)) {
                    CoroutineLauncher.launch(scheduler.scope, null, 0, new SchedulerSuspendBlock(scheduler, null, 26), 3);
                }
                final RemoteConfigStore navigator = viewModel.navigator;
                if (OnboardingVariants.valueExplainerVariant(navigator) == OnboardingValueExplainerVariant.STORY) {
                    final Prefetcher prefetcher = viewModel.prefetcher;
                    // A decode failure gives null through valueOrNull, and then the default
                    // config's url is used, so a prefetch is always attempted for the STORY
                    // variant.
                    final ValueExplainerConfig valueExplainerConfig = (ValueExplainerConfig)Results.valueOrNull(navigator.decodeValue("onboarding_value_explainer_config", (KSerializer)ValueExplainerConfig.Companion.serializer()));
                    final String url = (valueExplainerConfig == null
                            ? ValueExplainerConfig.DEFAULT : valueExplainerConfig).url;
                    ((PrefetcherImpl)prefetcher).prefetch(url, null);
                }
                return unit;
            }
            case 1: {
                final SuspendContinuation continuation = (SuspendContinuation)object;
                // Returns whatever fetchRemoteConfig returns for this continuation.
                return ((OnboardingViewModel)state).fetchRemoteConfig(continuation);
            }
            case 0: {
                final boolean isFavorite = (Boolean)object;
                final EntryTracker tracker = (EntryTracker)state;
                final EntrySet activeEntries = tracker.activeEntries;
                // Turning on only starts the tracker. Turning off always clears the entries,
                // resets currentEntry and stops it, whether or not a session was active.
                if (isFavorite) {
                    tracker.start();
                    return unit;
                }
                // Blocks that finalize entries are launched only while a session is active. The
                // entries are still cleared afterwards either way.
                if (tracker.activeSession != null) {
                    final Object[] elements = activeEntries.elements;
                    final long[] metadata = activeEntries.metadata;
                    // Each long in metadata holds eight one-byte slot markers, and lastGroup is
                    // the index of the last group scanned.
                    final int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Skip groups in which no slot is occupied
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before lastGroup, (group - lastGroup) is
                                // negative, its complement is non-negative, the shift gives 0, and
                                // slotCount is 8. At group == lastGroup, the complement of 0 is
                                // -1, the shift gives 1, and slotCount is 7, which also ends the
                                // scan.
                                final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 0x80 marks an occupied slot
                                    if ((slots & 0xffL) < 128L) {
                                        // The slot's element index is group * 8 + slot. For group
                                        // 2, slot 3, that is elements[19].
                                        final TrackedEntry entry = (TrackedEntry)elements[(group << 3) + slot];
                                        CoroutineLauncher.launch(tracker.getScope(), null, 0, new TrackerSuspendBlock(tracker, entry, null, 0), 3);
                                    }
                                    // Moves the next slot's marker byte into the low eight bits
                                    // for the following test.
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    final TrackedEntry currentEntry = tracker.currentEntry;
                    if (currentEntry != null) {
                        // The current entry gets its own block, launched with a different final
                        // argument than the active entries.
                        CoroutineLauncher.launch(tracker.getScope(), null, 0, new TrackerSuspendBlock(tracker, currentEntry, null, 1), 3);
                    }
                }
                // Clearing happens after every launch has captured its entry, so the launched
                // blocks keep their references.
                activeEntries.clear();
                tracker.currentEntry = null;
                tracker.stop();
                return unit;
            }
        }
    }
}
