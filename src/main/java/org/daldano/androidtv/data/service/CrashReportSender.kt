package org.daldano.androidtv.data.service

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.acra.config.CoreConfiguration
import org.acra.data.CrashReportData
import org.acra.sender.ReportSender
import org.acra.sender.ReportSenderException
import org.acra.sender.ReportSenderFactory
import org.daldano.androidtv.auth.store.AuthenticationStore
import org.daldano.sdk.api.client.ApiClient
import org.daldano.sdk.api.client.extensions.clientLogApi
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/** Sends a crash report to the media server that a user of this device last signed in to, as a client log document. */
class CrashReportSender : ReportSender {
	override fun send(context: Context, errorContent: CrashReportData) {
		val store = AuthenticationStore(context)
		val servers = store.getServers()
		val user = servers.flatMap { store.getUsers(it.id) }.filter { it.accessToken != null }.maxByOrNull { it.lastUsed }
			?: throw ReportSenderException("No server to send the report to")
		val api = KoinJavaComponent.get<ApiClient>(ApiClient::class.java)
		if (api.accessToken == null) api.update(servers.first { it.id == user.serverId }.address, user.accessToken)
		runCatching { runBlocking { api.clientLogApi.logFile(errorContent.toJSON()) } }
			.onFailure { throw ReportSenderException("The server did not take the report", it) }
	}

	/** Found by the crash reporter through the app's service list. */
	class Factory : ReportSenderFactory {
		override fun create(context: Context, config: CoreConfiguration): ReportSender = CrashReportSender()
	}
}
