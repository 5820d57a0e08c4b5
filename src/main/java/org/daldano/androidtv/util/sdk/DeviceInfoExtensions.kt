package org.daldano.androidtv.util.sdk

/** One byte of a device id as two hexadecimal digits. */
fun formatByte(byte: Byte) = "%02x".format(byte)
