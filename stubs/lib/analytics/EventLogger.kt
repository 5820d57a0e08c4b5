// Plain stand-in for the media player's event logger under an invented name.
package analytics

class EventLogger
