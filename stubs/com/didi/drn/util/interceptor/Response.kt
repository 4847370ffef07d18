// Stand-in for the DRN SDK: the response an interceptor chain returns.
package com.didi.drn.util.interceptor

class Response<T>
