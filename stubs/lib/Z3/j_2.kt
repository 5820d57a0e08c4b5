// Stand-in for a Coil type under its compiled name, which the request mapping hands back as it is.
package Z3

class j_2
