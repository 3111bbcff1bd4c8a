/*
 * Holds compile-time constants shared by the SDK and ad classes: the analytics key and channel,
 * the ad slot identifiers, the game-center app id and key, a preference key, and privacy-consent
 * text. Each field is public static final, and String and int constants like these are inlined
 * into the classes that read them, so changing a value means rebuilding those classes too.
 */
package com.lormezo.xiaomi;

public class Constant {
    public static final String YM_APPKEY = "YOUR_UMENG_APPKEY";
    public static final String YM_CHANNEL = "xiaomi_ly";
    public static final int FETCH_TIME_OUT = 5000;
    public static final String SPLASH_AD = "YOUR_SPLASH_AD_ID";
    public static final String BANNER_AD = "YOUR_BANNER_AD_ID";
    public static final String INTERSTITIAL_AD = "YOUR_INTERSTITIAL_AD_ID";
    public static final String REWARD_VIDEO_AD = "YOUR_REWARD_VIDEO_AD_ID";
    public static final String INTERSTITIAL_VIDEO_AD = "YOUR_INTERSTITIAL_VIDEO_AD_ID";//插屏视频
    public static final String FEED_AD_LARGE = "YOUR_FEED_AD_LARGE_ID";//信息流_大模板
    public static final String FEED_AD_SMALL = "YOUR_FEED_AD_SMALL_ID";//信息流_小模板

    public static final String APP_ID = "YOUR_MI_APP_ID";
    public static final String APP_KEY = "YOUR_MI_APP_KEY";
    public static final String APP_DESC = "休闲游戏首选";

    public static final String SP_PRIVACY_KEY = "privacy_key";
    public static final String privacy_small_description = "点击“同意并继续”，即表示您同意上述内容并确认您已经阅读《用户协议》和《隐私政策》。";
    /**
     * This part ends with an opening bracket and privacy_big_description2 begins with the matching
     * closing one, so text placed between the two parts when they are joined appears inside the
     * brackets.
     */
    public static final String privacy_big_description1 = "为了向您展示您感兴趣的广告，【";
    public static final String privacy_big_description2 = "】将收集和处理您的以下信息，并仅在上述的目的范围内分享各第三方广告服务平台： \n\n1）设备及使用信息：设备标识符、操作系统的设置信息、设备的硬件信息、应用的基本信息及使用信息、网络信息、运营商信息、账号信息。 \n\n2）广告互动信息：对广告的浏览、点击、关闭和播放信息。打开和关闭应用的时间、应用使用频率、应用错误日志。 \n\n我们在广告服务下收集和产生的个人信息，将存储在中华人民共和国境内，您的个人信息将被保留2年。";
}
