// Stand-in for the DRN SDK: a request passed along an interceptor chain.
package com.didi.drn.util.interceptor

class Request<V>
