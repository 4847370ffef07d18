// Stand-in for the maker's RPC framework: the base type of a declared RPC service and its answer
// callback.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface hundredseventyonefjqvpixdc {
    interface hundredseventyoneecwmvg_2<T> {
        void onSuccess(T result);

        void onFailure(IOException exception);
    }
}
