// Plain stand-in for part of a media player's control view that startup.listeners.ClickHandler (cases 5 to 8 and its
// default) reaches; only the members it calls.
package media;

public class RequestBuilder {
    public RequestBuilder buildUpon() {
        return this;
    }

    public RequestBuilder clearOverridesOfType(int type) {
        return this;
    }

    public RequestBuilder setTypeDisabled(int type, boolean disabled) {
        return this;
    }

    public RequestBuilder resetPreferences() {
        return this;
    }

    public RequestBuilder resetRoles() {
        return this;
    }

    public RequestBuilder resetFlags() {
        return this;
    }

    public RequestBuilder build() {
        return this;
    }
}
