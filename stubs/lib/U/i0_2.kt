// Stand-in for a Compose runtime type under its compiled name that the dispatcher names and does not use.
package U

class i0_2
