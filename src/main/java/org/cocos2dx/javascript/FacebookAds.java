/*
 * Starts the Audience Network SDK with the game's activity as context.
 */
package org.cocos2dx.javascript;

import com.facebook.ads.AudienceNetworkAds;

class FacebookAds {

    // 初始化 Audience Network
    static void init() {
        AudienceNetworkAds.initialize(GameHelper.activity);
    }
}
