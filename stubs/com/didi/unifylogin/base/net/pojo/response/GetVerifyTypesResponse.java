// Stand-in for the maker's unify login SDK: the passport server's answer listing verify types.
package com.didi.unifylogin.base.net.pojo.response;

public class GetVerifyTypesResponse {
    /** One verify type of the answer. */
    public static class Data {
    }
}
