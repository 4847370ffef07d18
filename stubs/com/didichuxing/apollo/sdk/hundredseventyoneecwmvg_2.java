// Stand-in for the maker's Apollo SDK, switch look-up (names kept as written): answers from the
// same toggle store as Apollo.getToggle, so a switch is off unless "apollo.on" or a test turns it on.
package com.didichuxing.apollo.sdk;

public final class hundredseventyoneecwmvg_2 {
    private hundredseventyoneecwmvg_2() {
    }

    public static hundredseventyoneiqkixpdym hundredseventyoneecwmvg(String name) {
        return new hundredseventyoneiqkixpdym(Apollo.getToggle(name));
    }
}
