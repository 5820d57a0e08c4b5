// Plain stand-in for part of a media player's control view that startup.listeners.ClickHandler (cases 5 to 8 and its
// default) reaches; only the members it calls.
package controls;

public class ServerOption {
}
