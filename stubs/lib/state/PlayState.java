// Stand-in for the playback library's play states.
package state;

public enum PlayState { STOPPED, PLAYING, PAUSED, ERROR }
