/*
 * Packs many small callbacks into one class: each instance stores a target, a value and an integer
 * type. Whichever interface method is invoked casts those two objects to what its branch for that
 * type expects, then performs one action. Preference change and click go to the options DSL, and
 * attachCompleter runs work on an executor. Accept, runRemote, runForController, transformResult
 * and runOnController carry media session and controller requests, while invoke and
 * onIterationFinished deliver analytics and player events to observers. There is no shared state
 * beyond these fields, so each instance must be built with a type that fits the interface it is
 * called through.
 */
package app.preference.binding;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Surface;

import androidx.media3.common.PlaybackException;
import androidx.preference.Preference;

import kotlin.reflect.KProperty;

import callbacks.ResultCallback;

import collect.PackedList;
import collect.FrozenList;
import com.google.common.collect.ImmutableMap;
import collect.ListBuilder;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;

import androidx.media3.exoplayer.DecoderCounters;

import delegates.ScreenDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import futures.CompleterResolver;
import futures.ResultCompleter;
import futures.SettableResult;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import lambdas.LambdaFunction;

import org.daldano.androidtv.ui.preference.dsl.OptionsAction;
import org.daldano.androidtv.ui.preference.dsl.OptionsFragment;
import org.daldano.androidtv.ui.preference.dsl.OptionsItemShortcut;
import org.daldano.androidtv.ui.preference.dsl.OptionsScreenKt;
import org.daldano.androidtv.ui.preference.dsl.OptionsUpdateFunContainer;

import androidx.media3.common.AudioAttributes;
import playback.BundleListHolder;
import androidx.media3.common.MediaMetadata;
import playback.MediaEntry;
import playback.PlaybackParams;
import androidx.media3.common.Player;
import playback.PlaybackTimeline;
import playback.PlayerObserver;
import playback.RequestBuilder;
import playback.TimelineWindow;
import playback.TrackGroupInfo;
import androidx.media3.common.Tracks;
import playback.TrackOverride;
import playback.TrackParametersBuilder;
import playback.UserSession;
import androidx.media3.common.VideoSize;

import preferences.ScreenActionLambda;

import androidx.preference.Preference.OnPreferenceChangeListener;
import androidx.preference.Preference.OnPreferenceClickListener;

import session.ControllerCallback;
import session.ControllerHolder;
import session.ControllerImpl;
import session.ControllerListenerBridge;
import session.ClientInfo;
import session.ControllerTask;
import session.CustomCommand;
import session.LegacySessionStub;
import session.LegacyTask;
import session.ListenerEventTask;
import session.RemoteTask;
import session.RequestData;
import session.RequestTarget;
import session.SessionBinder;
import session.CommandCollection;
import session.SessionImpl;
import session.SessionStub;
import session.SessionTask;
import session.TaskPayload;
import session.WrappedPlayer;

import support.EventSet;
import support.ItemDescription;

import tracking.AnalyticsDispatcher;
import tracking.AnalyticsObserver;
import tracking.EventStamp;
import tracking.TaskInput;

import util.Checks;
import util.IterationListener;
import util.ListenerEvent;
import util.LogUtil;
import util.UserPreferences;
import util.ValueConsumer;

import workutil.CancelWatcher;
import workutil.SameThreadExecutor;

import worktasks.CompleterTask;

/**
 * Shared implementation of several small callbacks; {@code type} selects which one an instance carries out.
 */
public final class DispatchAdapter implements OnPreferenceChangeListener, OnPreferenceClickListener, ScreenDelegate, CompleterResolver,
        IterationListener, ListenerEvent, RemoteTask, ControllerTask, LegacyTask, ValueConsumer, SessionTask {

    /**
     * Chooses the branch in each switch; a value with no matching case takes that method's default
     * branch, so the type must suit the interface the instance will be called through.
     */
    public final int type;

    /**
     * Receiver of the action, cast per branch; for example type 15 expects a ControllerImpl and
     * type 26 a SessionStub.
     */
    public final Object target;

    /**
     * Argument of the action, cast per branch; for type 15 a Surface, for type 26 a
     * RequestBuilder, for type 24 the extras Bundle, which may be null.
     */
    public final Object value;

    /** Type 24's custom command; its extras are the value. */
    public CustomCommand command;

    /**
     * Target and value are stored unchecked, so a pairing that does not fit the type only fails as
     * a ClassCastException when the callback later runs.
     */
    public DispatchAdapter(Object target, Object value, int type) {

        this.type = type;
        this.target = target;
        this.value = value;
    }

    /**
     * Fixes type 4, so attachCompleter takes its default branch and runs the action as a
     * Function0; the action must also be a LambdaFunction or this cast throws here.
     */
    public DispatchAdapter(Executor executor, Function0 action) {

        this.type = 4;
        this.target = executor;
        this.value = (LambdaFunction) action;
    }

    /**
     * Fixes type 12, whose invoke branch passes output to onFirstFrame together with the stamp.
     */
    public DispatchAdapter(EventStamp eventStamp, Object output, long renderTimeMs) {

        this.type = 12;
        this.target = eventStamp;
        this.value = output;
    }

    /**
     * Fixes type 16, which runRemote sends as a custom command with empty extras.
     */
    public DispatchAdapter(ControllerImpl controller, CustomCommand command) {

        this.type = 16;
        Bundle bundle = Bundle.EMPTY;
        this.target = controller;
        this.value = command;
    }

    /**
     * Type 24: runForController hands the custom command and its extras to the stub's session.
     */
    public DispatchAdapter(LegacySessionStub stub, CustomCommand command, Bundle extras) {

        this.type = 24;
        this.target = stub;
        // The command needs its own field because value already carries the extras.
        this.command = command;
        this.value = extras;
    }

    @Override
    public Object buildScreen(Object thisRef, KProperty item) {
        // Target is the owning fragment and value the builder function; thisRef must itself be an
        // OptionsFragment or the cast throws.
        return OptionsScreenKt.screenFor((OptionsFragment) this.target, (Function1) this.value, (OptionsFragment) thisRef, item);
    }

    @Override
    public Object attachCompleter(ResultCompleter completer) {
        // Both branches share one cancellation flag between a watcher on the completer's future
        // and the task run on the executor, then return a fixed string for type 3 and
        // Unit.INSTANCE for every other type.
        switch (this.type) {
            case 3: {
                Executor executor = (Executor) this.target;
                ScreenActionLambda action = (ScreenActionLambda) this.value;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                CancelWatcher watcher = new CancelWatcher(cancelled, 0);
                SettableResult future = completer.future;
                // A completer without a future gets no watcher, but its task is still executed.
                if (future != null) {
                    future.addListener(watcher, SameThreadExecutor.INSTANCE);
                }

                // The watcher is registered before the task is submitted, so it is in place by the
                // time the work can start; type 3 passes mode 2 and a ScreenActionLambda, the
                // default a Function0.
                executor.execute(new CompleterTask(cancelled, completer, action, 2));
                return "setForegroundAsync";
            }

            default: {
                Executor executor = (Executor) this.target;
                LambdaFunction action = (LambdaFunction) this.value;
                AtomicBoolean cancelled = new AtomicBoolean(false);
                CancelWatcher watcher = new CancelWatcher(cancelled, 1);
                SettableResult future = completer.future;
                if (future != null) {
                    future.addListener(watcher, SameThreadExecutor.INSTANCE);
                }

                executor.execute(new CompleterTask(cancelled, completer, (Function0) action));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void accept(Object object) {
        // Type 26 applies track parameters to the player after reconciling their overrides with
        // the stub's known groups; any other type hands a client request to the stub's session.
        switch (this.type) {
            case 26: {
                SessionStub stub = (SessionStub) this.target;
                RequestBuilder request = (RequestBuilder) this.value;
                WrappedPlayer player = (WrappedPlayer) object;
                ImmutableMap overrides = request.overrides;
                // With no overrides the request is applied exactly as received and no builder is
                // made.
                if (!overrides.isEmpty()) {
                    TrackParametersBuilder builder = request.newBuilder().clearOverrides();
                    Iterator iterator = overrides.values().iterator();

                    while (iterator.hasNext()) {
                        TrackOverride override = (TrackOverride) iterator.next();
                        TrackGroupInfo group = override.group;
                        TrackGroupInfo knownGroup = (TrackGroupInfo) stub.state.groupsById.get(group.id);
                        // An override is rebound to the known group only when the id is found and
                        // the types match, keeping its track indices; otherwise it is re-added
                        // unchanged. Example: an override on group id a of type 2 is rebound when
                        // the known a has type 2, and kept as given when the known a has type 1.
                        if (knownGroup != null && override.group.type == knownGroup.type) {
                            builder.addOverride(new TrackOverride(knownGroup, override.trackIndices));
                        } else {
                            builder.addOverride(override);
                        }
                    }

                    // The rebuilt request, whose old overrides were cleared and then re-added one
                    // by one, replaces the original.
                    request = builder.build();
                }

                player.setTrackParameters(request);
                return;
            }

            default: {
                SessionStub stub = (SessionStub) this.target;
                ClientInfo item = (ClientInfo) this.value;
                WrappedPlayer player = (WrappedPlayer) object;
                // A null result from sessionReference drops the request silently; otherwise
                // checkThread runs before handleRequest, so this must execute on the session's
                // thread.
                SessionImpl session = (SessionImpl) stub.sessionReference.get();
                if (session != null) {
                    session.checkThread();
                    session.handleRequest(item, false);
                }
                return;
            }
        }
    }

    @Override
    public void runRemote(SessionBinder binder, int sequence) throws RemoteException {
        // Each branch issues one binder call with the controller's callback and the given sequence
        // number; a RemoteException from the binder propagates to the caller.
        switch (this.type) {
            case 15: {
                ControllerImpl controller = (ControllerImpl) this.target;
                Surface surface = (Surface) this.value;
                binder.setVideoSurface(controller.callback, sequence, surface);
                return;
            }

            case 16: {
                ControllerImpl controller = (ControllerImpl) this.target;
                CustomCommand command = (CustomCommand) this.value;
                Bundle bundle = Bundle.EMPTY;
                // The command goes out in its bundle form, always with Bundle.EMPTY as extras.
                binder.onCustomCommand(controller.callback, sequence, command.toBundle(), bundle);
                return;
            }

            case 17: {
                ControllerImpl controller = (ControllerImpl) this.target;
                RequestBuilder parameters = (RequestBuilder) this.value;
                binder.setTrackParameters(controller.callback, sequence, parameters.toBundle());
                return;
            }

            case 18: {
                ControllerImpl controller = (ControllerImpl) this.target;
                List items = (List) this.value;
                ControllerCallback callback = controller.callback;
                ListBuilder builder = FrozenList.builder();

                // Items are converted in list order, so the bundle at index i matches item i; an
                // empty list sends an empty holder.
                for (int i = 0; i < items.size(); ++i) {
                    builder.add(((MediaEntry) items.get(i)).toBundle(true));
                }

                PackedList bundles = builder.build();
                binder.setMediaItems(callback, sequence, new BundleListHolder(bundles), true);
                return;
            }

            case 19: {
                ControllerImpl controller = (ControllerImpl) this.target;
                MediaEntry item = (MediaEntry) this.value;
                binder.setMediaItem(controller.callback, sequence, item.toBundle(true), true);
                return;
            }

            default: {
                ControllerImpl controller = (ControllerImpl) this.target;
                PlaybackParams params = (PlaybackParams) this.value;
                ControllerCallback callback = controller.callback;
                // Default: speed and pitch are copied into a fresh Bundle under the PlaybackParams
                // keys before being sent.
                Bundle bundle = new Bundle();
                bundle.putFloat(PlaybackParams.KEY_SPEED, params.speed);
                bundle.putFloat(PlaybackParams.KEY_PITCH, params.pitch);
                binder.setPlaybackParameters(callback, sequence, bundle);
                return;
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returns the shortcut's answer, which under the Preference API decides whether the new
        // value is stored.
        return OptionsItemShortcut.onShortcutChange((OptionsItemShortcut) this.target, (OptionsUpdateFunContainer) this.value, preference, newValue);
    }

    @Override
    public void onIterationFinished(Object listener, UserSession flags) {
        // Combines the dispatcher's stored stamps with the given flags into one EventSet and
        // reports it, with the player, to the observer.
        AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.target;
        Player player = (Player) this.value;
        AnalyticsObserver observer = (AnalyticsObserver) listener;
        SparseArray eventStamps = dispatcher.eventStamps;
        EventSet events = new EventSet();
        events.flags = flags;
        SparseBooleanArray flagArray = flags.flags;
        int size = flagArray.size();
        // Presized to the number of flagged events, since each gets exactly one entry.
        SparseArray array = new SparseArray<>(size);

        for (int i = 0; i < flagArray.size(); ++i) {
            // Example: flags holding events 3 and 7 yield the map {3: stamp of 3, 7: stamp of 7}.
            int event = flags.get(i);
            EventStamp stamp = (EventStamp) eventStamps.get(event);
            // Throws NullPointerException when a flagged event has no stamp, so every flagged
            // event must already be recorded in eventStamps.
            stamp.getClass();
            array.append(event, stamp);
        }

        events.eventStamps = array;
        observer.onEvents(player, events);
    }

    @Override
    public void runForController(ClientInfo item) {
        // Type 24 dispatches a custom command to the stub's session; every other type removes a
        // queue item by media ID.
        switch (this.type) {
            case 24: {
                LegacySessionStub stub = (LegacySessionStub) this.target;
                Bundle extras = (Bundle) this.value;
                SessionImpl session = stub.session;
                // Null extras become Bundle.EMPTY so dispatchController never receives null.
                if (extras == null) {
                    extras = Bundle.EMPTY;
                }

                session.dispatchController(item, this.command, extras);
                return;
            }

            default: {
                LegacySessionStub stub = (LegacySessionStub) this.target;
                ItemDescription description = (ItemDescription) this.value;
                stub.getClass();
                String mediaId = description.mediaId;
                // Null and empty IDs are both rejected by isEmpty; only a warning is logged.
                if (TextUtils.isEmpty(mediaId)) {
                    LogUtil.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
                    return;
                }

                WrappedPlayer player = stub.session.playerWrapper;
                // Without COMMAND_GET_TIMELINE the timeline can't be read, as the warning below states.
                if (player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
                    PlaybackTimeline timeline = player.getTimeline();
                    TimelineWindow window = new TimelineWindow();

                    // Scans windows from index 0 and removes only the first match; with no match
                    // nothing happens. Example: IDs x, y, y with target y remove index 1.
                    for (int i = 0; i < timeline.getWindowCount(); ++i) {
                        if (TextUtils.equals(timeline.getWindow(i, window, 0L).item.mediaId, mediaId)) {
                            player.removeItem(i);
                            return;
                        }
                    }

                    return;
                }

                String message = "Can't remove item by ID without COMMAND_GET_TIMELINE being available";
                LogUtil.warn("MediaSessionLegacyStub", message);
            }
        }
    }

    @Override
    public Object transformResult(SessionImpl session, ClientInfo item, int sequence) {
        // Both branches run the wrapped task first on the session's thread, then chain its future
        // through chainAsync with a ResultCallback. Type 28 supplies a TaskInput and mode 10, the
        // default a TaskPayload and mode 11. The wrapped task must return a ListenableFuture or
        // the cast throws.
        switch (this.type) {
            case 28: {
                SessionTask task = (SessionTask) this.target;
                TaskInput input = (TaskInput) this.value;
                session.checkThread();
                return UserPreferences.chainAsync((ListenableFuture) task.transformResult(session, item, sequence), new ResultCallback(session, item, input, 10));
            }

            default: {
                SessionTask task = (SessionTask) this.target;
                TaskPayload payload = (TaskPayload) this.value;
                session.checkThread();
                return UserPreferences.chainAsync((ListenableFuture) task.transformResult(session, item, sequence), new ResultCallback(session, item, payload, 11));
            }
        }
    }

    @Override
    public void runOnController(ControllerImpl controller) {
        // Type 22 sends a request. The default adopts new session and player command sets, but
        // only while connected and only if at least one set differs from what the controller
        // holds.
        switch (this.type) {
            case 22:
                controller.sendRequest((RequestTarget) this.target, (RequestData) this.value);
                return;

            default: {
                CommandCollection sessionCommands = (CommandCollection) this.target;
                CommandCollection playerCommands = (CommandCollection) this.value;
                ControllerHolder playerWrapper = controller.holder;
                if (controller.isConnected()) {
                    boolean boundsEqual = Objects.equals(controller.sessionPlayerCommands, playerCommands);
                    boolean rotationDegreesEqual = Objects.equals(controller.sessionCommands, sessionCommands);
                    if (boundsEqual == false || rotationDegreesEqual == false) {
                        // Session commands are stored whenever either set changed, even if they
                        // themselves are equal.
                        controller.sessionCommands = sessionCommands;
                        boolean playbackInfoChanged = false;
                        if (boundsEqual == false) {
                            controller.sessionPlayerCommands = playerCommands;
                            CommandCollection oldPlaybackInfo = controller.availableCommands;
                            // Available commands are the intersection of the new session player
                            // commands with the controller's own player commands.
                            // playbackInfoChanged is true only if that intersection differs from
                            // before, so a player-command change that leaves it unchanged triggers
                            // nothing further.
                            playbackInfoChanged = !(controller.availableCommands = ControllerImpl.intersectCommands(playerCommands, controller.playerCommands)).equals(oldPlaybackInfo);
                        }

                        boolean audioAttributesChanged = false;
                        boolean availableCommandsChanged = false;
                        if (rotationDegreesEqual == false || playbackInfoChanged) {
                            PackedList oldAvailableCommands = controller.sessionLayout;
                            PackedList oldAvailablePlayerCommands = controller.cachedSessionLayout;
                            // Layouts are recomputed from the current available commands; the
                            // cached layout is derived from the freshly resolved one, so this
                            // order must hold.
                            controller.sessionLayout = ControllerImpl.resolveLayout(controller.buttonPreferences, controller.customLayout, sessionCommands, controller.availableCommands, controller.sessionExtras);
                            controller.cachedSessionLayout = ControllerImpl.cacheLayout(controller.sessionLayout, controller.customLayout, controller.sessionExtras, sessionCommands, controller.availableCommands);
                            audioAttributesChanged = !controller.sessionLayout.equals(oldAvailableCommands);
                            availableCommandsChanged = !controller.cachedSessionLayout.equals(oldAvailablePlayerCommands);
                        }

                        if (playbackInfoChanged) {
                            // Event 13 reaches listeners only when the available commands actually
                            // changed.
                            controller.listeners.sendEvent(13, new ListenerEventTask(controller, 11));
                        }

                        if (rotationDegreesEqual == false) {
                            playerWrapper.getClass();
                            // Listener notifications are allowed only on the holder's handler
                            // looper; checkState fails on any other thread. Example: a change to
                            // session commands alone stores them, recomputes layouts and calls
                            // update with false, without event 13.
                            Checks.checkState(Looper.myLooper() == playerWrapper.handler.getLooper());
                            ControllerListenerBridge listener = playerWrapper.listener;
                            listener.target.update(listener.payload, false);
                        }

                        if (availableCommandsChanged) {
                            playerWrapper.getClass();
                            Checks.checkState(Looper.myLooper() == playerWrapper.handler.getLooper());
                            playerWrapper.listener.getClass();
                        }

                        if (audioAttributesChanged) {
                            playerWrapper.getClass();
                            Checks.checkState(Looper.myLooper() == playerWrapper.handler.getLooper());
                            playerWrapper.listener.notifyCommandsChanged();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // Types 5 and 7 to 14 hand the stamp and value to the matching AnalyticsObserver method.
        // Any other type, including 6, reports an item transition to a PlayerObserver, with target
        // as the MediaEntry and value as the reason.
        switch (this.type) {
            case 5: {
                EventStamp eventStamp = (EventStamp) this.target;
                PlaybackParams params = (PlaybackParams) this.value;
                ((AnalyticsObserver) listener).onPlaybackParams(eventStamp, params);
                return;
            }

            case 7: {
                EventStamp eventStamp = (EventStamp) this.target;
                MediaMetadata details = (MediaMetadata) this.value;
                ((AnalyticsObserver) listener).onMediaDetails(eventStamp, details);
                return;
            }

            case 8: {
                EventStamp eventStamp = (EventStamp) this.target;
                Tracks tracks = (Tracks) this.value;
                ((AnalyticsObserver) listener).onTracks(eventStamp, tracks);
                return;
            }

            case 9: {
                EventStamp eventStamp = (EventStamp) this.target;
                PlaybackException error = (PlaybackException) this.value;
                ((AnalyticsObserver) listener).onPlaybackError(eventStamp, error);
                return;
            }

            case 10: {
                EventStamp eventStamp = (EventStamp) this.target;
                DecoderCounters counters = (DecoderCounters) this.value;
                ((AnalyticsObserver) listener).onCounters(eventStamp, counters);
                return;
            }

            case 11: {
                EventStamp eventStamp = (EventStamp) this.target;
                VideoSize dimensions = (VideoSize) this.value;
                ((AnalyticsObserver) listener).onVideoDimensions(eventStamp, dimensions);
                int width = dimensions.width;
                return;
            }

            case 12: {
                EventStamp eventStamp = (EventStamp) this.target;
                Object output = this.value;
                ((AnalyticsObserver) listener).onFirstFrame(eventStamp, output);
                return;
            }

            case 13: {
                EventStamp eventStamp = (EventStamp) this.target;
                AudioAttributes settings = (AudioAttributes) this.value;
                ((AnalyticsObserver) listener).onAudioSettings(eventStamp, settings);
                return;
            }

            case 14: {
                EventStamp eventStamp = (EventStamp) this.target;
                Exception error = (Exception) this.value;
                ((AnalyticsObserver) listener).onErrorEvent(eventStamp, error);
                return;
            }

            default: {
                MediaEntry item = (MediaEntry) this.target;
                Integer reason = (Integer) this.value;
                ((PlayerObserver) listener).onItemTransition(item, reason);
                return;
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returns the action's answer, which under the Preference API tells whether the click was
        // handled.
        return OptionsAction.onActionClick((OptionsAction) this.target, (OptionsUpdateFunContainer) this.value, preference);
    }
}
