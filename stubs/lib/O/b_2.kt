// A closeable resource under its compiled name.
package O

typealias b_2 = AutoCloseable
