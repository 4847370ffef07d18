// Stand-in for the maker's share SDK (onekeyshare): what a direct share to one platform shares.
package com.didi.onekeyshare.entity;

public class OneKeyShareInfo {
    public SharePlatform platform;
}
