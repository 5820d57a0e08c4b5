// Stand-in for Coil's memory-cache key under its compiled name.
package u4

class b_2(val cacheKey: String)
