/*
 * Drives Market648Fragment inside MainActivity under Robolectric against a StandInServer with
 * bundled data. The tests cover loading the list, claiming a coupon, downloads, the install guide
 * dialog, launching installed games and the top image. Each test opens a fresh activity through
 * open(), which waits until rows are bound. Helpers read rows by position, fake installed packages
 * through the shadow PackageManager and build finished-download Progress objects backed by a real
 * or a damaged archive. Setting.installGuide is a static value, so resetSetting puts it back to 1
 * after every test; tests that set it to 0 expect the installer to open without the guide.
 */
package com.quavizo.app.core.view.main.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.quavizo.app.MainActivity;
import com.quavizo.app.Setting;
import com.quavizo.app.StandIn;
import com.quavizo.app.core.data.model.game.GameDownloadTimeExtraVo;
import com.quavizo.app.core.data.model.game.GameExtraVo;
import com.quavizo.app.core.view.main.market.bean.Market648CouponInfoVo;
import com.quavizo.app.newproject.R;
import com.quavizo.app.notify.DownloadNotifyManager;
import com.quavizo.app.utils.CommonUtils;
import com.quavizo.app.utils.sdcard.SdCardManager;
import com.quavizo.app1.audit_zhun_xing.OYMainActivity;
import com.quavizo.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Market648FragmentTest {

    private static StandInServer server;

    /**
     * Kept so helpers can reach the activity's shadow and so tests can pause and resume the
     * activity.
     */
    private ActivityController<MainActivity> controller;

    private Market648Fragment fragment;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandIn.start(null);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void resetSetting() {
        Setting.installGuide = 1;
    }

    /**
     * Builds MainActivity through setup to the resumed state and takes the first fragment it shows
     * as the 648 screen. Calling it again replaces both the controller and the fragment.
     */
    private Market648Fragment open() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = (Market648Fragment) controller.get().getFragmentManager().getFragments().get(0);
        StandIn.waitFor(() -> fragment.recyclerView.getChildCount() > 0);
        return fragment;
    }

    /**
     * Returns a row's game name and action label, for example "剑影江湖 启动" for an installed game.
     * Child index equals list position because this RecyclerView adds every row as a child.
     */
    private String row(int position) {
        View row = fragment.recyclerView.getChildAt(position);
        return ((TextView) row.findViewById(R.id.tv_game_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_action)).getText();
    }

    private void click(int position) {
        fragment.recyclerView.getChildAt(position).performClick();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so the next call sees the following
     * intent or null.
     */
    private Intent nextStarted() {
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Registers a package with the shadow PackageManager. With withLauncher set, it also answers
     * the MAIN/LAUNCHER query for that package with an activity named packageName + ".Main", which
     * launchApp needs in order to start the game.
     */
    private static void install(String packageName, boolean withLauncher) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).installPackage(info);
        if (withLauncher) {
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = packageName;
            launcher.activityInfo.name = packageName + ".Main";
            shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
        }
    }

    /** A finished download of 萌宠农场 (type 2), its file a real archive unless damaged. */
    private static Progress finished(boolean damaged) throws Exception {
        // The file takes the game's name in the download folder, the same place where the real
        // download flow leaves 剑影江湖 and 萌宠农场.
        File file = new File(SdCardManager.getInstance().getDownloadDir(), "萌宠农场");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (damaged) {
                out.write("not an archive".getBytes());
            } else {
                // A zip with one empty entry is a readable archive; the plain text written for the
                // damaged case is not.
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
                }
            }
        }
        Progress progress = new Progress();
        // The tag is GAME_DOWNLOAD_ plus the game id, the same form as the task key the claim test
        // waits for.
        progress.tag = "GAME_DOWNLOAD_13";
        progress.filePath = file.getPath();
        GameExtraVo gameExtra = new GameExtraVo();
        gameExtra.setGameid(13);
        gameExtra.setGamename("萌宠农场");
        gameExtra.setDs_channel("ch_13");
        progress.extra1 = gameExtra;
        GameDownloadTimeExtraVo timeExtra = new GameDownloadTimeExtraVo();
        timeExtra.setId(1);
        timeExtra.setType(2);
        timeExtra.setDownload_time(5);
        progress.extra2 = timeExtra;
        return progress;
    }

    private static String today() {
        // Uses the same yyyy-MM-dd form that the fragment stores under MARKET_COUPON_TIME after a
        // claim.
        return CommonUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    @Test
    public void listLoadsWithInstalledGameMarked() throws Exception {
        // The package is installed before the first load, so 剑影江湖 is already labelled 启动; the
        // label needs no launcher entry.
        install("com.example.sword", false);
        open();
        assertEquals(3, fragment.recyclerView.getChildCount());
        assertEquals("星海远征 领取", row(0));
        assertEquals("剑影江湖 启动", row(1));
        assertEquals("萌宠农场 下载", row(2));
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.ll_content_layout).getVisibility());
        // The top image shows closed because nothing has been claimed today.
        assertEquals(R.mipmap.ic_market_648_close, imageOf(fragment.topImageView));
    }

    @Test
    public void claimShowsDialogMarksRowAndStartsDownload() throws Exception {
        open();
        // With nothing installed, row 1 offers a claim. Claiming turns the row into a download row
        // and opens the top image.
        click(1);
        // The download may reach the install guide in the same pass, so take the first dialog shown.
        StandIn.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        Dialog success = ShadowDialog.getShownDialogs().get(0);
        assertEquals("恭喜获得准星免费特权，同时获得《剑影江湖》648专属福利!", ((TextView) success.findViewById(R.id.tips)).getText().toString());
        assertEquals("剑影江湖 下载", row(1));
        assertEquals(R.mipmap.ic_market_648_open, imageOf(fragment.topImageView));
        // The claim date is saved in the Market_Coupon preferences, and that date later decides
        // the top image.
        assertEquals(today(), controller.get().getSharedPreferences("Market_Coupon", Context.MODE_PRIVATE).getString("MARKET_COUPON_TIME", null));
        success.findViewById(R.id.close).performClick();
        assertFalse(success.isShowing());
        // The download task is keyed GAME_DOWNLOAD_ plus the game id, which is 12 here.
        StandIn.waitFor(() -> OkDownload.getInstance().getTask("GAME_DOWNLOAD_12") != null);
        // The download goes on to the install guide, under the claimed game's name.
        StandIn.waitFor(() -> ShadowDialog.getShownDialogs().size() > 1);
        assertTrue(ShadowToast.showedToast("正在下载剑影江湖"));
        assertTrue(new File(SdCardManager.getInstance().getDownloadDir(), "剑影江湖").exists());
    }

    @Test
    public void refusedClaimShowsServerMessage() throws Exception {
        open();
        // The bundled data refuses a claim with these arguments, and the server's message is
        // expected as a toast.
        fragment.receiveCoupon(103, 2);
        StandIn.waitFor(() -> "代金券已领取".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadWritesChannelAndOpensInstaller() throws Exception {
        Setting.installGuide = 0;
        open();
        click(2);
        StandIn.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a content URI whose authority is the app's .apk provider and
        // whose last segment is the file name.
        assertEquals("com.quavizo.app.newproject.apk", install.getData().getAuthority());
        assertEquals("萌宠农场", install.getData().getLastPathSegment());
        // The download's channel, ch_13, is expected as the zip comment of the downloaded archive.
        try (ZipFile archive = new ZipFile(new File(SdCardManager.getInstance().getDownloadDir(), "萌宠农场"))) {
            assertEquals("ch_13", archive.getComment());
        }
        NotificationManager notifications = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // The download notification is keyed by the game id, 13.
        assertNotNull(shadowOf(notifications).getNotification(13));
        assertEquals("正在下载萌宠农场", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondDownloadIsRefusedAndFailedDownloadIsToasted() throws Exception {
        MockWebServer slow = new MockWebServer();
        // 4096 bytes sent at 64 bytes a second take about 64 seconds, so the download is still
        // running when the row is clicked.
        slow.enqueue(new MockResponse().setBody(new Buffer().write(new byte[4096])).throttleBody(64, 1, TimeUnit.SECONDS));
        slow.start();
        open();
        // Sets the fields the download reads; reportDownloadLog then starts the download from the
        // slow URL.
        fragment.selectedCoupon = (Market648CouponInfoVo) fragment.coupons.get(2);
        fragment.gameName = "萌宠农场";
        fragment.downloadUrl = slow.url("/13.apk").toString();
        fragment.reportDownloadLog(0, 2, 0);
        StandIn.waitFor(() -> fragment.downloading);
        // A second click during the download is refused with a wait toast.
        click(2);
        assertEquals("正在下载萌宠农场,请等待", ShadowToast.getTextOfLatestToast());
        // Shutting the server down breaks the transfer, which clears downloading and shows the
        // fail string.
        slow.shutdown();
        StandIn.waitFor(() -> !fragment.downloading);
        assertEquals(controller.get().getString(R.string.string_download_game_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadWithNoCountedTimeIsNotStartedAgain() throws Exception {
        // Its one progress event comes over a second after the start, so no time is counted.
        MockWebServer late = new MockWebServer();
        late.enqueue(new MockResponse().setBody("apk").setHeadersDelay(1100, TimeUnit.MILLISECONDS));
        late.start();
        open();
        fragment.selectedCoupon = (Market648CouponInfoVo) fragment.coupons.get(2);
        fragment.downloadUrl = late.url("/13.apk").toString();
        fragment.reportDownloadLog(0, 2, 0);
        StandIn.waitFor(() -> fragment.downloading);
        StandIn.waitFor(() -> !fragment.downloading);
        // Idles the looper for one more second to catch any restart; exactly one request must have
        // reached the server.
        long until = System.currentTimeMillis() + 1000;
        StandIn.waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(fragment.downloading);
        assertEquals(1, late.getRequestCount());
        late.shutdown();
    }

    @Test
    public void damagedFileIsToastedAndDiscarded() throws Exception {
        Setting.installGuide = 0;
        open();
        // For a damaged file, the listener must toast, delete the file, cancel notification 13 and
        // start no installer.
        Progress progress = finished(true);
        // The progress notification is shown first so that its removal can be checked.
        DownloadNotifyManager.getInstance().showProgress(progress);
        NotificationManager notifications = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        fragment.downloadListener.onFinish(new File(progress.filePath), progress);
        assertEquals("游戏安装文件损坏，请重新下载", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(progress.filePath).exists());
        assertNull(shadowOf(notifications).getNotification(13));
        assertNull(nextStarted());
    }

    @Test
    public void installGuideShowsOnceTicked() throws Exception {
        open();
        click(2);
        // With installGuide at its default of 1, a finished download opens the guide dialog
        // instead of the installer.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog guide = ShadowDialog.getLatestDialog();
        Spanned tips = (Spanned) ((TextView) guide.findViewById(R.id.tv_tips)).getText();
        // The first bold span runs from its start to the end of the tips text.
        StyleSpan bold = tips.getSpans(0, tips.length(), StyleSpan.class)[0];
        assertEquals("作以免无法领取游戏福利", tips.subSequence(tips.getSpanStart(bold), tips.length()).toString());
        TextView check = guide.findViewById(R.id.tv_check);
        // One tap ticks the box, which shows as the checked drawable.
        check.performClick();
        assertEquals(R.mipmap.ic_download_checked, shadowOf(check.getCompoundDrawables()[0]).getCreatedFromResId());
        guide.findViewById(R.id.tv_next).performClick();
        assertFalse(guide.isShowing());
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        // Once ticked, the next install goes straight to the installer.
        Progress again = finished(false);
        // Once the box is ticked, a second finish shows no new dialog, so the latest dialog is
        // still the guide, and it opens the installer directly.
        fragment.downloadListener.onFinish(new File(again.filePath), again);
        assertEquals(guide, ShadowDialog.getLatestDialog());
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void untickedGuideInstallsAndShowsAgain() throws Exception {
        open();
        Progress progress = finished(false);
        fragment.downloadListener.onFinish(new File(progress.filePath), progress);
        Dialog guide = ShadowDialog.getLatestDialog();
        TextView check = guide.findViewById(R.id.tv_check);
        check.performClick();
        // Two taps leave the box unticked, so the guide comes back on the next finish.
        check.performClick();
        assertEquals(R.mipmap.ic_download_un_check, shadowOf(check.getCompoundDrawables()[0]).getCreatedFromResId());
        guide.findViewById(R.id.tv_next).performClick();
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        fragment.downloadListener.onFinish(new File(progress.filePath), progress);
        assertTrue(ShadowDialog.getLatestDialog() != guide && ShadowDialog.getLatestDialog().isShowing());
        // The first installer intent was already taken, so null means the second finish started
        // nothing.
        assertNull(nextStarted());
    }

    @Test
    public void installedGameLaunchesFromItsRow() throws Exception {
        install("com.example.sword", true);
        open();
        click(1);
        // With a launcher entry, clicking the installed game's row starts that package.
        assertEquals("com.example.sword", nextStarted().getComponent().getPackageName());
    }

    @Test
    public void launchWithoutPackageOrLauncherToasts() throws Exception {
        install("com.example.nolauncher", false);
        open();
        // launchApp returns false for a missing package and for a package without a launcher, with
        // a different toast for each.
        assertFalse(Market648Fragment.launchApp(controller.get(), "com.example.none"));
        assertEquals("应用未安装，无法启动", ShadowToast.getTextOfLatestToast());
        assertFalse(Market648Fragment.launchApp(controller.get(), "com.example.nolauncher"));
        assertEquals("未找到应用的启动入口", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void topImageOpensMainPageOnlyAfterClaimToday() throws Exception {
        open();
        // Before any claim today, clicking the top image starts nothing.
        fragment.topImageView.performClick();
        assertNull(nextStarted());
        RuntimeEnvironment.getApplication().getSharedPreferences("Market_Coupon", Context.MODE_PRIVATE)
                .edit().putString("MARKET_COUPON_TIME", today()).commit();
        open();
        assertEquals(R.mipmap.ic_market_648_open, imageOf(fragment.topImageView));
        fragment.topImageView.performClick();
        // The click sets OYMainActivity.isOpen, starts that activity and then removes the
        // fragment.
        assertTrue(OYMainActivity.isOpen);
        assertEquals(OYMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        StandIn.waitFor(() -> controller.get().getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void backPopsTheScreen() throws Exception {
        open();
        fragment.backView.performClick();
        StandIn.waitFor(() -> controller.get().getFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void resumeMarksGamesInstalledMeanwhile() throws Exception {
        open();
        assertEquals("星海远征 领取", row(0));
        install("com.example.starsea", false);
        // Pausing and resuming makes the fragment check installed packages again and update the
        // row.
        controller.pause().resume();
        assertEquals("星海远征 启动", row(0));
    }
}
