// Plain stand-in for a compiled class under its obfuscated name: a link for one platform, as the device-profile
// dispatcher reads it from a JSON entry.
package W4

class f_2(val platform: String, val url: String)
