// Stand-in for a Compose UI type under its compiled name that a no-op mapping case only casts to.
package Q0

class J_2
