// Stand-in for the maker's HTTP client (didihttp): a request, known here by its URL.
package didihttp;

public final class Request {
    private final String url;

    public Request(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
