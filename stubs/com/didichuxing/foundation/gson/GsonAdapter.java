// Stand-in for the maker's foundation gson adapter: hands out a plain Gson.
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

public class GsonAdapter {
    private final Gson gson = new Gson();

    public Gson hundredseventyoneecwmvg() {
        return gson;
    }
}
