package org.daldano.androidtv.auth

import java.security.MessageDigest

object ChyloSignIn {
	/** One byte of a sign-in hash as two hexadecimal digits. */
	@JvmStatic
	fun formatHexByte(byte: Byte) = "%02x".format(byte)

	/** The digest that sign-in hashes are made with. */
	@JvmStatic
	fun createDigest(): MessageDigest = MessageDigest.getInstance("SHA-256")
}
