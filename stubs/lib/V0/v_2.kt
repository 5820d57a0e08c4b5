// Stand-in for a Compose text-input type under its compiled name that a no-op mapping case only casts to.
package V0

class v_2
