// Stand-in for Umeng Share's platform list (com.umeng.umsdk:share-core), which is not served here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
