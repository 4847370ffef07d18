// Stand-in for the maker's share SDK (onekeyshare): the platforms a share can go to.
package com.didi.onekeyshare.entity;

public enum SharePlatform {
    WXCHAT_PLATFORM,
    WXMOMENTS_PLATFORM
}
