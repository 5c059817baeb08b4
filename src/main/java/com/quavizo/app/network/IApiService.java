/*
 * Declares the app's HTTP API as a Retrofit service interface: each method maps one server
 * endpoint to a POST request. The response body is read as a BaseResponseVo and wrapped in an
 * RxJava2 Flowable or Observable, so a suitable call adapter and converter must be registered on
 * the Retrofit instance. Form-encoded methods send their whole payload as one string field named
 * "data", which callers must build beforehand. Multipart methods send that payload as a "data"
 * part plus a list of prebuilt file parts. The methods targeting "/index.php/App/index" choose the
 * server operation through an "api" query value rather than through the path.
 */
package com.quavizo.app.network;

import com.quavizo.app.core.data.model.BaseResponseVo;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Most paths start with "/", so Retrofit resolves them against the host root and drops any path on
 * the base URL. marketInitTwo has no leading slash, so it is resolved relative to the base URL's
 * path instead. Every path except recycleRecordList and the index.php ones carries the same
 * api_version query parameter, and changing that value means editing each annotation. Some
 * endpoints are declared twice, once as Flowable and once as Observable: indexInit and
 * indexInitObservable share "/index/init", and appIndexQuery and appIndexQueryObservable share the
 * index.php path with an "api" query. With the RxJava2 adapter, no request is made until the
 * returned stream is subscribed.
 */
public interface IApiService {
    /**
    * useinfo:市场初始化
    */
    @FormUrlEncoded
    @POST("market/init_two?api_version=20241113")
    Flowable<BaseResponseVo> marketInitTwo(@Field("data") String data);

    /**
    * useinfo:云游戏demo开始
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/demo_start?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineDemoStart(@Field("data") String data);

    /**
    * useinfo:会员每日特惠-购买
    */
    @FormUrlEncoded
    @POST("/member/day_reward_buy?api_version=20241113")
    Flowable<BaseResponseVo> memberDayRewardBuy(@Field("data") String data);

    /**
    * useinfo:自动登录
    */
    @FormUrlEncoded
    @POST("/auth/auth_auto_login?api_version=20241113")
    Observable<BaseResponseVo> authAutoLogin(@Field("data") String data);

    /**
    * useinfo:游戏反馈基础信息
    */
    @FormUrlEncoded
    @POST("/customer/game_feedback_info?api_version=20241113")
    Flowable<BaseResponseVo> customerGameFeedbackInfo(@Field("data") String data);

    /**
    * useinfo:开屏页
    */
    @FormUrlEncoded
    @POST("/index/splash_screen?api_version=20241113")
    Observable<BaseResponseVo> indexSplashScreen(@Field("data") String data);

    /**
    * useinfo:会员游戏列表
    */
    @FormUrlEncoded
    @POST("/member/game_list?api_version=20241113")
    Flowable<BaseResponseVo> memberGameList(@Field("data") String data);

    /**
    * useinfo:交易配置
    */
    @FormUrlEncoded
    @POST("/trade/config?api_version=20241113")
    Flowable<BaseResponseVo> tradeConfig(@Field("data") String data);

    /**
    * useinfo:下载日志
    */
    @FormUrlEncoded
    @POST("/game/download_log?api_version=20241113")
    Flowable<BaseResponseVo> gameDownloadLog(@Field("data") String data);

    /**
    * useinfo:试玩信息
    */
    @FormUrlEncoded
    @POST("/trial/info?api_version=20241113")
    Flowable<BaseResponseVo> trialInfo(@Field("data") String data);

    /**
    * useinfo:游戏排行榜
    */
    @FormUrlEncoded
    @POST("/game/ranking?api_version=20241113")
    Flowable<BaseResponseVo> gameRanking(@Field("data") String data);

    /**
    * useinfo:校验验证码
    */
    @FormUrlEncoded
    @POST("/user/check_code?api_version=20241113")
    Flowable<BaseResponseVo> userCheckCode(@Field("data") String data);

    /**
    * useinfo:区服列表
    */
    @FormUrlEncoded
    @POST("/server/list?api_version=20241113")
    Flowable<BaseResponseVo> serverList(@Field("data") String data);

    /**
    * useinfo:商城商品列表
    */
    @FormUrlEncoded
    @POST("/mall/product_list?api_version=20241113")
    Flowable<BaseResponseVo> mallProductList(@Field("data") String data);

    /**
    * useinfo:反馈信息
    */
    @FormUrlEncoded
    @POST("/customer/feedback_info?api_version=20241113")
    Flowable<BaseResponseVo> customerFeedbackInfo(@Field("data") String data);

    /**
    * useinfo:领取卡券
    */
    @FormUrlEncoded
    @POST("/user_assets/get_card?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsGetCard(@Field("data") String data);

    /**
    * useinfo:云游戏更新
    */
    @FormUrlEncoded
    @POST("/cloud/update?api_version=20241113")
    Flowable<BaseResponseVo> cloudUpdate(@Field("data") String data);

    /**
    * useinfo:云游戏列表
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/getlist?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineGetList(@Field("data") String data);

    /**
    * useinfo:用户资产合并统计
    */
    @FormUrlEncoded
    @POST("/user_assets/user_combine_stat?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsUserCombineStat(@Field("data") String data);

    /**
    * useinfo:回收代金券列表
    */
    @FormUrlEncoded
    @POST("/recycle/coupon_list?api_version=20241113")
    Flowable<BaseResponseVo> recycleCouponList(@Field("data") String data);

    /**
    * useinfo:绑定手机号
    */
    @FormUrlEncoded
    @POST("/user/bind_mobile?api_version=20241113")
    Flowable<BaseResponseVo> userBindMobile(@Field("data") String data);

    /**
    * useinfo:领取代金券
    */
    @FormUrlEncoded
    @POST("/user_assets/receive_coupon?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsReceiveCoupon(@Field("data") String data);

    /**
    * useinfo:交易购买
    */
    @FormUrlEncoded
    @POST("/trade/purchase?api_version=20241113")
    Flowable<BaseResponseVo> tradePurchase(@Field("data") String data);

    /**
    * useinfo:回收-获取码
    */
    @FormUrlEncoded
    @POST("/recycle/get_code?api_version=20241113")
    Flowable<BaseResponseVo> recycleGetCode(@Field("data") String data);

    /**
    * useinfo:云游戏屏幕
    */
    @FormUrlEncoded
    @POST("/cloud/screen?api_version=20241113")
    Flowable<BaseResponseVo> cloudScreen(@Field("data") String data);

    /**
    * useinfo:取消回收
    */
    @FormUrlEncoded
    @POST("/recycle/cancel?api_version=20241113")
    Flowable<BaseResponseVo> recycleCancel(@Field("data") String data);

    /**
    * useinfo:用户主页
    */
    @FormUrlEncoded
    @POST("/user/home?api_version=20241113")
    Flowable<BaseResponseVo> userHome(@Field("data") String data);

    /**
    * useinfo:面额卡订单记录
    */
    @FormUrlEncoded
    @POST("/money_card/order_log?api_version=20241113")
    Flowable<BaseResponseVo> moneyCardOrderLog(@Field("data") String data);

    /**
    * useinfo:会员权益列表
    */
    @FormUrlEncoded
    @POST("/member/benefit_list?api_version=20241113")
    Flowable<BaseResponseVo> memberBenefitList(@Field("data") String data);

    /**
    * useinfo:appIndex接口文件上传
    */
    @Multipart
    @POST("/index.php/App/index")
    Flowable<BaseResponseVo> appIndexMultipart(@Query("api") String api, @Part("data") RequestBody data, @Part List<MultipartBody.Part> parts);

    /**
    * useinfo:用户试玩
    */
    @FormUrlEncoded
    @POST("/trial/user_trial?api_version=20241113")
    Flowable<BaseResponseVo> trialUserTrial(@Field("data") String data);

    /**
    * useinfo:获取云游戏demo key
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/get_demo_key?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineGetDemoKey(@Field("data") String data);

    /**
    * useinfo:新建客服反馈
    */
    @FormUrlEncoded
    @POST("/customer/feedback_add?api_version=20241113")
    Flowable<BaseResponseVo> customerFeedbackAdd(@Field("data") String data);

    /**
    * useinfo:扩展Banner信息
    */
    @FormUrlEncoded
    @POST("/extend/banner?api_version=20241113")
    Flowable<BaseResponseVo> extendBanner(@Field("data") String data);

    /**
    * useinfo:回收小号列表
    */
    @FormUrlEncoded
    @POST("/recycle/xh_list?api_version=20241113")
    Flowable<BaseResponseVo> recycleXhList(@Field("data") String data);

    /**
    * useinfo:评论信息
    */
    @FormUrlEncoded
    @POST("/comment/info?api_version=20241113")
    Flowable<BaseResponseVo> commentInfo(@Field("data") String data);

    /**
    * useinfo:RMB用户奖励
    */
    @FormUrlEncoded
    @POST("/rmb_user/reward?api_version=20241113")
    Flowable<BaseResponseVo> rmbUserReward(@Field("data") String data);

    /**
    * useinfo:面额卡购买
    */
    @FormUrlEncoded
    @POST("/money_card/buy?api_version=20241113")
    Flowable<BaseResponseVo> moneyCardBuy(@Field("data") String data);

    /**
    * useinfo:会员每日特惠列表
    */
    @FormUrlEncoded
    @POST("/member/day_reward_list?api_version=20241113")
    Flowable<BaseResponseVo> memberDayRewardList(@Field("data") String data);

    /**
    * useinfo:领取生日礼
    */
    @FormUrlEncoded
    @POST("/member/get_birthday_reward?api_version=20241113")
    Flowable<BaseResponseVo> memberGetBirthdayReward(@Field("data") String data);

    /**
    * useinfo:领取福利
    */
    @FormUrlEncoded
    @POST("/user_assets/receive_benefit?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsReceiveBenefit(@Field("data") String data);

    /**
    * useinfo:首页游戏列表
    */
    @FormUrlEncoded
    @POST("/index/game_list?api_version=20241113")
    Flowable<BaseResponseVo> indexGameList(@Field("data") String data);

    /**
    * useinfo:面额卡信息
    */
    @FormUrlEncoded
    @POST("/money_card/info?api_version=20241113")
    Flowable<BaseResponseVo> moneyCardInfo(@Field("data") String data);

    /**
    * useinfo:关服列表
    */
    @FormUrlEncoded
    @POST("/news/shut_down_list?api_version=20241113")
    Flowable<BaseResponseVo> newsShutDownList(@Field("data") String data);

    /**
    * useinfo:猜你喜欢游戏列表
    */
    @FormUrlEncoded
    @POST("/game/like_game_list?api_version=20241113")
    Flowable<BaseResponseVo> gameLikeGameList(@Field("data") String data);

    /**
    * useinfo:首页信息
    */
    @FormUrlEncoded
    @POST("/index/home_page?api_version=20241113")
    Flowable<BaseResponseVo> indexHomePage(@Field("data") String data);

    /**
    * useinfo:推广弹框游戏信息
    */
    @FormUrlEncoded
    @POST("/pop/game_advert?api_version=20241113")
    Flowable<BaseResponseVo> popGameAdvert(@Field("data") String data);

    /**
    * useinfo:申请退款
    */
    @FormUrlEncoded
    @POST("/refund/refund?api_version=20241113")
    Flowable<BaseResponseVo> refundRefund(@Field("data") String data);

    /**
    * useinfo:小红点信息
    */
    @FormUrlEncoded
    @POST("/message/red_tip?api_version=20241113")
    Flowable<BaseResponseVo> messageRedTip(@Field("data") String data);

    /**
    * useinfo:游戏代金券
    */
    @FormUrlEncoded
    @POST("/game/coupon?api_version=20241113")
    Flowable<BaseResponseVo> gameCoupon(@Field("data") String data);

    /**
    * useinfo:提交认证信息
    */
    @FormUrlEncoded
    @POST("/user/cert_add?api_version=20241113")
    Flowable<BaseResponseVo> userCertAdd(@Field("data") String data);

    /**
    * useinfo:回收信息提交
    */
    @FormUrlEncoded
    @POST("/recycle/record_add?api_version=20241113")
    Flowable<BaseResponseVo> recycleRecordAdd(@Field("data") String data);

    /**
    * useinfo:加入/取消收藏
    */
    @FormUrlEncoded
    @POST("/trade/collect?api_version=20241113")
    Flowable<BaseResponseVo> tradeCollect(@Field("data") String data);

    /**
    * useinfo:充值卡详情
    */
    @FormUrlEncoded
    @POST("/user_assets/recharge_card_detail?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsRechargeCardDetail(@Field("data") String data);

    /**
    * useinfo:游戏预约列表
    */
    @FormUrlEncoded
    @POST("/game/reserve_list?api_version=20241113")
    Flowable<BaseResponseVo> gameReserveList(@Field("data") String data);

    /**
    * useinfo:获取云游戏key
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/getkey?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineGetKey(@Field("data") String data);

    /**
    * useinfo:获取云游戏cloud key
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/get_cloud_key?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineGetCloudKey(@Field("data") String data);

    /**
    * useinfo:用户评论添加
    */
    @Multipart
    @POST("/comment/add?api_version=20241113")
    Flowable<BaseResponseVo> commentAddMultipart(@Part("data") RequestBody data, @Part List<MultipartBody.Part> parts);

    /**
    * useinfo:首页初始化
    */
    @FormUrlEncoded
    @POST("/index/init?api_version=20241113")
    Flowable<BaseResponseVo> indexInit(@Field("data") String data);

    /** 用户更新头像上传
    */
    @Multipart
    @POST("/user/change_icon?api_version=20241113")
    Flowable<BaseResponseVo> userChangeIconMultipart(@Part("data") RequestBody data, @Part List<MultipartBody.Part> parts);

    /** 启动上报
    */
    @FormUrlEncoded
    @POST("/monitor/launches?api_version=20241113")
    Flowable<BaseResponseVo> monitorLaunches(@Field("data") String data);

    /**
    * useinfo:调价出售
    */
    @FormUrlEncoded
    @POST("/trade/price_adjustment?api_version=20241113")
    Flowable<BaseResponseVo> tradePriceAdjustment(@Field("data") String data);

    /**
    * useinfo:云游戏截屏
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/capture_screen?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineCaptureScreen(@Field("data") String data);

    /**
    * useinfo:评论类型
    */
    @FormUrlEncoded
    @POST("/comment/types?api_version=20241113")
    Flowable<BaseResponseVo> commentTypes(@Field("data") String data);

    /**
    * useinfo:可退款游戏列表
    */
    @FormUrlEncoded
    @POST("/refund/refund_games?api_version=20241113")
    Flowable<BaseResponseVo> refundRefundGames(@Field("data") String data);

    /**
    * useinfo:开始云游戏
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/cloud_start?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineCloudStart(@Field("data") String data);

    /**
    * useinfo:面额卡变更记录
    */
    @FormUrlEncoded
    @POST("/money_card/change_log?api_version=20241113")
    Flowable<BaseResponseVo> moneyCardChangeLog(@Field("data") String data);

    /**
    * useinfo:云游戏列表
    */
    @FormUrlEncoded
    @POST("/cloud/getlist?api_version=20241113")
    Flowable<BaseResponseVo> cloudGetList(@Field("data") String data);

    /**
    * useinfo:首页更多数据
    */
    @FormUrlEncoded
    @POST("/index/init_more?api_version=20241113")
    Flowable<BaseResponseVo> indexInitMore(@Field("data") String data);

    /**
    * useinfo:交易-获取码
    */
    @FormUrlEncoded
    @POST("/trade/get_code?api_version=20241113")
    Flowable<BaseResponseVo> tradeGetCode(@Field("data") String data);

    /**
    * useinfo:会员优惠券列表
    */
    @FormUrlEncoded
    @POST("/member/coupon_list?api_version=20241113")
    Flowable<BaseResponseVo> memberCouponList(@Field("data") String data);

    /**
    * useinfo:获取appIndex接口
    */
    @FormUrlEncoded
    @POST("/index.php/App/index")
    Flowable<BaseResponseVo> appIndexQuery(@Query("api") String api, @Field("data") String data);

    /**
    * useinfo:签到幸运奖励
    */
    @FormUrlEncoded
    @POST("/member/sign_luck?api_version=20241113")
    Flowable<BaseResponseVo> memberSignLuck(@Field("data") String data);

    /**
    * useinfo:参加试玩
    */
    @FormUrlEncoded
    @POST("/trial/join?api_version=20241113")
    Flowable<BaseResponseVo> trialJoin(@Field("data") String data);

    /**
    * useinfo:解绑手机号
    */
    @FormUrlEncoded
    @POST("/user/unbind_mobile?api_version=20241113")
    Flowable<BaseResponseVo> userUnbindMobile(@Field("data") String data);

    /**
    * useinfo:代金券统计
    */
    @FormUrlEncoded
    @POST("/user_assets/coupon_stat?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsCouponStat(@Field("data") String data);

    /**
    * useinfo:GOLD支付
    */
    @FormUrlEncoded
    @POST("/user/pay_gold?api_version=20241113")
    Flowable<BaseResponseVo> userPayGold(@Field("data") String data);

    /**
    * useinfo:获取appIndex接口
    */
    @FormUrlEncoded
    @POST("/index.php/App/index")
    Observable<BaseResponseVo> appIndexQueryObservable(@Query("api") String api, @Field("data") String data);

    /**
    * useinfo:随机福利
    */
    @FormUrlEncoded
    @POST("/user_assets/rand_benefit?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsRandBenefit(@Field("data") String data);

    /**
    * useinfo:游戏搜索
    */
    @FormUrlEncoded
    @POST("/game/search_page?api_version=20241113")
    Flowable<BaseResponseVo> gameSearchPage(@Field("data") String data);

    /**
    * useinfo:会员购买
    */
    @FormUrlEncoded
    @POST("/member/buy?api_version=20241113")
    Flowable<BaseResponseVo> memberBuy(@Field("data") String data);

    /**
    * useinfo:未支付列表
    */
    @FormUrlEncoded
    @POST("/trade/unpaid_list?api_version=20241113")
    Flowable<BaseResponseVo> tradeUnpaidList(@Field("data") String data);

    /**
    * useinfo:每日任务列表
    */
    @FormUrlEncoded
    @POST("/task/everyday_task_list?api_version=20241113")
    Flowable<BaseResponseVo> taskEverydayTaskList(@Field("data") String data);

    /**
    * useinfo:云游戏购买
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/pay?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcenginePay(@Field("data") String data);

    /**
    * useinfo:云游戏常见问题
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/faq?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineFaq(@Field("data") String data);

    /**
    * useinfo:精选游戏
    */
    @FormUrlEncoded
    @POST("/game/selection_list?api_version=20241113")
    Flowable<BaseResponseVo> gameSelectionList(@Field("data") String data);

    /**
    * useinfo:用户评论列表
    */
    @FormUrlEncoded
    @POST("/user/comment_list?api_version=20241113")
    Flowable<BaseResponseVo> userCommentList(@Field("data") String data);

    /**
    * useinfo:首页入口控制参数
    */
    @FormUrlEncoded
    @POST("/index/five_figure_control?api_version=20241113")
    Flowable<BaseResponseVo> indexFiveFigureControl(@Field("data") String data);

    /**
    * useinfo:举报添加
    */
    @Multipart
    @POST("/report/add?api_version=20241113")
    Flowable<BaseResponseVo> reportAddMultipart(@Part("data") RequestBody data, @Part List<MultipartBody.Part> parts);

    /**
    * useinfo:购买会员卡
    */
    @FormUrlEncoded
    @POST("/member/buy_card?api_version=20241113")
    Flowable<BaseResponseVo> memberBuyCard(@Field("data") String data);

    /**
    * useinfo:玩家游戏记录
    */
    @FormUrlEncoded
    @POST("/user/game_track?api_version=20241113")
    Flowable<BaseResponseVo> userGameTrack(@Field("data") String data);

    /**
    * useinfo:游戏大厅精选
    */
    @FormUrlEncoded
    @POST("/game/hall_jx?api_version=20241113")
    Flowable<BaseResponseVo> gameHallJx(@Field("data") String data);

    /**
    * useinfo:会员抽奖记录
    */
    @FormUrlEncoded
    @POST("/member/lottery_log?api_version=20241113")
    Flowable<BaseResponseVo> memberLotteryLog(@Field("data") String data);

    /**
    * useinfo:群组信息
    */
    @FormUrlEncoded
    @POST("/pop/group?api_version=20241113")
    Flowable<BaseResponseVo> popGroup(@Field("data") String data);

    /**
    * useinfo:取消购买
    */
    @FormUrlEncoded
    @POST("/trade/cancel_purchase?api_version=20241113")
    Flowable<BaseResponseVo> tradeCancelPurchase(@Field("data") String data);

    /**
    * useinfo:收藏列表
    */
    @FormUrlEncoded
    @POST("/user_assets/favorite_list?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsFavoriteList(@Field("data") String data);

    /**
    * useinfo:会员信息
    */
    @FormUrlEncoded
    @POST("/member/info?api_version=20241113")
    Flowable<BaseResponseVo> memberInfo(@Field("data") String data);

    /**
    * useinfo:用户是否可以注销
    */
    @FormUrlEncoded
    @POST("/user/can_destory?api_version=20241113")
    Flowable<BaseResponseVo> userCanDestory(@Field("data") String data);

    /**
    * useinfo:余额变更记录
    */
    @FormUrlEncoded
    @POST("/user/balance_record?api_version=20241113")
    Flowable<BaseResponseVo> userBalanceRecord(@Field("data") String data);

    /**
    * useinfo:面额卡领奖
    */
    @FormUrlEncoded
    @POST("/money_card/get_reward?api_version=20241113")
    Flowable<BaseResponseVo> moneyCardGetReward(@Field("data") String data);

    /**
    * useinfo:获取验证码
    */
    @FormUrlEncoded
    @POST("/user/get_code?api_version=20241113")
    Flowable<BaseResponseVo> userGetCode(@Field("data") String data);

    /**
    * useinfo:发送评论回复
    */
    @FormUrlEncoded
    @POST("/comment/reply?api_version=20241113")
    Flowable<BaseResponseVo> commentReply(@Field("data") String data);

    /**
    * useinfo:游戏区服
    */
    @FormUrlEncoded
    @POST("/game/server?api_version=20241113")
    Flowable<BaseResponseVo> gameServer(@Field("data") String data);

    /**
    * useinfo:首页huge数据
    */
    @FormUrlEncoded
    @POST("/index/huge?api_version=20241113")
    Flowable<BaseResponseVo> indexHuge(@Field("data") String data);

    /**
    * useinfo:弹窗初始化
    */
    @FormUrlEncoded
    @POST("/pop/init?api_version=20241113")
    Flowable<BaseResponseVo> popInit(@Field("data") String data);

    /**
    * useinfo:648代金券
    */
    @FormUrlEncoded
    @POST("/market_app/coupon648?api_version=20241113")
    Flowable<BaseResponseVo> marketAppCoupon648(@Field("data") String data);

    /**
    * useinfo:游戏福利
    */
    @FormUrlEncoded
    @POST("/game/benefit?api_version=20241113")
    Flowable<BaseResponseVo> gameBenefit(@Field("data") String data);

    /**
    * useinfo:初始化密码
    */
    @FormUrlEncoded
    @POST("/auth/init_password?api_version=20241113")
    Flowable<BaseResponseVo> authInitPassword(@Field("data") String data);

    /**
    * useinfo:检测版本号
    */
    @FormUrlEncoded
    @POST("/index/get_version?api_version=20241113")
    Flowable<BaseResponseVo> indexGetVersion(@Field("data") String data);

    /**
    * useinfo:退款详情
    */
    @FormUrlEncoded
    @POST("/refund/detail?api_version=20241113")
    Flowable<BaseResponseVo> refundDetail(@Field("data") String data);

    /**
    * useinfo:交易小号列表
    */
    @FormUrlEncoded
    @POST("/trade/xh_list?api_version=20241113")
    Flowable<BaseResponseVo> tradeXhList(@Field("data") String data);

    /**
    * useinfo:获取新云游戏
    */
    @FormUrlEncoded
    @POST("/cloud/getnew?api_version=20241113")
    Flowable<BaseResponseVo> cloudGetNew(@Field("data") String data);

    /**
    * useinfo:游戏活动
    */
    @FormUrlEncoded
    @POST("/game/activity?api_version=20241113")
    Flowable<BaseResponseVo> gameActivity(@Field("data") String data);

    /**
    * useinfo:申请下架
    */
    @FormUrlEncoded
    @POST("/trade/goods_off?api_version=20241113")
    Flowable<BaseResponseVo> tradeGoodsOff(@Field("data") String data);

    /**
    * useinfo:积分流水记录
    */
    @FormUrlEncoded
    @POST("/user/integral_log?api_version=20241113")
    Flowable<BaseResponseVo> userIntegralLog(@Field("data") String data);

    /**
    * useinfo:签到入口信息
    */
    @FormUrlEncoded
    @POST("/sign/into?api_version=20241113")
    Flowable<BaseResponseVo> signInto(@Field("data") String data);

    /**
    * useinfo:会员签到领取奖励
    */
    @FormUrlEncoded
    @POST("/member/sign_get_reward?api_version=20241113")
    Flowable<BaseResponseVo> memberSignGetReward(@Field("data") String data);

    /**
    * useinfo:新手任务
    */
    @FormUrlEncoded
    @POST("/task/newbie_task_list?api_version=20241113")
    Flowable<BaseResponseVo> taskNewbieTaskList(@Field("data") String data);

    /**
    * useinfo:下载异常反馈
    */
    @FormUrlEncoded
    @POST("/download/err_log?api_version=20241113")
    Flowable<BaseResponseVo> downloadErrLog(@Field("data") String data);

    /**
    * useinfo:打开云游戏
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/start?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineStart(@Field("data") String data);

    /**
    * useinfo:账号注销
    */
    @FormUrlEncoded
    @POST("/user/destory?api_version=20241113")
    Flowable<BaseResponseVo> userDestory(@Field("data") String data);

    /**
    * useinfo:VIP客服信息
    */
    @FormUrlEncoded
    @POST("/customer/vip_info?api_version=20241113")
    Flowable<BaseResponseVo> customerVipInfo(@Field("data") String data);

    /**
    * useinfo:交易商品列表
    */
    @FormUrlEncoded
    @POST("/trade/goods_list?api_version=20241113")
    Flowable<BaseResponseVo> tradeGoodsList(@Field("data") String data);

    /**
    * useinfo:编辑商品
    */
    @POST("/trade/goods_edit?api_version=20241113")
    @Multipart
    Flowable<BaseResponseVo> tradeGoodsEditMultipart(@Part("data") RequestBody data, @Part List<MultipartBody.Part> parts);

    /**
    * useinfo:评论列表
    */
    @FormUrlEncoded
    @POST("/comment/list?api_version=20241113")
    Flowable<BaseResponseVo> commentList(@Field("data") String data);

    /**
    * useinfo:浮动按钮信息
    */
    @FormUrlEncoded
    @POST("/extend/app_float_icon?api_version=20241113")
    Flowable<BaseResponseVo> extendAppFloatIcon(@Field("data") String data);

    /**
    * useinfo:常见问题
    */
    @FormUrlEncoded
    @POST("/customer/question_list?api_version=20241113")
    Flowable<BaseResponseVo> customerQuestionList(@Field("data") String data);

    /**
    * useinfo:用户修改昵称
    */
    @FormUrlEncoded
    @POST("/user/change_nickname?api_version=20241113")
    Flowable<BaseResponseVo> userChangeNickname(@Field("data") String data);

    /**
    * useinfo:试玩列表
    */
    @FormUrlEncoded
    @POST("/trial/list?api_version=20241113")
    Flowable<BaseResponseVo> trialList(@Field("data") String data);

    /**
    * useinfo:云游戏反馈添加
    */
    @POST("/customer/cloud_feedback_add?api_version=20241113")
    @Multipart
    Flowable<BaseResponseVo> customerCloudFeedbackAddMultipart(@Part("data") RequestBody data, @Part List<MultipartBody.Part> parts);

    /**
    * useinfo:会员每日特惠-兑换
    */
    @FormUrlEncoded
    @POST("/member/day_reward_exchange?api_version=20241113")
    Flowable<BaseResponseVo> memberDayRewardExchange(@Field("data") String data);

    /**
    * useinfo:加入/取消收藏
    */
    @FormUrlEncoded
    @POST("/user_assets/favorite?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsFavorite(@Field("data") String data);

    /**
    * useinfo:填写邀请码
    */
    @FormUrlEncoded
    @POST("/user/invite_add?api_version=20241113")
    Flowable<BaseResponseVo> userInviteAdd(@Field("data") String data);

    /**
    * useinfo:用户信息
    */
    @FormUrlEncoded
    @POST("/user/info?api_version=20241113")
    Flowable<BaseResponseVo> userInfo(@Field("data") String data);

    /**
    * useinfo:游戏预约
    */
    @FormUrlEncoded
    @POST("/game/reserve?api_version=20241113")
    Flowable<BaseResponseVo> gameReserve(@Field("data") String data);

    /**
    * useinfo:用户名注册
    */
    @FormUrlEncoded
    @POST("/auth/username_register?api_version=20241113")
    Flowable<BaseResponseVo> authUsernameRegister(@Field("data") String data);

    /**
    * useinfo:完成任务
    */
    @FormUrlEncoded
    @POST("/task/finished_task?api_version=20241113")
    Flowable<BaseResponseVo> taskFinishedTask(@Field("data") String data);

    /**
    * useinfo:评论回复喜欢
    */
    @FormUrlEncoded
    @POST("/comment/reply_like?api_version=20241113")
    Flowable<BaseResponseVo> commentReplyLike(@Field("data") String data);

    /**
    * useinfo:首页初始化
    */
    @FormUrlEncoded
    @POST("/index/init?api_version=20241113")
    Observable<BaseResponseVo> indexInitObservable(@Field("data") String data);

    /**
    * useinfo:获取云游戏常见问题
    */
    @FormUrlEncoded
    @POST("/cloud/faq?api_version=20241113")
    Flowable<BaseResponseVo> cloudFaq(@Field("data") String data);

    /**
    * useinfo:游戏反馈添加
    */
    @POST("/customer/game_feedback_add?api_version=20241113")
    @Multipart
    Flowable<BaseResponseVo> customerGameFeedbackAddMultipart(@Part("data") RequestBody data, @Part List<MultipartBody.Part> parts);

    /**
    * useinfo:修改密码
    */
    @FormUrlEncoded
    @POST("/user/modify_password?api_version=20241113")
    Flowable<BaseResponseVo> userModifyPassword(@Field("data") String data);

    /**
    * useinfo:用户举报列表接口
    */
    @FormUrlEncoded
    @POST("/report/report_list?api_version=20241113")
    Flowable<BaseResponseVo> reportReportList(@Field("data") String data);

    /**
    * useinfo:获取用户反馈详情
    */
    @FormUrlEncoded
    @POST("/customer/info?api_version=20241113")
    Flowable<BaseResponseVo> customerInfo(@Field("data") String data);

    /**
    * useinfo:领取任务奖励
    */
    @FormUrlEncoded
    @POST("/task/get_reward?api_version=20241113")
    Flowable<BaseResponseVo> taskGetReward(@Field("data") String data);

    /**
    * useinfo:新建问题反馈
    */
    @FormUrlEncoded
    @POST("/customer/question?api_version=20241113")
    Flowable<BaseResponseVo> customerQuestion(@Field("data") String data);

    /**
    * useinfo:云游戏购买常见问题
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/buyfaq?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineBuyFaq(@Field("data") String data);

    /**
    * useinfo:回收交易记录
    */
    @FormUrlEncoded
    @POST("/recycle/record_list")
    Flowable<BaseResponseVo> recycleRecordList(@Field("data") String data);

    /**
    * useinfo:商品添加
    */
    @POST("/trade/goods_add?api_version=20241113")
    @Multipart
    Flowable<BaseResponseVo> tradeGoodsAddMultipart(@Part("data") RequestBody data, @Part List<MultipartBody.Part> parts);

    /**
    * useinfo:云游戏支付信息
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/payinfo?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcenginePayInfo(@Field("data") String data);

    /**
    * useinfo:评论喜欢
    */
    @FormUrlEncoded
    @POST("/comment/like?api_version=20241113")
    Flowable<BaseResponseVo> commentLike(@Field("data") String data);

    /**
    * useinfo:商品删除
    */
    @FormUrlEncoded
    @POST("/trade/goods_del?api_version=20241113")
    Flowable<BaseResponseVo> tradeGoodsDel(@Field("data") String data);

    /**
    * useinfo:H5游戏列表
    */
    @FormUrlEncoded
    @POST("/game/h5_list?api_version=20241113")
    Flowable<BaseResponseVo> gameH5List(@Field("data") String data);

    /**
    * useinfo:领取每月优惠券
    */
    @FormUrlEncoded
    @POST("/member/get_month_coupon?api_version=20241113")
    Flowable<BaseResponseVo> memberGetMonthCoupon(@Field("data") String data);

    /**
    * useinfo:广告激活上报
    */
    @FormUrlEncoded
    @POST("/advert/active?api_version=20241113")
    Flowable<BaseResponseVo> advertActive(@Field("data") String data);

    /**
    * useinfo:互动消息
    */
    @FormUrlEncoded
    @POST("/message/interaction?api_version=20241113")
    Flowable<BaseResponseVo> messageInteraction(@Field("data") String data);

    /**
    * useinfo:领取游戏礼包
    */
    @FormUrlEncoded
    @POST("/game/get_lsb_card?api_version=20241113")
    Flowable<BaseResponseVo> gameGetLsbCard(@Field("data") String data);

    /**
    * useinfo:游戏交易搜索
    */
    @FormUrlEncoded
    @POST("/trade/search_page?api_version=20241113")
    Flowable<BaseResponseVo> tradeSearchPage(@Field("data") String data);

    /**
    * useinfo:提交RMB用户领取
    */
    @FormUrlEncoded
    @POST("/rmb_user/receive?api_version=20241113")
    Flowable<BaseResponseVo> rmbUserReceive(@Field("data") String data);

    /**
    * useinfo:云游戏游戏列表
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/gamelist?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineGameList(@Field("data") String data);

    /**
    * useinfo:更新云游戏
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/update?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineUpdate(@Field("data") String data);

    /**
    * useinfo:会员抽奖
    */
    @FormUrlEncoded
    @POST("/member/lottery?api_version=20241113")
    Flowable<BaseResponseVo> memberLottery(@Field("data") String data);

    /**
    * useinfo:游戏大厅选项
    */
    @FormUrlEncoded
    @POST("/game/hall_option?api_version=20241113")
    Flowable<BaseResponseVo> gameHallOption(@Field("data") String data);

    /**
    * useinfo:新手弹窗
    */
    @FormUrlEncoded
    @POST("/pop/rookie?api_version=20241113")
    Flowable<BaseResponseVo> popRookie(@Field("data") String data);

    /**
    * useinfo:短信登录/注册
    */
    @FormUrlEncoded
    @POST("/auth/sms_login_or_register?api_version=20241113")
    Flowable<BaseResponseVo> authSmsLoginOrRegister(@Field("data") String data);

    /**
    * useinfo:游戏信息
    */
    @FormUrlEncoded
    @POST("/game/info?api_version=20241113")
    Flowable<BaseResponseVo> gameInfo(@Field("data") String data);

    /**
    * useinfo:交易收藏列表
    */
    @FormUrlEncoded
    @POST("/trade/collect_list?api_version=20241113")
    Flowable<BaseResponseVo> tradeCollectList(@Field("data") String data);

    /**
    * useinfo:还价
    */
    @FormUrlEncoded
    @POST("/trade/bargain?api_version=20241113")
    Flowable<BaseResponseVo> tradeBargain(@Field("data") String data);

    /**
    * useinfo:首页-UI配置
    */
    @FormUrlEncoded
    @POST("/index/ui_config?api_version=20241113")
    Flowable<BaseResponseVo> indexUiConfig(@Field("data") String data);

    /**
    * useinfo:邀请返利数据
    */
    @FormUrlEncoded
    @POST("/user/invite_data?api_version=20241113")
    Flowable<BaseResponseVo> userInviteData(@Field("data") String data);

    /**
    * useinfo:游戏代金券列表
    */
    @FormUrlEncoded
    @POST("/game/coupon_list?api_version=20241113")
    Flowable<BaseResponseVo> gameCouponList(@Field("data") String data);

    /**
    * useinfo:试玩领取
    */
    @FormUrlEncoded
    @POST("/trial/get_reward?api_version=20241113")
    Flowable<BaseResponseVo> trialGetReward(@Field("data") String data);

    /**
    * useinfo:用户代金券列表
    */
    @FormUrlEncoded
    @POST("/user_assets/coupon?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsCoupon(@Field("data") String data);

    /**
    * useinfo:会员首页
    */
    @FormUrlEncoded
    @POST("/member/index?api_version=20241113")
    Flowable<BaseResponseVo> memberIndex(@Field("data") String data);

    /**
    * useinfo:签到信息
    */
    @FormUrlEncoded
    @POST("/sign/info?api_version=20241113")
    Flowable<BaseResponseVo> signInfo(@Field("data") String data);

    /**
    * useinfo:用户个人中心游戏预约列表
    */
    @FormUrlEncoded
    @POST("/user/game_reserve?api_version=20241113")
    Flowable<BaseResponseVo> userGameReserve(@Field("data") String data);

    /**
    * useinfo:额度不足
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/outof?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineOutof(@Field("data") String data);

    /**
    * useinfo:商城商品兑换
    */
    @FormUrlEncoded
    @POST("/mall/product_exchange?api_version=20241113")
    Flowable<BaseResponseVo> mallProductExchange(@Field("data") String data);

    /**
    * useinfo:游戏列表
    */
    @FormUrlEncoded
    @POST("/game/list?api_version=20241113")
    Flowable<BaseResponseVo> gameList(@Field("data") String data);

    /**
    * useinfo:用户名下合并项目列表
    */
    @FormUrlEncoded
    @POST("/user_assets/user_combine?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsUserCombine(@Field("data") String data);

    /**
    * useinfo:获取验证码
    */
    @FormUrlEncoded
    @POST("/auth/get_code?api_version=20241113")
    Flowable<BaseResponseVo> authGetCode(@Field("data") String data);

    /**
    * useinfo:获取新云游戏
    */
    @FormUrlEncoded
    @POST("/cloud_volcengine/getnew?api_version=20241113")
    Flowable<BaseResponseVo> cloudVolcengineGetNew(@Field("data") String data);

    /**
    * useinfo:商品信息
    */
    @FormUrlEncoded
    @POST("/trade/goods_info?api_version=20241113")
    Flowable<BaseResponseVo> tradeGoodsInfo(@Field("data") String data);

    /**
    * useinfo:游戏大厅容器数据
    */
    @FormUrlEncoded
    @POST("/game/container?api_version=20241113")
    Flowable<BaseResponseVo> gameContainer(@Field("data") String data);

    /**
    * useinfo:一键登录/注册
    */
    @FormUrlEncoded
    @POST("/auth/one_key_login_or_register?api_version=20241113")
    Flowable<BaseResponseVo> authOneKeyLoginOrRegister(@Field("data") String data);

    /**
    * useinfo:会员卡信息
    */
    @FormUrlEncoded
    @POST("/member/card_info?api_version=20241113")
    Flowable<BaseResponseVo> memberCardInfo(@Field("data") String data);

    /**
    * useinfo:游戏开服列表信息
    */
    @FormUrlEncoded
    @POST("/game/launched_list?api_version=20241113")
    Flowable<BaseResponseVo> gameLaunchedList(@Field("data") String data);

    /**
    * useinfo:修改密码
    */
    @FormUrlEncoded
    @POST("/auth/modify_password?api_version=20241113")
    Flowable<BaseResponseVo> authModifyPassword(@Field("data") String data);

    /**
    * useinfo:福利列表
    */
    @FormUrlEncoded
    @POST("/user_assets/benefit?api_version=20241113")
    Flowable<BaseResponseVo> userAssetsBenefit(@Field("data") String data);

    /**
    * useinfo:通知消息列表
    */
    @FormUrlEncoded
    @POST("/message/list?api_version=20241113")
    Flowable<BaseResponseVo> messageList(@Field("data") String data);

    /**
    * useinfo:账号密码登陆
    */
    @FormUrlEncoded
    @POST("/auth/password_login?api_version=20241113")
    Flowable<BaseResponseVo> authPasswordLogin(@Field("data") String data);

    /**
    * useinfo:会员生日状态
    */
    @FormUrlEncoded
    @POST("/member/birthday_reward_status?api_version=20241113")
    Flowable<BaseResponseVo> memberBirthdayRewardStatus(@Field("data") String data);

    /**
    * useinfo:获取appIndex接口
    */
    @FormUrlEncoded
    @POST("/index.php/App/index")
    Flowable<BaseResponseVo> appIndex(@Field("data") String data);

    /**
    * useinfo:APP全局相关配置信息
    */
    @FormUrlEncoded
    @POST("/index/config?api_version=20241113")
    Flowable<BaseResponseVo> indexConfig(@Field("data") String data);
}
