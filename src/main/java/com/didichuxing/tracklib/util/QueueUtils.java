package com.didichuxing.tracklib.util;

import java.util.Queue;

public class QueueUtils {
    /** Drops the oldest (head) elements until at most max remain. */
    public static <T> void trim(Queue<T> queue, long max) {
        while (queue.size() > max && queue.poll() != null) {
        }
    }
}
