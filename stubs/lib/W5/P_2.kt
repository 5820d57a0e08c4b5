// Stand-in for a coroutines flow wrapper under its compiled name: it hands on every value of the flow it wraps.
package W5

import kotlinx.coroutines.flow.Flow

class P_2<T>(flow: Flow<T>) : Flow<T> by flow
