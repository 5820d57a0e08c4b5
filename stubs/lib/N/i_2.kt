// Stand-in for a Compose modifier node under its compiled name.
package N

open class i_2 : g0.o_2()
