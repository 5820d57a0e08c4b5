package org.daldano.androidtv.auth

object ChyloSignIn {
	/** One byte of a sign-in hash as two hexadecimal digits. */
	@JvmStatic
	fun formatHexByte(byte: Byte) = "%02x".format(byte)
}
