// Stand-in for the maker's foundation RPC framework: the base of a request-body serializer (name
// kept as written).
package com.didichuxing.foundation.hundredseventyoneecwmvg;

import java.io.IOException;
import java.io.InputStream;

public abstract class hundredseventyonexmxfbbpc<T> {
    public abstract InputStream serialize(T value) throws IOException;
}
