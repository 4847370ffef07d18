// Stand-in for the hybrid (WebView) SDK: a WebView the SDK drives.
package com.didi.onehybrid.api.core

interface IWebView
