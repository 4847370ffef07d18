// Stand-in for the maker's HTTP client (didihttp): a request (a type only; Redirect names it).
package didihttp;

public final class Request {
}
