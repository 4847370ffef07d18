// Stand-in for the maker's Apollo SDK: a toggle as the toggle listeners receive it, the same type as Toggle.
package com.didichuxing.apollo.sdk

typealias ApolloToggle = Toggle
