// Stand-in for the nav SDK: the context a navigation presenter works in.
package com.didi.nav.sdk.common.navigation;

public class NavigationContext {
}
