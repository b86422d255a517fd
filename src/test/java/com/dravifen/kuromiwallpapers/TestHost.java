/*
 * Tests call serverUp before any screen that fetches. They then use waitFor for results that come
 * from loader or Glide threads, and cell to reach a laid-out grid cell. serverDown lets a test see
 * failed fetches, and a later serverUp starts the server again.
 */
package com.dravifen.kuromiwallpapers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Runs the stub server for the tests and waits on the app's background work. */
public final class TestHost {

    private static final String KEY = "stub.server";

    private TestHost() {
    }

    /** Starts the stub server once for the whole JVM; the key lives in the JVM's own properties. */
    public static void serverUp() throws Exception {
        if (!System.getProperties().containsKey(KEY)) {
            // System properties are one per JVM, so the server is shared even with copies of this
            // class made by other class loaders.
            System.getProperties().put(KEY, StubServer.start(new File("stubs/server/www"), 443));
        }
    }

    public static void serverDown() {
        Object server = System.getProperties().remove(KEY);
        if (server != null) {
            ((HttpServer) server).stop(0);
        }
    }

    /** Runs the main looper, frames included, until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the paused looper clock on 50 ms and sleeps 50 ms of real time so that
        // background threads progress. 200 rounds make the ten seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the window lay out the grid and gives the cell at position. */
    public static View cell(RecyclerView grid, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // If the position is not laid out, the holder is null and this line throws
        // NullPointerException.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
