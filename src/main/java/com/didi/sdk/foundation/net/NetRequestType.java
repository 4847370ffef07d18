/*
 * GET sends params in the query; POST sends them as a form.
 */
package com.didi.sdk.foundation.net;

public enum NetRequestType {
    GET,
    POST
}
