// Plain stand-ins for merged lambdas of the serialization and image libraries under invented names.
package lambdas

class IndexedLambda(@JvmField val kind: Int, @JvmField val captured: Any?)

class LoaderCache

/** A merged lambda taking no argument. */
interface LambdaFunction : () -> Any?
