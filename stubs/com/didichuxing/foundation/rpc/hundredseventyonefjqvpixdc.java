// Stand-in for the maker's foundation RPC framework: the service marker and its answer callback
// (names kept as written).
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface hundredseventyonefjqvpixdc {
    interface hundredseventyoneecwmvg_2<T> {
        void onSuccess(T result);

        void onFailure(IOException exception);
    }
}
