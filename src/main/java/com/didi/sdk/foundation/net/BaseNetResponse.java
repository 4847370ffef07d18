package com.didi.sdk.foundation.net;

/** The envelope of every answer: errno 0 is success, anything else an error with errmsg. */
public class BaseNetResponse {
    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
