// Stand-in for the maker's RPC framework: the thread a callback is answered on.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN
}
