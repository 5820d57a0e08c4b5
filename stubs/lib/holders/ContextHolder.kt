// Plain stand-in for a library internal under an invented name that app.dispatch.LambdaDispatcher names: only the members it calls.
package holders

class ContextHolder(@JvmField val context: Any)
