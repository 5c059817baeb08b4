package com.quavizo.app1.audit_zhun_xing;

import android.app.Activity;

/**
 * The audit build's main screen. The 648 market page sets isOpen by reflection before it opens
 * this screen.
 */
public class OYMainActivity extends Activity {

    public static boolean isOpen = false;
}
