// The preference stores' migrations: one migration (Migration) and the builder that collects them with the
// store's target version (MigrationBuilder).
package app.preference

import android.content.SharedPreferences

/** Brings a store to version [version]: [body] edits the store, reading its current values. */
class Migration(@JvmField val version: Int, @JvmField val body: (SharedPreferences.Editor, SharedPreferences) -> Unit)

class MigrationBuilder {
	@JvmField val migrations = ArrayList<Migration>()

	/** The version that the store ends at; -1 while no migration is declared. */
	@JvmField var targetVersion = -1

	fun migration(toVersion: Int, body: (SharedPreferences.Editor, SharedPreferences) -> Unit) {
		migrations.add(Migration(toVersion, body))
		targetVersion = maxOf(targetVersion, toVersion)
	}
}
