/*
 * Lists the coupons fetched through the view model and lets a logged-in user claim one. It then
 * fetches the game's APK address, downloads the file, verifies it and installs it, or launches the
 * game if it is already installed. A click flows through receiveCoupon or straight to
 * requestDownloadUrl, then reportDownloadLog(0, 2, 0), then startDownload with the server's id,
 * then the shared download listener, and finally installDownloadedFile. The fields gameId,
 * gameName, clientPackageName, dsChannel, downloadUrl and selectedCoupon must all be filled before
 * startDownload runs. The downloading flag allows only one download at a time, and couponOpened,
 * backed by a stored day string, decides the top image and whether it opens the main page.
 */
package com.quavizo.app.core.view.main.market;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.IOUtils;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.quavizo.app.App;
import com.quavizo.app.Setting;
import com.quavizo.app.base.BaseFragment;
import com.quavizo.app.base.BaseRecyclerAdapter;
import com.quavizo.app.config.URL;
import com.quavizo.app.core.data.model.BaseVo;
import com.quavizo.app.core.data.model.game.GameDownloadLogVo;
import com.quavizo.app.core.data.model.game.GameDownloadTimeExtraVo;
import com.quavizo.app.core.data.model.game.GameDownloadUrlVo;
import com.quavizo.app.core.data.model.game.GameExtraVo;
import com.quavizo.app.core.data.model.nodata.EmptyDataVo;
import com.quavizo.app.core.inner.OnBaseCallback;
import com.quavizo.app.core.inner.OnNetWorkListener;
import com.quavizo.app.core.tool.AppUtil;
import com.quavizo.app.core.tool.ToastT;
import com.quavizo.app.core.tool.utilcode.FileUtils;
import com.quavizo.app.core.ui.dialog.CustomDialog;
import com.quavizo.app.core.view.main.market.bean.Market648CouponInfoVo;
import com.quavizo.app.core.view.main.market.bean.Market648CouponListVo;
import com.quavizo.app.core.view.main.market.holder.Market648ItemHolder;
import com.quavizo.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.quavizo.app.core.vm.game.GameViewModel;
import com.quavizo.app.newproject.R;
import com.quavizo.app.notify.DownloadNotifyManager;
import com.quavizo.app.utils.CommonUtils;
import com.quavizo.app.utils.DownloadUtils;
import com.quavizo.app.utils.sdcard.SdCardManager;
import com.quavizo.app.utils.sp.SPUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Market648Fragment extends BaseFragment<GameViewModel> {

    ImageView topImageView;

    ImageView backView;

    TextView progressText;

    RecyclerView recyclerView;

    BaseRecyclerAdapter adapter;

    private CustomDialog dialog;

    /**
     * True once a coupon has been claimed or a download requested in this session, or when the
     * stored claim day equals today. It picks the open or closed top image and is the only gate
     * for openMainPage.
     */
    boolean couponOpened = false;

    /**
     * Written by requestDownloadUrl and read later by startDownload, for the task tag and extra,
     * and by every reportDownloadLog call, as the gameid parameter.
     */
    int gameId = 0;

    /**
     * Filled from the download/game response. startDownload reads it only after the log call that
     * this response triggers has returned.
     */
    String downloadUrl="";

    String clientPackageName="";

    String gameName="";

    String couponGameName="";

    String dsChannel="";

    /**
     * startDownload reads the game type and icon from it, so it is assigned in onCouponItemClick
     * and receiveCoupon before requestDownloadUrl is called.
     */
    Market648CouponInfoVo selectedCoupon = null;


    /**
     * Set just before a task starts and cleared in onFinish and onError. The click and claim paths
     * check it so only one download runs at a time.
     */
    boolean downloading = false;

    /**
     * One listener instance is registered under the key "download" on every task this fragment
     * creates. Its callbacks touch progressText, so they rely on bindView having run.
     */
    DownloadListener downloadListener = new DownloadListener("download") {
        @Override
        public void onStart(Progress progress) {
            progressText.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgress(Progress progress) {
            // Accumulates active download time in extra2 before the text and the notification are
            // updated.
            refresh(progress);
            progressText.setVisibility(View.VISIBLE);
            // fraction runs from 0 to 1, so 0.425 is shown as 42.5; the float product is printed
            // without rounding.
            progressText.setText("下载进度:" + (progress.fraction * 100) + "%");
            DownloadNotifyManager.getInstance().showProgress(progress);
        }

        @Override
        public void onError(Progress progress) {
            progressText.setVisibility(View.GONE);
            downloading = false;
            progress.exception.printStackTrace();
            // extra1 is the GameExtraVo built in startDownload; its game id keys the notification.
            GameExtraVo gameExtra = (GameExtraVo) progress.extra1;
            DownloadNotifyManager.getInstance().cancel(gameExtra.getGameid());
            Toast.makeText(_mActivity, R.string.string_download_game_fail, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFinish(final File file, final Progress progress) {
            downloading = false;
            progressText.setVisibility(View.GONE);
            // Uses the path stored in the progress record rather than the file argument to locate
            // the APK.
            final File apkFile = new File(progress.filePath);
            if (apkFile.exists()) {
                final GameDownloadTimeExtraVo gameDownloadTimeExtra = (GameDownloadTimeExtraVo) progress.extra2;
                // Sends the server's log id with the accumulated milliseconds. Because the id is
                // non-zero, this report does not start another download.
                reportDownloadLog(gameDownloadTimeExtra.getId(), gameDownloadTimeExtra.getType(), gameDownloadTimeExtra.getDownload_time());
                try {
                    // For type 2, the channel is written into the APK before it is installed. Any
                    // exception is swallowed and the finally block still attempts installation,
                    // which verifies the file first.
                    if (gameDownloadTimeExtra.getType() == 2) {
                        final GameExtraVo gameExtra = (GameExtraVo) progress.extra1;
                        DownloadUtils.writeChannel(apkFile, gameExtra);
                    }
                } catch (Exception e) {
                } finally {
                    installDownloadedFile(apkFile, progress);
                }

            }

        }

        @Override
        public void onRemove(Progress progress) {
            // A removed task only has its notification cancelled; the downloading flag is left
            // unchanged.
            GameExtraVo gameExtra = (GameExtraVo) progress.extra1;
            DownloadNotifyManager.getInstance().cancel(gameExtra.getGameid());
        }
    };
    /**
     * When Setting.installGuide is 1, a guide dialog is shown before installing until the user
     * ticks its checkbox once. After that, FIRST_DOWNLOAD_TIPS is true and the file is checked and
     * installed directly. Any other value always skips the dialog. A file that fails
     * DownloadUtils.verifyApk is never installed; it is deleted together with its task.
     */
    private void installDownloadedFile(File file, Progress progress){
        if (Setting.installGuide == 1) {
            // Preference store holding the FIRST_DOWNLOAD_TIPS flag that onInstallConfirm writes.
            SPUtils spUtils = new SPUtils("SP_COMMON_NAME_FIRST_DOWNLOAD");
            if (spUtils.getBoolean("FIRST_DOWNLOAD_TIPS", false)) {
                GameExtraVo gameExtra = (GameExtraVo) progress.extra1;
                GameDownloadTimeExtraVo gameDownloadTimeExtra = (GameDownloadTimeExtraVo) progress.extra2;
                if (gameExtra != null) {
                    // Type 2 is the case whose channel was written in onFinish, and verifyApk
                    // receives true for it; every other type is checked with false.
                    if (gameDownloadTimeExtra.getType() == 2) {
                        if (DownloadUtils.verifyApk(true, file, gameExtra)) {
                            AppUtil.installApk(_mActivity, file);
                        } else {
                            ToastT.showShort("游戏安装文件损坏，请重新" + App.getDownloadText());
                            //删除下载文件
                            discardDownload(progress);
                        }
                    } else {
                        if (DownloadUtils.verifyApk(false, file, gameExtra)) {
                            AppUtil.installApk(_mActivity, file);
                        } else {
                            ToastT.showShort("游戏安装文件损坏，请重新" + App.getDownloadText());
                            //删除下载文件
                            discardDownload(progress);
                        }

                    }

                }
            } else {
                // This local dialog is separate from the field used by the success dialog, so
                // dismissDialog never closes it.
                CustomDialog dialog = new CustomDialog(_mActivity,
                        LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_download_default, null),
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                // Each guide dialog starts unchecked, so a tick from an earlier dialog does not
                // carry over.
                tipsChecked = false;
                TextView tvTips = dialog.findViewById(R.id.tv_tips);
                SpannableString tips = new SpannableString("个别机型受系统影响，安装请按图操作以免无法领取游戏福利");
                // Bolds the text from character index 16 to the end of the string.
                tips.setSpan(new StyleSpan(Typeface.BOLD), 16, tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTips.setText(tips);
                TextView tvCheckTips = dialog.findViewById(R.id.tv_check);
                tvCheckTips.setOnClickListener(view->toggleCheck(tvCheckTips, view));
                // Confirming runs the same verify, install or discard logic as the direct
                // branches, after optionally saving the tick.
                dialog.findViewById(R.id.tv_next).setOnClickListener(view->onInstallConfirm(dialog, spUtils, progress, file, view));
                dialog.show();
            }
        } else {
            // Guide disabled: verify and install immediately. Nothing happens when extra1 is null.
            GameExtraVo gameExtra = (GameExtraVo) progress.extra1;
            GameDownloadTimeExtraVo gameDownloadTimeExtra = (GameDownloadTimeExtraVo) progress.extra2;
            if (gameExtra != null) {
                if (gameDownloadTimeExtra.getType() == 2) {
                    if (DownloadUtils.verifyApk(true, file, gameExtra)) {
                        AppUtil.installApk(_mActivity, file);
                    } else {
                        ToastT.showShort("游戏安装文件损坏，请重新" + App.getDownloadText());
                        //删除下载文件
                        discardDownload(progress);
                    }
                } else {
                    if (DownloadUtils.verifyApk(false, file, gameExtra)) {
                        AppUtil.installApk(_mActivity, file);
                    } else {
                        ToastT.showShort("游戏安装文件损坏，请重新" + App.getDownloadText());
                        //删除下载文件
                        discardDownload(progress);
                    }
                }
            }
        }
    }



    /**
     * id is the server log id and type is passed through from reportDownloadLog, which is 2 on
     * this path. Nothing is queued unless downloadUrl is a network URL; otherwise only a toast is
     * shown.
     */
    private void startDownload(int id, int type) {
        String url = downloadUrl;
        if (CommonUtils.isNetworkUrl(url)){

            Request request = OkGo.get(url);
            request.headers("content-type", "application/vnd.android.package-archive");
            // Download time starts at 0 and the refresh stamp at now; refresh measures the gaps
            // from that stamp.
            GameDownloadTimeExtraVo gameDownloadTimeExtra = new GameDownloadTimeExtraVo();
            gameDownloadTimeExtra.setDownload_time(0);
            gameDownloadTimeExtra.setLast_refresh_time(System.currentTimeMillis());
            gameDownloadTimeExtra.setId(id);
            gameDownloadTimeExtra.setType(type);
            GameExtraVo gameExtra = new GameExtraVo();
            gameExtra.setGameid(gameId);
            gameExtra.setGame_type(selectedCoupon.getGame_type());
            gameExtra.setGame_download_tag("GAME_DOWNLOAD_" + gameId);
            gameExtra.setGameicon(selectedCoupon.getGame_icon());
            gameExtra.setGamename(gameName);
            gameExtra.setClient_package_name(clientPackageName);
            gameExtra.setGame_download_url(url);
            gameExtra.setDs_channel(dsChannel);
            // The tag depends only on gameId, so each game has one task key, which is shared by
            // the DownloadManager row, discardDownload and the notification. save() persists the
            // task before start().
            DownloadTask task = OkDownload.request("GAME_DOWNLOAD_" + gameId, request)
                    .folder(SdCardManager.getInstance().getDownloadDir().getPath())
                    .fileName(gameName)
                    .extra1(gameExtra)
                    .extra2(gameDownloadTimeExtra)
                    .register(downloadListener)
                    .save();
            // Set before start() so a second click arriving during startup is already refused.
            downloading = true;
            task.start();
            ToastT.showLong(_mActivity, "正在" + App.getDownloadText() + gameName);
        }else {
            ToastT.showLong(_mActivity, "_(:з」∠)_ " + App.getDownloadText() + "异常，请重登或联系客服看看哟~");
        }
    }
    /**
     * Stores the game id and channel in fields for later calls, then posts the channel as "params"
     * with caching disabled. tag(this) marks the request with this fragment so it can be cancelled
     * by that tag.
     */
    private void requestDownloadUrl(int gameId, String dsChannel) {
        this.gameId = gameId;
        this.dsChannel = dsChannel;
        PostRequest<String> formPost = OkGo.<String>post(URL.host() + "/index.php/download/game")
                .tag(this)
                .cacheKey("cachePostKey")
                .cacheMode(CacheMode.NO_CACHE);
        formPost.params("params", this.dsChannel);
        formPost.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("aaa", response.body());
                try {
                    GameDownloadUrlVo vo = new Gson().fromJson(response.body(), GameDownloadUrlVo.class);
                    if (vo != null) {
                        // Only a successful state with data stores the URL and sends the first log
                        // report; that report's reply is what actually starts the download.
                        if (vo.isStateOK()) {
                            if(vo.getData()!=null) {
                                downloadUrl = vo.getData().getApk_url();
                                reportDownloadLog(0, 2, 0);
                            }
                        }else{
                            // A failed state shows the server's message and no download starts;
                            // parse exceptions are only printed.
                            ToastT.showShort(vo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }


    /**
     * Collects the package names of installed non-system apps into a set for constant-time
     * lookups. On Android 11 and later, getInstalledPackages only returns packages visible to this
     * app under the package visibility rules.
     */
    private Set<String> getInstalledPackageNames(Context context) {
        // 1. 声明一个 String 类型的 HashSet 来存储包名
        Set<String> packageNames = new HashSet<>();

        // 2. 获取 PackageManager 对象
        PackageManager packageManager = context.getPackageManager();

        // 3. 获取所有已安装的应用程序信息
        // 传入 0 表示不获取任何额外信息
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);

        // 4. 遍历列表并提取每个应用的包名，同时过滤系统应用
        if (installedPackages != null && !installedPackages.isEmpty()) {
            for (PackageInfo packageInfo : installedPackages) {
                // 5. 过滤系统应用
                //    条件 (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 表示非系统应用
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    packageNames.add(packageInfo.packageName);
                }
            }
        }

        return packageNames;
    }
    /**
     * Finds the views, builds an adapter that maps each data class to its holder, and wires the
     * listeners. It must run before any other code touches topImageView, progressText or adapter.
     */
    private void bindView() {
        topImageView = findViewById(R.id.top_image);
        progressText = findViewById(R.id.tv_progress);
        backView = findViewById(R.id.back_view);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Coupon items and the empty placeholder each get their own holder, and the fragment is
        // attached under R.id.tag_fragment on the adapter.
        adapter = new BaseRecyclerAdapter.Builder()
                .register(Market648CouponInfoVo.class, new Market648ItemHolder(_mActivity))
                .register(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, data) -> {
            this.onCouponItemClick(view, position, data);

        });

        backView.setOnClickListener(v -> {
            this.pop();
        });

        topImageView.setOnClickListener(this::openMainPage);


    }

    /**
     * State of the guide dialog checkbox, shared by toggleCheck and onInstallConfirm.
     */
    private boolean tipsChecked = false;

    /**
     * Kept so onResume can recompute installed flags and refill the adapter without a network
     * call.
     */
    List<Market648CouponInfoVo> coupons = new ArrayList<>();

    /**
     * Compares the stored day string with today formatted as yyyy-MM-dd. A null or empty stored
     * value never matches, so it returns false.
     */
    private boolean isToday(String timestamp) {
        String today = CommonUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
        if (today.equals(timestamp)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Order matters: login check first, then launch if installed, claim if not yet claimed,
     * otherwise download when no download is running.
     */
    private void onCouponItemClick(View view, int position, Object data) {
        if (!checkLogin()) {
            return;
        }
        if (data instanceof Market648CouponInfoVo) {
            Market648CouponInfoVo item = (Market648CouponInfoVo) data;
            if(item.isInstall()) {
                launchApp(_mActivity, item.getClient_package_name());
            }else{
                // Only the exact value "no" means unclaimed; any other value, including null, is
                // treated as claimed and leads to the download branch.
                if ("no".equals(item.getHas_get())) {
                    this.couponGameName=item.getGamename();
                    receiveCoupon(item.getId(), position);
                } else {
                    //下载游戏
                    if(downloading)
                    {
                        // gameName still holds the running download's name here because it is
                        // overwritten only after this check.
                        ToastT.showLong("正在" +  App.getDownloadText() + gameName + ",请等待");
                        return;
                    }
                    gameName=item.getGamename();
                    clientPackageName = item.getClient_package_name();
                    // The day is written only on the first opening, so later clicks do not rewrite
                    // it.
                    if(!couponOpened){
                        SPUtils spUtils = new SPUtils(_mActivity, "Market_Coupon");
                        String timeStamp = CommonUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
                        spUtils.putString("MARKET_COUPON_TIME", timeStamp);
                    }
                    couponOpened = true;
                    topImageView.setImageResource(R.mipmap.ic_market_648_open);
                    selectedCoupon = item;
                    requestDownloadUrl(item.getGameid(), item.getDs_channel());

                }
            }
        }
    }

    /**
     * Does nothing until couponOpened is true. It then loads an activity class by name, sets that
     * class's static isOpen field to true through reflection, starts it and pops this fragment.
     * Any failure, such as the class not being found, is only printed and the tap has no effect.
     */
    private void openMainPage(View view) {
        if (couponOpened) {
            try {
                // 获取 OYMainActivity 的类对象
                Class<?> oyMainActivityClass = Class.forName("com.quavizo.app1.audit_zhun_xing.OYMainActivity");

                // isOpen 是 OYMainActivity 里的静态变量
                // 1. 获取静态字段
                Field isOpenField = oyMainActivityClass.getDeclaredField("isOpen");

                // 2. 设置访问权限以允许修改
                isOpenField.setAccessible(true);

                // 3. 修改值。对于静态字段，第一个参数传 null
                isOpenField.set(null, true);

                // 跳转进入 OYMainActivity
                Intent intent = new Intent(_mActivity, oyMainActivityClass);
                startActivity(intent);
                // 关闭当前 Fragment
                pop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Flips tipsChecked and swaps the left drawable between the checked and unchecked icons; the
     * second argument is not used.
     */
    private void toggleCheck(TextView view, View checkView) {
        tipsChecked = !tipsChecked;
        if (tipsChecked) {
            view.setCompoundDrawablesWithIntrinsicBounds(_mActivity.getResources().getDrawable(R.mipmap.ic_download_checked), null, null, null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(_mActivity.getResources().getDrawable(R.mipmap.ic_download_un_check), null, null, null);
        }
    }

    /**
     * The flag is saved only when the box is ticked, so a confirm without the tick brings the
     * guide back on the next install. The verification steps then match installDownloadedFile.
     */
    private void onInstallConfirm(CustomDialog dialog, SPUtils spUtils, Progress progress, File file, View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (tipsChecked) {
            spUtils.putBoolean("FIRST_DOWNLOAD_TIPS", tipsChecked);
        }
        GameExtraVo gameExtra = (GameExtraVo) progress.extra1;
        GameDownloadTimeExtraVo gameDownloadTimeExtra = (GameDownloadTimeExtraVo) progress.extra2;
        if (gameExtra != null) {
            if (gameDownloadTimeExtra.getType() == 2) {
                if (DownloadUtils.verifyApk(true, file, gameExtra)) {
                    AppUtil.installApk(_mActivity, file);
                } else {
                    ToastT.showShort("游戏安装文件损坏，请重新" + App.getDownloadText());
                    //删除下载文件
                    discardDownload(progress);
                }
            } else {
                if (DownloadUtils.verifyApk(false, file, gameExtra)) {
                    AppUtil.installApk(_mActivity, file);
                } else {
                    ToastT.showShort("游戏安装文件损坏，请重新" + App.getDownloadText());
                    //删除下载文件
                    discardDownload(progress);
                }

            }
        }
    }

    /**
     * On a successful state the adapter is cleared and refilled with the coupons, marked with
     * their install status, or with one empty placeholder. A failure or a non-OK state leaves the
     * current list unchanged.
     */
    private void getData() {
        mViewModel.get648Coupon(new OnNetWorkListener<Market648CouponListVo>() {
            @Override
            public void onSuccess(Market648CouponListVo listVo) {
                if (listVo.isStateOK()) {
                    adapter.clear();
                    if (listVo.getData() != null && !listVo.getData().isEmpty()) {
                        coupons.addAll(listVo.getData());
                        markInstalledCoupons(_mActivity, coupons);
                        adapter.addAllData(coupons);
                    } else {
                        // Top padding is 24 dp in pixels; for example, a density of 3.0 gives 72.
                        EmptyDataVo emptyDataVo = new EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2).setPaddingTop((int) (24 * density));
                        adapter.addData(emptyDataVo);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onBefore() {

            }

            @Override
            public void onAfter() {

            }
        });
    }

    /**
     * Click handler for the close button of the success dialog, which is kept in the field.
     */
    private void dismissDialog(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Static, so it depends only on its arguments. It returns true only when the launch intent is
     * started. getPackageInfo throws NameNotFoundException for an app that is not installed, and a
     * null launch intent means no entry activity; each failure shows a toast and returns false.
     */
    public static boolean launchApp(Context context, String packageName) {
        // 1. 检查输入参数的有效性
        if (context == null || packageName == null || packageName.isEmpty()) {
            showToast(context, "参数错误，无法启动应用");
            return false;
        }

        try {
            // 2. 获取包管理器
            PackageManager packageManager = context.getPackageManager();

            // 3. 检查应用是否已安装，未安装时抛出 NameNotFoundException
            packageManager.getPackageInfo(packageName, 0);

            // 4. 创建启动应用的意图
            // getLaunchIntentForPackage() 会返回一个 Intent，这个 Intent 专门用于启动指定包的主 Activity
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);

            if (launchIntent != null) {
                // 5. 设置 FLAG_ACTIVITY_NEW_TASK
                // 这是从非 Activity 上下文启动新 Activity 所必需的
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // 6. 启动目标应用
                context.startActivity(launchIntent);
                return true; // 启动成功
            } else {
                // 当 getLaunchIntentForPackage 返回 null 时，通常意味着该应用没有带 LAUNCHER 分类的 Activity
                showToast(context, "未找到应用的启动入口");
                return false;
            }

        } catch (PackageManager.NameNotFoundException e) {
            // 7. 处理应用未安装的异常
            showToast(context, "应用未安装，无法启动");
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            // 8. 处理其他可能的异常
            showToast(context, "启动应用失败：" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getContentResId() {
        // Returns a view id rather than a layout id; getLayoutResId below returns the layout.
        return R.id.ll_content_layout;
    }

    @Override
    protected String getUmengPageName() {
        return "";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_market648;
    }

    @Override
    public Object getStateEventKey() {
        return null;
    }
    /**
     * The argument Bundle is empty; the fragment loads everything itself in initView.
     */
    public static Market648Fragment newInstance() {
        Market648Fragment fragment = new Market648Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Does nothing when context is null, which launchApp can pass on its argument check.
     */
    private static void showToast(Context context, String message) {
        if (context != null) {
            // 使用 getApplicationContext 避免潜在的内存泄漏（如果 context 是 Activity）
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * bindView must come before the top image is set, and getData runs last once the adapter
     * exists.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();

        bindView();
        SPUtils spUtils = new SPUtils(_mActivity, "Market_Coupon");
        couponOpened = isToday(spUtils.getString("MARKET_COUPON_TIME"));
        if (couponOpened) {
            topImageView.setImageResource(R.mipmap.ic_market_648_open);
        } else {
            topImageView.setImageResource(R.mipmap.ic_market_648_close);
        }
        getData();


    }
    /**
     * 刷新业务数据
     */
    private void refresh(Progress progress) {
        // Tracks only the active download time and writes it back to the task's stored row so the
        // total survives a restart of the download.
        if (progress == null) {
            return;
        }

        GameDownloadTimeExtraVo timeExtraVo = (GameDownloadTimeExtraVo) progress.extra2;
        if (timeExtraVo == null) {
            return;
        }
        if (!(progress.status == Progress.LOADING || progress.status == Progress.WAITING)) {
            return;
        }
        long totalTime = timeExtraVo.getDownload_time();
        // Gaps of 1000 ms or more are not counted. A refresh 400 ms after the last one adds 400;
        // one 1500 ms later adds nothing but still resets the stamp.
        if (System.currentTimeMillis() - timeExtraVo.getLast_refresh_time() < 1000) {
            totalTime += (System.currentTimeMillis() - timeExtraVo.getLast_refresh_time());
            timeExtraVo.setDownload_time(totalTime);
        }
        timeExtraVo.setLast_refresh_time(System.currentTimeMillis());

        ContentValues contentValues = new ContentValues();
        // extra2 is serialized and written into the DownloadManager row for this tag, because the
        // in-memory change alone would not be persisted.
        contentValues.put("extra2", IOUtils.toByteArray(progress.extra2));
        DownloadManager.getInstance().update(contentValues, progress.tag);

        Log.e("progress", timeExtraVo.getDownload_time() + "");
    }

    /**
     * Updates each coupon's install flag in place and returns the same list. A null package name
     * matches nothing in the set, so that coupon is marked not installed.
     */
    public List<Market648CouponInfoVo> markInstalledCoupons(Context context, List<Market648CouponInfoVo> coupons) {
        // 1. 获取所有已安装应用的包名集合
        Set<String> installedPackageNames = getInstalledPackageNames(context);

        // 2. 遍历 coupons 列表
        if (coupons != null && !coupons.isEmpty()) {
            for (Market648CouponInfoVo coupon : coupons) {
                // 3. 检查并设置标志位
                //    使用 contains 方法进行高效查找 (O(1))
                boolean isInstalled = installedPackageNames.contains(coupon.getClient_package_name());
                coupon.setInstall(isInstalled);
            }
        }

        // 4. 返回修改后的列表
        return coupons;
    }
    /**
     * Recomputes the install flags on return, so a game installed while away shows as installed
     * and its click launches it. It is skipped until getData has filled the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("Market648Fragment", "onResume: ");
        if (coupons != null && !coupons.isEmpty()) {
            markInstalledCoupons(_mActivity, coupons);
            adapter.clear();
            adapter.addAllData(coupons);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes every trace of a task keyed by tag: the task and its file, the database row, the
     * in-memory entry, the notification and the file path. The later steps run even when no task
     * is found, so a stale record is still removed.
     */
    public void discardDownload(Progress progress) {
        String tag = progress.tag;
        String targetPath = progress.filePath;
        //删除下载的任务
        DownloadTask task = OkDownload.getInstance().getTask(tag);
        if (task != null) {
            task.unRegister(tag);
            task.remove(true);
        }
        //删除数据库中的缓存
        DownloadManager.getInstance().delete(tag);
        //删除内存中的缓存
        OkDownload.getInstance().removeTask(tag);
        //删除通知栏
        GameExtraVo gameExtra = (GameExtraVo) progress.extra1;
        if (gameExtra != null) {
            DownloadNotifyManager.getInstance().cancel(gameExtra.getGameid());
        }
        //删除下载的文件
        FileUtils.deleteFile(targetPath);
    }
    /**
     * Only a report without an id starts a download, using the id the server returns.
     * requestDownloadUrl sends (0, 2, 0) to get that id. onFinish sends that id with the
     * accumulated download time, so a finished download is never started again.
     */
    public void reportDownloadLog(int id, int type, long duration) {
        // The id and duration are sent only when non-zero, and gameid comes from the field at the
        // time of the call.
        if (mViewModel != null) {
            Map<String, String> map = new HashMap<>();
            if (id != 0) {
                map.put("id", String.valueOf(id));
            }
            map.put("type", String.valueOf(type));

            if (duration != 0) {
                map.put("duration", String.valueOf(duration));
            }
            map.put("gameid",String.valueOf(gameId));
            mViewModel.gameDownloadLog(map,new OnBaseCallback<GameDownloadLogVo>() {

                @Override
                public void onSuccess(GameDownloadLogVo data) {
                    if (data != null && data.isStateOK()) {

                        if (id == 0) {
                            startDownload(data.getData(), type);
                        }
                    }
                }
            });
        }
    }
    /**
     * Claims only when checkUserBindPhoneTips1 returns true. On success it records the day, shows
     * the dialog, marks the item as claimed and starts the URL request unless a download is
     * running.
     */
    public void receiveCoupon(int couponId, int itemPosition) {
        if (checkUserBindPhoneTips1()) {

            if ((mViewModel != null)) {
                mViewModel.getCoupon(couponId, new OnBaseCallback() {
                    @Override
                    public void onSuccess(BaseVo data) {
                        if (data != null) {
                            if (data.isStateOK()) {
                                if (!couponOpened) {
                                    SPUtils spUtils = new SPUtils(_mActivity, "Market_Coupon");
                                    String timeStamp = CommonUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
                                    spUtils.putString("MARKET_COUPON_TIME", timeStamp);
                                }

                                // The dialog text uses couponGameName, which onCouponItemClick
                                // sets before calling this method.
                                showSuccessDialog();
                                couponOpened = true;
                                topImageView.setImageResource(R.mipmap.ic_market_648_open);
                                // itemPosition is the position given to the click, so the item
                                // must still be at that index when the reply arrives.
                                Object o = adapter.getData().get(itemPosition);
                                if (o instanceof Market648CouponInfoVo) {
                                    Market648CouponInfoVo vo = (Market648CouponInfoVo) o;
                                    vo.setHas_get("yes");
                                    selectedCoupon = vo;
                                    adapter.notifyItemChanged(itemPosition);
                                    adapter.notifyDataSetChanged();
                                    if (!downloading) {
                                        gameName = vo.getGamename();
                                        clientPackageName = vo.getClient_package_name();
                                        requestDownloadUrl(vo.getGameid(), vo.getDs_channel());
                                    }
                                }


                            } else {
                                ToastT.showShort(_mActivity, data.getMsg());
                            }
                        }

                    }
                });
            }

        }
    }

    /**
     * Kept in the field so dismissDialog can close it. The close button id comes from a different
     * R class than the layout.
     */
    protected void showSuccessDialog() {
        dialog = new CustomDialog(_mActivity,
                LayoutInflater.from(_mActivity).inflate(R.layout.layout_dialog_market_648_success, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        TextView tips = dialog.findViewById(R.id.tips);
        TextView tips2 = dialog.findViewById(R.id.tips2);
        tips.setText("恭喜获得准星免费特权，同时获得《" + couponGameName + "》648专属福利!");
        tips2.setText("前往游戏使用体验券，正在为你"+ App.getDownloadText() + "游戏");
        dialog.findViewById(com.web_game.sdk_mi.R.id.close).setOnClickListener(this::dismissDialog);
        dialog.show();
    }
}
