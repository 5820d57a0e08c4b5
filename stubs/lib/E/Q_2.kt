// Stand-in for a Compose foundation type under its compiled name that a no-op mapping case only casts to.
package E

class Q_2
