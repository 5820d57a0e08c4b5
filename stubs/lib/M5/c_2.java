// Stand-in for Kotlin's DurationUnit under its compiled name (the unit PlaybackController2 converts from).
package M5;

public enum c_2 { MILLISECONDS }
