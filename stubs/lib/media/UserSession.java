// Plain stand-in for part of a media player's control view that startup.listeners.ClickHandler (cases 5 to 8 and its
// default) reaches; only the members it calls.
package media;

public class UserSession {
    private RequestBuilder request = new RequestBuilder();

    public boolean isCommandAvailable(int command) {
        return false;
    }

    public RequestBuilder getRequestBuilder() {
        return request;
    }

    public void setRequest(RequestBuilder request) {
        this.request = request;
    }
}
