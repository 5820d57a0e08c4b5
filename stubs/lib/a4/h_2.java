// Plain stand-in for a compiled library type under its obfuscated name: the device-profile dispatcher only casts
// a value to it and hands it back.
package a4;

public interface h_2 {
}
