// Plain stand-ins for the media session library's controller and session internals under invented names: only the
// members that app.adapters.DispatchingAdapter and app.preference.binding.DispatchAdapter read, write or call.
package session

import android.app.PendingIntent
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Surface
import playback.BundleListHolder
import playback.PlaybackTimeline
import playback.RequestBuilder
import playback.TrackGroupInfo
import util.ListenerEvent
import java.lang.ref.WeakReference
import app.mediasession.PlaybackSession
import collect.FrozenList
import collect.PackedList

/** The controller that a command comes from. */
class ClientInfo

/** A command the session offers; code 0 is a custom command named by [customAction]. */
class SessionCommand(@JvmField val commandCode: Int, @JvmField val customAction: String)

/** A button of the session's layout, for a session command or none. */
class CommandButton(@JvmField val sessionCommand: SessionCommand?)

/** A set of command codes and custom actions at a version. */
class CommandCollection(@JvmField val version: Int, @JvmField val codes: Set<Any>)

class CommandResult(@JvmField val resultCode: Int)

object CommandUtil {
	/** Whether [newCommands] keeps every command of [oldCommands]. */
	@JvmStatic
	fun covers(newCommands: CommandCollection, oldCommands: CommandCollection) = newCommands.codes.containsAll(oldCommands.codes)
}

/** What the controller knows of the session: here its commands. */
class SessionState(@JvmField val commands: CommandCollection) {
	/** The player's track groups by id. */
	@JvmField val groupsById = HashMap<String, TrackGroupInfo>()

	fun withCommands(commands: CommandCollection) = SessionState(commands)
}

interface SessionBinder {
	fun asBinder(): IBinder
	fun setVideoSurface(caller: ControllerCallback?, seq: Int, surface: Surface?)
	fun onCustomCommand(caller: ControllerCallback?, seq: Int, command: Bundle, args: Bundle)
	fun setTrackParameters(caller: ControllerCallback?, seq: Int, parameters: Bundle)
	fun setMediaItems(caller: ControllerCallback?, seq: Int, items: BundleListHolder, resetPosition: Boolean)
	fun setMediaItem(caller: ControllerCallback?, seq: Int, item: Bundle, resetPosition: Boolean)
	fun setPlaybackParameters(caller: ControllerCallback?, seq: Int, parameters: Bundle)
}

/** The session's identity inside a token. */
class TokenInfo(@JvmField val uid: Int, @JvmField val type: Int, @JvmField val platformToken: MediaSession.Token?)

class SessionToken(
	uid: Int,
	@JvmField val libraryVersion: Int,
	@JvmField val interfaceVersion: Int,
	type: Int,
	@JvmField val binder: SessionBinder?,
	@JvmField val extras: Bundle?,
	platformToken: MediaSession.Token?,
) {
	@JvmField
	val info = TokenInfo(uid, type, platformToken)
}

/** What the session answers to a connecting controller. */
class ConnectionResult(@JvmField val sessionBinder: SessionBinder, @JvmField val sessionState: SessionState) {
	@JvmField var commandButtons = FrozenList(emptyList())
	@JvmField var customLayout = FrozenList(emptyList())
	@JvmField var buttonPreferences = FrozenList(emptyList())
	@JvmField var connectionHints: Bundle? = null
	@JvmField var tokenExtras: Bundle? = null
	@JvmField var sessionActivity: PendingIntent? = null
	@JvmField var sessionCommands = sessionState.commands
	@JvmField var sessionPlayerCommands = sessionState.commands
	@JvmField var playerCommands = sessionState.commands
	@JvmField var platformToken: MediaSession.Token? = null
	@JvmField var libraryVersion = 0
	@JvmField var interfaceVersion = 0
}

interface ControllerListener {
	fun onExtrasChanged()
}

/** Tells a controller that asked before the session was ready once it is. */
class ConnectionTracker {
	@JvmField var ready = false
	@JvmField var pendingController: ControllerHandle? = null
	@JvmField val connected = ArrayList<ControllerHandle>()

	fun notifyConnected(controller: ControllerHandle) {
		pendingController = null
		connected.add(controller)
	}
}

/** The controller as its app holds it. */
class ControllerHandle(@JvmField val applicationHandler: Handler, @JvmField val listener: ControllerListener) {
	@JvmField var connected = false
	@JvmField var released = false
	@JvmField val connectionTracker = ConnectionTracker()

	fun release() {
		released = true
	}
}

/** The controller's side of the connection. */
class ControllerImpl(@JvmField val context: Context, @JvmField val instance: ControllerHandle, @JvmField val token: SessionToken) {
	@JvmField val pendingResults = ArrayList<Any>()
	@JvmField var sessionState: SessionState? = null
	@JvmField var sessionActivity: PendingIntent? = null
	@JvmField var sessionExtras: Bundle? = null
	@JvmField var sessionLayout = PackedList(emptyList())
	@JvmField var cachedSessionLayout = PackedList(emptyList())
	@JvmField var customLayout: FrozenList? = null
	@JvmField var buttonPreferences: FrozenList? = null
	@JvmField var sessionCommands: CommandCollection? = null
	@JvmField var sessionPlayerCommands: CommandCollection? = null
	@JvmField var playerCommands: CommandCollection? = null
	@JvmField var availableCommands: CommandCollection? = null
	@JvmField var sessionBinder: SessionBinder? = null
	@JvmField var platformController: MediaController? = null
	@JvmField var connectedToken: SessionToken? = null
	@JvmField val deathRecipient = IBinder.DeathRecipient { instance.release() }
	@JvmField var callback: ControllerCallback? = null
	@JvmField val holder = ControllerHolder(instance.applicationHandler, ControllerListenerBridge({ _, _ -> instance.listener.onExtrasChanged() }, null))
	@JvmField val listeners = ListenerSet()
	@JvmField val requests = ArrayList<Pair<RequestTarget, RequestData>>()

	fun isConnected() = connectedToken != null && !instance.released

	fun sendRequest(target: RequestTarget, data: RequestData) {
		requests.add(target to data)
	}

	companion object {
		/** The buttons to show: the preferred ones, else the custom layout, less those for commands the session lacks. */
		@JvmStatic
		fun resolveLayout(preferences: FrozenList?, custom: FrozenList?, sessionCommands: CommandCollection?, available: CommandCollection?, extras: Bundle?): PackedList {
			val buttons = if (preferences.isNullOrEmpty()) custom.orEmpty() else preferences
			return PackedList(buttons.filter { (it as CommandButton).sessionCommand.let { c -> c == null || sessionCommands?.codes?.contains(c.customAction) == true } })
		}

		/** The layout kept for a controller that connects later: the same buttons. */
		@JvmStatic
		fun cacheLayout(layout: PackedList, custom: FrozenList?, extras: Bundle?, sessionCommands: CommandCollection?, available: CommandCollection?) = PackedList(layout)

		/** The commands both the session and the player allow. */
		@JvmStatic
		fun intersectCommands(session: CommandCollection?, player: CommandCollection?) =
			CommandCollection(maxOf(session?.version ?: 0, player?.version ?: 0), session?.codes.orEmpty().intersect(player?.codes.orEmpty()))
	}
}

/** Listeners told of player events, each event by its number. */
class ListenerSet {
	@JvmField val listeners = ArrayList<Any>()

	fun sendEvent(event: Int, task: ListenerEvent) = listeners.forEach(task::invoke)
}

/** Tells each listener that the controller's commands changed. */
class ListenerEventTask(private val controller: ControllerImpl, private val kind: Int) : ListenerEvent {
	override fun invoke(target: Any?) {
		(target as? playback.PlayerObserver)?.onCommandsChanged(controller.availableCommands)
	}
}

fun interface ControllerUpdate {
	fun update(payload: Any?, force: Boolean)
}

/** The app's listener of a controller, and what it is handed. */
class ControllerListenerBridge(@JvmField val target: ControllerUpdate, @JvmField val payload: Any?) {
	fun notifyCommandsChanged() = target.update(payload, true)
}

/** The controller as its listener's thread holds it. */
class ControllerHolder(@JvmField val handler: Handler, @JvmField val listener: ControllerListenerBridge)

class RequestTarget

class RequestData

class TaskPayload

/** A custom command with its extras. */
class CustomCommand(@JvmField val action: String, @JvmField val extras: Bundle) {
	fun toBundle() = Bundle().apply {
		putString("action", action)
		putBundle("extras", extras)
	}
}

interface RemoteTask {
	@Throws(android.os.RemoteException::class)
	fun runRemote(binder: SessionBinder, sequence: Int)
}

interface ControllerTask {
	fun runOnController(controller: ControllerImpl)
}

interface LegacyTask {
	fun runForController(controller: ClientInfo)
}

/** The platform session's side, handing its calls to the session. */
class LegacySessionStub(@JvmField val session: SessionImpl)

interface ControllerCallback {
	fun onConnected(controller: ControllerImpl)
}

/** The player as the session wraps it. */
class WrappedPlayer(@JvmField val delegate: PlaybackSession) {
	@JvmField var trackParameters: RequestBuilder? = null

	fun verifyThread() = check(Looper.myLooper() == delegate.applicationLooper) { "Player is accessed on the wrong thread" }

	fun setTrackParameters(parameters: RequestBuilder) {
		trackParameters = parameters
	}

	fun isCommandAvailable(command: Int) = delegate.isCommandAvailable(command)

	fun getTimeline() = PlaybackTimeline(delegate.currentTimeline)

	fun removeItem(index: Int) = delegate.removeMediaItem(index)
}

interface PlayerTask {
	fun onEvents(player: WrappedPlayer, events: ClientInfo)
}

/** The session's side: its player, its thread, the results sent and the layouts set per controller. */
class SessionImpl(@JvmField val playerWrapper: WrappedPlayer) {
	@JvmField val results = ArrayList<Pair<Int, CommandResult>>()
	@JvmField val layouts = HashMap<ClientInfo, FrozenList>()

	fun checkThread() = playerWrapper.verifyThread()

	fun applyLayout(controller: ClientInfo, layout: FrozenList): Any? = layouts.put(controller, layout)

	/** The controllers whose requests were handled, in order. */
	@JvmField val handled = ArrayList<ClientInfo>()

	fun handleRequest(controller: ClientInfo, fromLegacy: Boolean) {
		handled.add(controller)
	}

	/** The custom commands that controllers sent, each with its extras, in order. */
	@JvmField val customCommands = ArrayList<Pair<CustomCommand, Bundle>>()

	fun dispatchController(controller: ClientInfo, command: CustomCommand, extras: Bundle) {
		handleRequest(controller, true)
		customCommands.add(command to extras)
	}
}

class SessionStub(session: SessionImpl, @JvmField val state: SessionState) {
	@JvmField val sessionReference = WeakReference(session)

	companion object {
		@JvmStatic
		fun sendResult(session: SessionImpl, controller: ClientInfo, seq: Int, result: CommandResult) {
			session.results.add(seq to result)
		}
	}
}

/** A task run for a controller's command; its implementers name it in one of two ways. */
interface SessionTask {
	fun handleCommand(sessionImpl: SessionImpl, controller: ClientInfo, seq: Int): Any? = transformResult(sessionImpl, controller, seq)

	fun transformResult(session: SessionImpl, controller: ClientInfo, sequence: Int): Any? = handleCommand(session, controller, sequence)
}
