package com.quavizo.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavizo.standin.StandInServer;

import java.io.StringReader;
import java.util.function.BooleanSupplier;

/**
 * Starts the stand-in server on a free port of this machine and points the API host setting at
 * it. Start it before the application is created (in @BeforeClass).
 */
public class StandIn {

    public static StandInServer start(String data) throws Exception {
        StandInServer server = data == null ? StandInServer.withBundledData(0) : new StandInServer(0, new StringReader(data));
        System.setProperty("api.host", server.start());
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
        }
    }
}
