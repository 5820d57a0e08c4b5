/*
 * Zero-argument action that carries up to four untyped captured values. Depending on its kind
 * code, it forwards them to a static helper (an authentication action, side-nav navigation or
 * stream playback) or runs one of two inline bodies. Kind 2 moves a running work item to the
 * foreground: it checks the work record, moves the entry in the processor under its lock, starts
 * the foreground service and sends the notification details to SystemForegroundService. Kind 3
 * restarts a slider animation when its bounds change. What first to fourth mean depends wholly on
 * kind, so callers must supply them in the order that case casts them.
 */
package preferences;

import work.ForegroundInfo;

import work.Logger;

import workimpl.WorkForegroundProcessor;

import workimpl.WorkSpecProcessorEntry;

import androidx.compose.runtime.State;

import compat.ContextCompatHelper;

import kotlin.jvm.functions.Function0;

import internal.StringUtils;

import mapping.WorkSpecMapper;

import foreground.ForegroundNotificationIntents;

import workmodel.WorkGenerationId;

import workmodel.WorkSpecRecord;

import workutil.WakeLockFactory;

import workutil.WorkerWrapper;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import kotlin.Unit;

import kotlin.Lazy;

import org.daldano.androidtv.auth.store.AuthenticationPreferences;
import org.daldano.androidtv.data.compat.StreamInfo;
import org.daldano.androidtv.ui.itemhandling.ItemLauncher;
import org.daldano.androidtv.ui.navigation.NavigationRepository;
import org.daldano.androidtv.ui.playback.PlaybackController;
import org.daldano.androidtv.ui.preference.screen.AuthPreferencesScreen;
import org.daldano.androidtv.ui.shared.toolbar.ChyloSideNavKt;
import org.daldano.sdk.model.api.BaseItemDto;

import slider.PlayerState;
import slider.SliderDefaults;
import slider.SliderJob;
import slider.SliderState;

public final class ScreenActionLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScreenActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AuthPreferencesScreen.createAuthAction((AuthenticationPreferences) this.first, (Lazy) this.second, (Lazy) this.third, (Lazy) this.fourth);
            case 1:
                return ChyloSideNavKt.navigateToUserView((BaseItemDto) this.first, (NavigationRepository) this.second, (ItemLauncher) this.third, (State) this.fourth);
            case 2: {
                WorkerWrapper wrapper = (WorkerWrapper) this.first;
                UUID id = (UUID) this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                Context context = (Context) this.fourth;
                // The work is looked up by the UUID's string form, and the same string is the key
                // for the processor's enqueuedWork and foregroundWork maps below.
                String workSpecId = id.toString();
                WorkSpecRecord workSpec = wrapper.workSpecDao.getWorkSpec(workSpecId);
                // A missing record, or one already in a finished state, means the worker has
                // already reported its result. The request is then refused with
                // IllegalStateException before any processor state changes.
                if (workSpec == null || StringUtils.isFinished(workSpec.state)) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                WorkForegroundProcessor processor = wrapper.processor;
                // Holding processor.lock makes the move from enqueuedWork to foregroundWork, and
                // the wake lock setup, one step for any other code that synchronizes on the same
                // lock.
                synchronized (processor.lock) {
                    Logger.get().info(WorkForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                    WorkSpecProcessorEntry entry = (WorkSpecProcessorEntry) processor.enqueuedWork.remove(workSpecId);
                    // If the entry was not in enqueuedWork, nothing is started here, but the
                    // notify intent below is still sent.
                    if (entry != null) {
                        // A single wake lock is created lazily and shared by all foreground work.
                        // It is acquired only at the moment it is created.
                        if (processor.foregroundLock == null) {
                            (processor.foregroundLock = WakeLockFactory.newWakeLock(processor.context, "ProcessorForegroundLck")).acquire();
                        }
                        processor.foregroundWork.put(workSpecId, entry);
                        Intent startIntent = ForegroundNotificationIntents.createStartForegroundIntent(processor.context, WorkSpecMapper.generationId(entry.workSpec), foregroundInfo);
                        Context processorContext = processor.context;
                        // From API 26 a service that must run in the foreground is started through
                        // startForegroundService. Older releases use plain startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextCompatHelper.startForegroundService(processorContext, startIntent);
                        } else {
                            processorContext.startService(startIntent);
                        }
                    }
                }
                // The notify intent carries the notification, its id, the service type and the
                // work's id plus generation. These let the receiving service match the
                // notification to this exact run of the work.
                WorkGenerationId generationId = WorkSpecMapper.generationId(workSpec);
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId);
                intent.putExtra("KEY_GENERATION", generationId.generation);
                context.startService(intent);
                return null;
            }
            case 3: {
                Float initialValue = (Float) this.first;
                SliderState sliderState = (SliderState) this.second;
                Float targetValue = (Float) this.third;
                PlayerState playerState = (PlayerState) this.fourth;
                // Restart only when the bounds have changed.
                if (!initialValue.equals(sliderState.initialValue) || !targetValue.equals(sliderState.targetValue)) {
                    // Storing the new bounds first makes a later call with the same values a
                    // no-op. Boxed Float.equals treats 0.0f and -0.0f as different, so that pair
                    // still counts as a change. The new SliderJob replaces any previous animation,
                    // and the flags mark it unfinished and due to start on the next frame.
                    sliderState.initialValue = initialValue;
                    sliderState.targetValue = targetValue;
                    sliderState.animation = new SliderJob(playerState, SliderDefaults.CONVERTER, initialValue, targetValue, null);
                    sliderState.transition.refreshNeeded.setValue(Boolean.TRUE);
                    sliderState.finished = false;
                    sliderState.startOnNextFrame = true;
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind outside 0 to 3 plays the captured item's stream. fourth must be a boxed
                // Long, which is passed through unchanged.
                return PlaybackController.playStream((PlaybackController) this.first, (BaseItemDto) this.second, (StreamInfo) this.third, (Long) this.fourth);
        }
    }
}
