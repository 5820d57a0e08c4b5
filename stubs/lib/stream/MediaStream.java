// Stand-in for the playback library's media stream: the address that a backend plays for one item.
package stream;

public final class MediaStream {
    public final String url;

    public MediaStream(String url) { this.url = url; }
}
