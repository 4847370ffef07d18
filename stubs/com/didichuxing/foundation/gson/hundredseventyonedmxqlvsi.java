// Stand-in for the maker's RPC framework: a class that an RPC method's annotations name; the
// stand-in always writes the body as JSON and reads the answer with gson.
package com.didichuxing.foundation.gson;

public class hundredseventyonedmxqlvsi {
}
