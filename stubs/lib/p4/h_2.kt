// Stand-in for a Coil type under its compiled name that the request mapping only casts to.
package p4

class h_2
