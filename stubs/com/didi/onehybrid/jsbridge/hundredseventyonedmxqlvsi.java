// Stand-in for the maker's hybrid SDK: the JS callback handed to a module method.
package com.didi.onehybrid.jsbridge;

public interface hundredseventyonedmxqlvsi {
}
