/*
 * The start of the app here, where Robolectric is its host: starts the stand-in server on a free
 * port of this machine, starts the launcher activity against it, lets the coupon list load and
 * prints each row that the 648 screen shows.
 */
package com.quavizo.host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavizo.app.MainActivity;
import com.quavizo.app.StandIn;
import com.quavizo.app.newproject.R;
import com.quavizo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

public class AppHost {

    public static void main(String[] args) throws Exception {
        StandInServer server = StandIn.start(null);
        Result result = JUnitCore.runClasses(Screen.class);
        server.stop();
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {

        @Test
        public void show() throws Exception {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup list = activity.findViewById(R.id.recycler);
            StandIn.waitFor(() -> list.getChildCount() > 0);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("row " + (i + 1) + ": " + text(list.getChildAt(i)).trim());
            }
        }

        private static String text(View view) {
            if (view instanceof TextView) {
                return ((TextView) view).getText() + " ";
            }
            StringBuilder text = new StringBuilder();
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
            return text.length() == 0 ? "(empty-data placeholder) " : text.toString();
        }
    }
}
