// Plain stand-ins for the database library's open helper, its config and factory under invented names.
package sqlite

import support.SharedBuilder

interface OpenHelper {
	val databaseName: String?
}

class OpenHelperConfig(@JvmField val name: String?, @JvmField val callback: SharedBuilder)

interface OpenHelperFactory {
	fun createOpenHelper(config: OpenHelperConfig): OpenHelper
}
