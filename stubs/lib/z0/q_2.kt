// Stand-in for a Compose focus type under its compiled name that the callback only casts to.
package z0

class q_2
