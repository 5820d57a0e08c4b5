/*
 * Stands in for many single-method callback interfaces at once, for player tasks, media session
 * controllers, codec scoring, database helpers, content insertion and row clicks. Each instance
 * holds an int kind and an Object target, both set once at construction. Every interface method
 * casts target to the type it needs, and several methods also switch on kind to pick a branch.
 * Methods without a switch ignore kind and assume their own target type. Pairing a kind with the
 * wrong target type goes unnoticed until the method runs and the cast throws ClassCastException.
 */
package app.adapters;

import tracks.SelectionParameters;
import tracks.TrackCandidate;
import tracks.TrackInfoFactory;

import support.SharedBuilder;

import extractor.CaptionUtil;
import extractor.SampleOutput;
import extractor.StreamMetadata;
import extractor.TimestampConverter;

import collect.FrozenList;
import collect.ListBuilder;
import collect.PackedList;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

import concurrent.CompletedFuture;

import scope.Lazies;
import scope.Scope;
import scope.ScopedLoader;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.OnActionClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import androidx.media3.common.Player;

import cue.CueCollector;
import cue.CueEntry;
import cue.TimedCues;

import media.MediaDetails;
import media.PlayerListener;
import media.PlayerUpdate;
import media.TrackFormat;
import media.TrackGroupInfo;

import util.ByteData;
import util.Checks;
import util.ListenerEvent;
import util.Logger;
import util.UserPreferences;
import util.ValueConsumer;

import java.util.Map;
import java.util.Objects;

import playback.PlayerManager;

import org.daldano.androidtv.ui.browsing.ChyloUpdate;
import org.daldano.androidtv.ui.playback.overlay.CustomPlaybackFragmentGlueHost;
import org.daldano.androidtv.ui.startup.StartupActivity;

import session.ClientInfo;
import session.CommandButton;
import session.CommandCollection;
import session.CommandResult;
import session.CommandUtil;
import session.ConnectionResult;
import session.ConnectionTracker;
import session.ControllerCallback;
import session.ControllerHandle;
import session.ControllerImpl;
import session.ControllerListener;
import session.PlayerTask;
import session.SessionBinder;
import session.SessionCommand;
import session.SessionImpl;
import session.SessionStub;
import session.SessionTask;
import session.SessionToken;
import session.WrappedPlayer;

import codec.CodecInfo;
import codec.CodecLookup;
import codec.CodecScorer;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;
import sqlite.OpenHelperFactory;

import database.PlatformOpenHelper;

import result.ResultCallback;

import delegate.PropertyDelegate;

import reader.TimedDataReader;

import update.UpdateListener;

import app.mediasession.PlaybackSession;

import timing.TimeMath;

import sei.CaptionReader;
import sei.DataReader;

import kotlin.jvm.internal.Intrinsics;

import snapshot.SnapshotRegistry;

import collections.CollectionOps;

import compat.ContentCompat;

import content.ContentInfoImpl;

import receive.ContentBuilder;
import receive.ContentReceiver;
import receive.LegacyContentBuilder;

import widget.CompatEditText;

import kotlin.reflect.KProperty;

import parse.ValueParser;

import spec.MediaItemSpec;

import text.CueBatch;

import kotlin.jvm.functions.Function2;

public final class DispatchingAdapter
        implements BaseOnItemViewClickedListener, TrackInfoFactory, TimestampConverter, OpenHelperFactory, ResultCallback, PropertyDelegate,
        ValueConsumer, TimedDataReader, ListenerEvent, ControllerCallback, SessionTask,
        PlayerTask, UpdateListener, CodecScorer {
  /**
   * Selects a branch in the methods that switch. For example, 7 and 8 choose cue handling in
   * accept, 12 chooses caption data in fillBuffer, and 19, 20 and 21 choose the command, activity
   * and extras updates in onConnected.
   */
  public final int kind;
  public final Object target;
  /**
   * Used as a PlayerTask: passes only the player to the ValueConsumer held in target and does not
   * use the events argument.
   */
  @Override
  public void onEvents(WrappedPlayer player, ClientInfo events) {
    ((ValueConsumer) target).accept(player);
  }
  /**
   * Whatever kind is passed, this overload stores 20, the onConnected branch that reads target as
   * a PendingIntent. Java picks this constructor only when the second argument's static type is
   * PendingIntent. With an Object-typed reference, the general constructor below runs and keeps
   * the passed kind.
   */
  public DispatchingAdapter(int kind, PendingIntent target) {
    this.kind = 20;
    this.target = target;
  }
  public DispatchingAdapter(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public void accept(Object event) {
    switch (kind) {
      case 7:
        CueCollector this_ = (CueCollector) target;
        TimedCues cue = (TimedCues) event;
        // The entry's time comes from TimeMath.offset over the cue's start time and duration,
        // while the output decision below uses the cue's end time.
        CueEntry legacyCue = new CueEntry(cue.cues, TimeMath.offset(cue.startTime, cue.duration));
        // Every cue is stored in entries, including one that is not output now.
        this_.entries.add(legacyCue);
        // An entry is output now only when no output start time is set or the cue ends at or after
        // that time. For example, with outputStartTime 5000, a cue ending at 4000 is only stored,
        // while one ending at 5000 is also output.
        long removeAfterMs = this_.outputStartTime;
        // -9223372036854775807L marks an unset time
        if (removeAfterMs == -9223372036854775807L || cue.endTime >= removeAfterMs) {
          this_.output(legacyCue);
        }
        break;
      case 8:
        ListBuilder callback = (ListBuilder) target;
        // Kind 8 only collects cues in the builder held as target, with no timing check.
        callback.add((TimedCues) event);
        break;
      // Every kind other than 7 and 8 reaches this branch, including kinds meant for other
      // methods. The branch needs a Surface target, and the cast lets a null target through.
      default:
        Surface surface = (Surface) target;
        WrappedPlayer player = (WrappedPlayer) event;
        // Both the wrapper and its delegate are checked for the calling thread before the command
        // check and before any video output is touched.
        player.verifyThread();
        PlaybackSession impl = player.delegate;
        impl.verifyThread();
        // With COMMAND_SET_VIDEO_SURFACE handled, a non-null surface throws, and only a null surface clears the
        // video output. If the command is not handled, nothing happens.
        if (impl.shouldHandleCommand(Player.COMMAND_SET_VIDEO_SURFACE)) {
          if (surface != null) {
            throw new IllegalStateException("Missing implementation to handle COMMAND_SET_VIDEO_SURFACE");
          }
          impl.clearVideoOutput();
        }
        break;
    }
  }
  @Override
  public void onUpdate(Object target) {
    // The parameter shadows the field. this.target is the Function1 callback, and the parameter is
    // the value handed to it.
    ChyloUpdate.invokeCallback((Function1) this.target, target);
  }
  @Override
  public void onResult(Object unknownNamespace) {
    // Kind 5 hands a permission map to the activity. Every other kind reads the current value of a
    // Compose State when the result arrives, so the callback used is whichever one the state holds
    // at that moment.
    switch (kind) {
      case 5:
        StartupActivity.onPermissionsResult((StartupActivity) target, (Map) unknownNamespace);
        break;
      default:
        ((Function1) ((State) target).getValue()).invoke(unknownNamespace);
    }
  }
  @Override
  public void fillBuffer(long byteCount, ByteData sink) {
    // Kind 12 consumes caption data into the outputs of a CaptionReader target. Any other kind
    // treats target as a DataReader and consumes user data into its outputs.
    switch (kind) {
      case 12:
        CaptionUtil.consumeCaptions(byteCount, sink, (SampleOutput[]) ((CaptionReader) target).outputs);
        break;
      default:
        CaptionUtil.consumeUserData(byteCount, sink, (SampleOutput[]) ((DataReader) target).outputs);
    }
  }
  @Override
  public long toPresentationTime(long pcmFrames) {
    // Multiplies the input by sampleRate, divides by 1,000,000 and clamps the result into 0 to
    // totalSamples - 1. For example, input 2,000,000 at sampleRate 48000 gives 96,000, which
    // becomes 49,999 if totalSamples is 50,000, and a negative input becomes 0. The division
    // truncates, so input 10 at 48000 gives 0.
    StreamMetadata format = (StreamMetadata) target;
    return UserPreferences.clamp(pcmFrames * format.sampleRate / 1000000L, 0L, format.totalSamples - 1L);
  }
  @Override
public int matches(Object capabilities) {
    TrackFormat profile = (TrackFormat) target;
      CodecInfo mediaCodecInfo = (CodecInfo) capabilities;
        String codecMimeType = mediaCodecInfo.mimeType;
            if (!codecMimeType.equals(profile.mimeType) && !codecMimeType.equals(CodecLookup.alternativeMimeType(profile))) {
             return 0;
      }
    if (mediaCodecInfo.isFormatSupported(profile, false) && mediaCodecInfo.isFormatFunctional(profile)) {
             return 1;
    } else {
             return 0;
      }
  }
  @Override
  public Object handleCommand(SessionImpl sessionImpl, ClientInfo controller, int seq) {
    // Kind 23 applies the FrozenList in target as the layout for that controller and returns
    // whatever applyLayout returns.
    switch (kind) {
      case 23:
        return sessionImpl.applyLayout(controller, (FrozenList) target);
      // For every other kind, target is a PlayerTask run on the session's player wrapper after the
      // thread check. The result for seq is sent directly from here, so the returned future is the
      // shared, already completed NULL_RESULT.
      default:
        PlayerTask task = (PlayerTask) target;
        sessionImpl.checkThread();
        task.onEvents(sessionImpl.playerWrapper, controller);
        SessionStub.sendResult(sessionImpl, controller, seq, new CommandResult(0));
        return CompletedFuture.NULL_RESULT;
    }
  }
  @Override
  public PackedList createTracks(int rendererIndex, TrackGroupInfo trackGroup, int[] formatSupport) {
    // Builds one TrackCandidate per track in the group, each with its index and formatSupport[i],
    // and all sharing the SelectionParameters held in target. formatSupport must hold at least
    // trackGroup.length entries, or the loop throws ArrayIndexOutOfBoundsException. An empty group
    // yields an empty list.
    ListBuilder list = FrozenList.builder();
      for (int i = 0; i < trackGroup.length; i++) {
          list.add(new TrackCandidate(rendererIndex, trackGroup, i, (SelectionParameters) target, formatSupport[i]));
      }
    return list.build();
  }
  @Override
  public void onConnected(ControllerImpl controller) {
    // Kinds 19, 20 and 21 update an already connected controller with new commands, a new session
    // activity or new session extras. The default branch applies the first connection result.
    switch (kind) {
      case 19: {
        CommandCollection sessionCommands = (CommandCollection) target;
        // New commands replace the old ones only when the controller is connected, no results are
        // pending, the new version is strictly higher and CommandUtil.covers accepts the new set
        // against the old. Failing any check leaves the state unchanged; for example, versions 3
        // then 3 keep the old commands.
        if (controller.isConnected()) {
          if (!controller.pendingResults.isEmpty()) {
            break;
          }
          CommandCollection oldCommands = controller.sessionState.commands;
          if (oldCommands.version >= sessionCommands.version) {
            break;
          }
          if (!CommandUtil.covers(sessionCommands, oldCommands)) {
            break;
          }
          controller.sessionState = controller.sessionState.withCommands(sessionCommands);
        }
        break;
      }
      case 20: {
        PendingIntent sessionActivity = (PendingIntent) target;
        // Only a PendingIntent that differs from the stored one replaces it. The looper check runs
        // only after such a change, so an equal intent leaves without touching it.
        if (controller.isConnected()) {
          if (!Objects.equals(controller.sessionActivity, sessionActivity)) {
            controller.sessionActivity = sessionActivity;
            ControllerHandle session = controller.instance;
            Checks.checkState(Looper.myLooper() == session.applicationHandler.getLooper());
          }
        }
        break;
      }
      case 21: {
        ControllerHandle session = controller.instance;
        Bundle sessionExtras = (Bundle) target;
        if (controller.isConnected()) {
          // The previous layouts are kept so the recomputed ones can be compared against them.
          PackedList prevSessionInfo = controller.sessionLayout;
          PackedList prevCachedSessionInfo = controller.cachedSessionLayout;

          controller.sessionExtras = sessionExtras;
          // The layout is rebuilt from the new extras with the stored preferences, custom layout
          // and commands. The cached layout is then derived from that fresh layout, so these two
          // lines must stay in this order.
          controller.sessionLayout = ControllerImpl.resolveLayout(controller.buttonPreferences, controller.customLayout, controller.sessionCommands, controller.availableCommands, sessionExtras);
          controller.cachedSessionLayout = ControllerImpl.cacheLayout(controller.sessionLayout, controller.customLayout, controller.sessionExtras, controller.sessionCommands, controller.availableCommands);

          boolean changed = !controller.sessionLayout.equals(prevSessionInfo);
          controller.cachedSessionLayout.equals(prevCachedSessionInfo);
          Checks.checkState(Looper.myLooper() == session.applicationHandler.getLooper());
          ControllerListener listener = session.listener;
          // Listeners get onExtrasChanged only when the resolved layout differs from before; new
          // extras that produce the same layout raise no notification.
          if (changed) {
            listener.onExtrasChanged();
          }
        }
        break;
      }
      default: {
        ConnectionResult connectionResult = (ConnectionResult) target;
        SessionToken remote = controller.token;
        ControllerHandle session = controller.instance;
        // A non-null binder means a result was already applied, so the session is released rather
        // than connected again.
        if (controller.sessionBinder != null) {
          // Already connected.
          Logger.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
          session.release();
          break;
        }
        SessionBinder sessionServiceBinder = connectionResult.sessionBinder;
        FrozenList playerCommands = connectionResult.commandButtons;
        Bundle connectionHints = connectionResult.connectionHints;
        // The binder is stored before linkToDeath runs. Even if linking fails below, any later
        // result is refused by the check above.
        controller.sessionBinder = sessionServiceBinder;
        controller.sessionActivity = connectionResult.sessionActivity;
        controller.sessionCommands = connectionResult.sessionCommands;
        controller.sessionPlayerCommands = connectionResult.sessionPlayerCommands;
        controller.playerCommands = connectionResult.playerCommands;
        // Available commands are the intersection of what the session allows and what the player
        // offers. They are computed before the layout because resolveLayout reads them.
        controller.availableCommands = ControllerImpl.intersectCommands(controller.sessionPlayerCommands, controller.playerCommands);
        controller.customLayout = connectionResult.customLayout;
        controller.buttonPreferences = connectionResult.buttonPreferences;
        // The layout is resolved from connectionHints here, and the same bundle becomes
        // sessionExtras further down, so later extras updates through kind 21 start from it.
        PackedList sessionInfo = ControllerImpl.resolveLayout(controller.buttonPreferences, controller.customLayout, controller.sessionCommands, controller.availableCommands, connectionHints);
        controller.sessionLayout = sessionInfo;
        controller.cachedSessionLayout = ControllerImpl.cacheLayout(sessionInfo, controller.customLayout, connectionHints, controller.sessionCommands, controller.availableCommands);
        SharedBuilder commandButtonsForMediaItemsBuilder = new SharedBuilder(4, 5);
        boolean hasCommandToSetMediaItems = false;
        for (int i = 0; i < playerCommands.size(); i++) {
          CommandButton commandButton = (CommandButton) playerCommands.get(i);
          SessionCommand sessionCommand = commandButton.sessionCommand;
          if (sessionCommand != null && sessionCommand.commandCode == 0) {
            commandButtonsForMediaItemsBuilder.put(sessionCommand.customAction, commandButton);

          }
        }
        commandButtonsForMediaItemsBuilder.build();
        controller.sessionState = connectionResult.sessionState;
        MediaSession.Token token = connectionResult.platformToken;
        // The platform token from the result is preferred, with the one in the remote token's info
        // as fallback. With neither, no platform MediaController is created.
        if (token == null) {
          token = remote.info.platformToken;
        }
        if (token != null) {
          controller.platformController = new MediaController(controller.context, token);
        }
        try {
          // If the binder is already dead, linkToDeath throws RemoteException. The session is then
          // released and the method returns before anything is marked connected.
          connectionResult.sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0);
        } catch (RemoteException e) {
          session.release();
          return;
        }
        // The connected token combines the remote uid and type with the versions, binder, extras
        // and platform token taken from the result.
        controller.connectedToken = new SessionToken(remote.info.uid, connectionResult.libraryVersion, connectionResult.interfaceVersion, remote.info.type, connectionResult.sessionBinder, connectionResult.tokenExtras, token);
        controller.sessionExtras = connectionHints;
        Checks.checkState(Looper.myLooper() == session.applicationHandler.getLooper() ? true : hasCommandToSetMediaItems);
        // A second connection trips this check, because the flag is set right after it.
        Checks.checkState(!session.connected);
        session.connected = true;
        ConnectionTracker sessionStub = session.connectionTracker;
        // Marks the tracker ready and, if a controller was waiting on it, notifies that controller
        // now.
        sessionStub.ready = true;
        ControllerHandle pendingConnection = sessionStub.pendingController;
        if (pendingConnection != null) {
          sessionStub.notifyConnected(pendingConnection);
        }

      }
    }
  }
  @Override
  public void invoke(Object target) {
    // Here this.target is the payload and the parameter is the PlayerListener. Kinds 14, 15 and 16
    // send a cue batch, a session value and media details; any other kind sends a PlayerUpdate.
    switch (kind) {
      case 14:
        CueBatch cue1 = (CueBatch) this.target;
        ((PlayerListener) target).onCueBatch(cue1);
        break;
      case 15:
        // The session value is read from the manager's settings when the listener is called, not
        // when this object was created.
        PlayerManager manager = (PlayerManager) this.target;
        ((PlayerListener) target).onSessionValue(manager.settings.sessionValue);
        break;
      case 16:
        MediaDetails cues = (MediaDetails) this.target;
        ((PlayerListener) target).onMediaDetails(cues);
        break;
      default:
        PlayerUpdate error = (PlayerUpdate) this.target;
        ((PlayerListener) target).onPlayerUpdate(error);
    }
  }
  public void removeListener() {
    Function2 listener = (Function2) target;
    // The list is read, filtered by CollectionOps.without and the field reassigned to the result
    // while the registry lock is held. The update is therefore a single step for any code that
    // takes the same lock.
    synchronized (SnapshotRegistry.lock) {
      SnapshotRegistry.listeners = CollectionOps.without((Iterable) SnapshotRegistry.listeners, listener);
    }
  }
  @Override
  public OpenHelper createOpenHelper(OpenHelperConfig config) {
    Context context = (Context) this.target;
    String name = config.name;
    SharedBuilder callback = config.callback;
    // The callback is checked before the name, so a null callback throws even when the name is
    // valid.
    Intrinsics.checkNotNullParameter(callback, "callback");
    // A null or empty database name throws IllegalArgumentException. Any other name gets a
    // PlatformOpenHelper for the Context held in target.
    if (name != null && name.length() != 0) {
            return new PlatformOpenHelper(context, name, callback, true, true);
    }
    throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");

  }

  public boolean commitContent(ContentCompat inputContentInfo, int flags, Bundle opts) {
    final CompatEditText mEditText = (CompatEditText) this.target;
    // On API 25 and later with the read-access flag set, a failed permission request makes the
    // method return false and nothing is inserted.
    if (Build.VERSION.SDK_INT >= 25) {
      // Flag 1 asks for read access to the content URI before it is committed
      if ((flags & 1) != 0) {
        try {
                  ((ContentInfoImpl) inputContentInfo.impl).requestPermission();
        } catch (Exception e) {
          Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
          return false;
        }

                  // The caller's Bundle is never changed: it is copied, or a new one is made when
                  // it is null, before the content info is added. Without the flag, opts passes
                  // through untouched and may stay null.
                  Parcelable current = (Parcelable) ((ContentInfoImpl) inputContentInfo.impl).unwrap();
                  if (opts == null) {
                    opts = new Bundle();
        } else {
                    opts = new Bundle(opts);
        }

                opts.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO", current);
      }
    }
      ContentInfoImpl contentImpl = (ContentInfoImpl) inputContentInfo.impl;
    // The clip carries only the description and the content URI; the link URI and extras are set
    // on the builder below.
    ClipData clip = new ClipData(contentImpl.getDescription(), new ClipData.Item(contentImpl.getContentUri()));
    ContentBuilder builder;
     // On API 31 and later a ContentCompat serves as the builder. Older versions set clip and
     // source directly on a LegacyContentBuilder. Both paths use source 2.
     if (Build.VERSION.SDK_INT >= 31) {
      builder = new ContentCompat(clip, 2);
    } else {
      LegacyContentBuilder devBuilder = new LegacyContentBuilder(0);
            builder = devBuilder;
            devBuilder.clip = clip;
            devBuilder.source = 2;
    }
      builder.setLinkUri(contentImpl.getLinkUri());
       builder.setExtras(opts);
    // Returns true only when performReceive returns null for the built content.
    return ContentReceiver.performReceive(mEditText, builder.build()) == null;
  }

  @Override
  public Object getValue2(Object thisRef, KProperty property) {
    // Both arguments are null-checked first. Each call then builds a new ScopedLoader from the
    // builder's scope, the builder and the parser in target, wrapped by Lazies.lazyValue.
    ValueParser parser = (ValueParser) target;
    MediaItemSpec builder = (MediaItemSpec) thisRef;
    Intrinsics.checkNotNullParameter(builder, "thisRef");
    Intrinsics.checkNotNullParameter(property, "<unused var>");
    Scope context = builder.context;
    return Lazies.lazyValue(new ScopedLoader(context, builder, parser, 1));
  }

  @Override
  public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
    // Forwards every click, with all four arguments, to CustomPlaybackFragmentGlueHost, using
    // target as the action listener.
    CustomPlaybackFragmentGlueHost.handleItemClicked((OnActionClickedListener) this.target, itemViewHolder, item, rowViewHolder, row);
  }
}
