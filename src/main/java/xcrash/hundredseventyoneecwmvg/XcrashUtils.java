/*
 * Declares an empty final class that has no members besides its constructor.
 */
package xcrash.hundredseventyoneecwmvg;

public final class XcrashUtils {

    /**
     * Private, so code outside this class cannot create instances.
     */
    private XcrashUtils() {
    }
}
