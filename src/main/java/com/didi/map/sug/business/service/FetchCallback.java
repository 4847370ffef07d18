/*
 * Completion callback with two overloads, one reporting success as a boolean.
 */
package com.didi.map.sug.business.service;

public interface FetchCallback {
    void onComplete(boolean ok);
    void onComplete();
}
