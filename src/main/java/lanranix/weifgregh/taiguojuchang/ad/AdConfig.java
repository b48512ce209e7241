/*
 * Holds the ad settings as mutable static fields read by AdActivity and AdFragment: a global
 * disable switch, the platform and slot IDs behind getters and setters, display counters and the
 * vacation mode. Nothing here is synchronized, and each setter simply replaces the stored value.
 */
package lanranix.weifgregh.taiguojuchang.ad;

public class AdConfig {
    /** start 广告参数 */
    //开关
    public static boolean adDisable = false;//是否禁用广告 KEY

    //填写广告平台的AppID
    private static String AD_APP_ID = "YOUR_AD_APP_ID";
    //友盟统计ID
    public static String UmengId = "YOUR_UMENG_APP_KEY";

    public static final String AD_LOG_TAG = "广告TAG";

    private static String SplashCodeId = "YOUR_SPLASH_CODE_ID"; //开屏  在穿山甲"穿山甲联盟"设置该ID
    private static String VideoCodeId = "YOUR_VIDEO_CODE_ID"; //激励视频  在穿山甲"穿山甲联盟"设置该ID
    private static String DialogCodeId = "YOUR_DIALOG_CODE_ID"; // 插屏 在穿山甲"穿山甲联盟"设置该ID
    private static String BannerCodeId = "YOUR_BANNER_CODE_ID"; // 信息流  在穿山甲"穿山甲联盟"设置该ID
    private static String BannerCodeId_600x150 = ""; // 信息流  在穿山甲"穿山甲联盟"设置该ID


    public static String getAdAppId() {
        return AD_APP_ID;
    }

    public static String getSplashCodeId() {
        return SplashCodeId;
    }

    public static String getVideoCodeId() {
        return VideoCodeId;
    }

    public static String getDialogCodeId() {
        return DialogCodeId;
    }

    public static String getBannerCodeId() {
        return BannerCodeId;
    }

    public static void setAdAppId(String adAppId) {
        AD_APP_ID = adAppId;
    }

    public static void setSplashCodeId(String splashCodeId) {
        SplashCodeId = splashCodeId;
    }

    public static void setVideoCodeId(String videoCodeId) {
        VideoCodeId = videoCodeId;
    }

    public static void setDialogCodeId(String dialogCodeId) {
        DialogCodeId = dialogCodeId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        BannerCodeId = bannerCodeId;
    }
    /** end 广告参数 */


    /** start 广告别名 */
    //广告别名
    public static final int VACATION_WORKING = 0;
    public static final int VACATION_OFF_WORK = 1;
    public static final int VACATION_HOLIDAY = 2;

    public static String getBannerCodeId_600x150() {
        return BannerCodeId_600x150;
    }

    public static void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        BannerCodeId_600x150 = bannerCodeId_600x150;
    }





    public static boolean isShowAd = true; //是否展示广告

    public static int dialogAdAmount = 6; //弹框广告展示次数
    public static int showDialogAdCount = 0; //广告弹框已展示次数

    public static int rewardAmount = 8; //获取激励视频次数
    public static int showVideoCount = 0;//当前看过的视频广告个数

    /**
     * Starts at VACATION_WORKING, which keeps vacation dialogs off and routes videos to
     * showVideoAd1.
     */
    public static int vacation = VACATION_WORKING;//工作日、工间、节假日标记
}
