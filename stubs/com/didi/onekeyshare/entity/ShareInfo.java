// Stand-in for the maker's share SDK (onekeyshare): what the share popup shares.
package com.didi.onekeyshare.entity;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareInfo {
    public String title;
    public String content;
    public String url;
    public String imageUrl;
    public ArrayList<SharePlatform> platforms;
    public HashMap<String, String> extra;
    /** null for a link share, "miniApp" for a WeChat mini-program. */
    public String type;
}
