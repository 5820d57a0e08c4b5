// Plain stand-in for the database library's framework open helper under an invented name: a named database, here in
// the no-backup directory.
package database

import android.content.Context
import sqlite.OpenHelper
import support.SharedBuilder
import java.io.File

class PlatformOpenHelper(
	context: Context,
	override val databaseName: String,
	@JvmField val callback: SharedBuilder,
	useNoBackupDirectory: Boolean,
	@JvmField val allowDataLossOnRecovery: Boolean,
) : OpenHelper {
	@JvmField
	val file = File(if (useNoBackupDirectory) context.noBackupFilesDir else context.getDatabasePath(databaseName).parentFile, databaseName)
}
