/*
 * Tests YxWiegand against a plain file at /dev/wiegand. Setup writes eight bytes there and builds
 * a fresh singleton. Each test starts reading with a callback that collects frames, and await()
 * idles the main looper so work posted from the reading thread runs on the test thread. The checks
 * cover four-byte framing, refusal of a second start, stop and restart (including a restart made
 * while a stop is still pending), a new instance after realese, a missing device, and writes
 * landing in the file. Teardown stops, releases and deletes the file, so no bytes carry into the
 * next test.
 */
package android.os.yx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * YxWiegand on a stand-in of the driver: a plain file at /dev/wiegand whose bytes play the card
 * frames, and where write() leaves what would go out on the wire.
 */
@RunWith(RobolectricTestRunner.class)
public class YxWiegandTest {
    /**
     * Both directions go through this one path: tests fill it to feed reads and read it back to
     * check writes.
     */
    private static final File DEVICE = new File("/dev/wiegand");
    /**
     * Filled by the callbacks in delivery order; the tests compare its size against two frames per
     * eight bytes.
     */
    private final List<byte[]> frames = new ArrayList<>();
    private YxWiegand wiegand;

    @Before
    public void buildOnTheMainThread() throws Exception {
        // Eight bytes make two four-byte frames, {1,2,3,4} and {5,6,7,8}, as the first test
        // asserts.
        Files.write(DEVICE.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        // A process-wide singleton: each test starts a new one.
        ReflectionHelpers.setStaticField(YxWiegand.class, "yxWiegand", null);
        // This field is static, so a true left by an earlier test would carry over; resetting it
        // lets each test's first startReading succeed.
        ReflectionHelpers.setStaticField(YxWiegand.class, "mHasStartReading", false);
        // Built on the main thread, which the first test expects every callback to arrive on.
        wiegand = YxWiegand.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void release() {
        // Stopping comes before realese, and the file is deleted so the next setup starts from its
        // own eight bytes.
        wiegand.stopReading();
        wiegand.realese();
        DEVICE.delete();
    }

    /** Lets the reading thread run, delivering its reads on the main looper, until done holds. */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 10 ms, about two seconds, idling the main looper each time so
        // reads posted from the reading thread reach the callback.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Gives the last check, so false means nothing happened within the window; tests assert
        // false to show that no frame came.
        return done.getAsBoolean();
    }

    /**
     * Compares the whole file. A failed read, such as a missing file, counts as no match, so await
     * keeps polling.
     */
    private boolean deviceHolds(byte... bytes) {
        try {
            return Arrays.equals(bytes, Files.readAllBytes(DEVICE.toPath()));
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void deliversFramesOfFourOnTheBuildingThreadUntilStopped() throws Exception {
        List<Thread> threads = new ArrayList<>();
        assertTrue(wiegand.startReading(data -> {
            frames.add(data);
            threads.add(Thread.currentThread());
        }));
        // While reading, a second start returns false, and its callback must never run; fail()
        // throws if it does.
        assertFalse(wiegand.startReading(data -> fail()));
        assertTrue(await(() -> frames.size() == 2));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, frames.get(0));
        assertArrayEquals(new byte[]{5, 6, 7, 8}, frames.get(1));
        // Both frames came on the test thread, through the main looper, not on the reading thread.
        assertEquals(List.of(Thread.currentThread(), Thread.currentThread()), threads);

        wiegand.stopReading();
        // Nine bytes are appended after the stop; await's false then shows that no frame arrived
        // within about two seconds.
        Files.write(DEVICE.toPath(), new byte[]{9, 9, 9, 9, 9, 9, 9, 9, 9}, StandardOpenOption.APPEND);
        assertFalse(await(() -> frames.size() > 2));
        assertTrue(wiegand.startReading(frames::add));
        // A start made while the stop still waits on the reading thread keeps reading.
        CountDownLatch restarted = new CountDownLatch(1);
        // Blocking the reading thread's handler at the front of its queue holds that thread, so
        // the stop below cannot finish before the next start.
        Handler reading = ReflectionHelpers.getField(wiegand, "mHandler");
        reading.postAtFrontOfQueue(() -> {
            try {
                restarted.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        wiegand.stopReading();
        // The start still returns true. Once the latch opens, the nine appended bytes must give at
        // least two more frames (4 + 4, with 1 left over), bringing the count to 4.
        assertTrue(wiegand.startReading(frames::add));
        restarted.countDown();
        assertTrue(await(() -> frames.size() >= 4));
    }

    @Test
    public void readsThroughANewInstanceAfterRealese() throws Exception {
        // After realese, getInstance must give a working instance; @After then stops and releases
        // this new one.
        wiegand.realese();
        wiegand = YxWiegand.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(wiegand.startReading(frames::add));
        assertTrue(await(() -> frames.size() == 2));
    }

    @Test
    public void stopsWithoutACallbackWhenTheDeviceIsMissing() throws Exception {
        // With the file gone, start still returns true. The file made 100 ms later yields no
        // frame, so reading does not retry the open.
        DEVICE.delete();
        assertTrue(wiegand.startReading(frames::add));
        Thread.sleep(100);
        Files.write(DEVICE.toPath(), new byte[]{1, 2, 3, 4});
        assertFalse(await(() -> !frames.isEmpty()));
    }

    @Test
    public void writesAtOnceOrBetweenReadsACopyOfTheCallersBytes() throws Exception {
        byte[] bytes = {0x11, 0x22, 0x33};
        wiegand.write(bytes);
        // Changing the caller's array after write must not change what lands in the file.
        bytes[0] = 0;
        assertTrue(await(() -> deviceHolds((byte) 0x11, (byte) 0x22, (byte) 0x33)));

        // The file is reset to two frames. After the write it must hold only 0x44 0x55, so write
        // replaces the content rather than appending.
        Files.write(DEVICE.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        wiegand.startReading(frames::add);
        assertTrue(await(() -> frames.size() == 2));
        wiegand.write(new byte[]{0x44, 0x55});
        assertTrue(await(() -> deviceHolds((byte) 0x44, (byte) 0x55)));
        // A write made while reading must not produce an extra frame.
        assertEquals(2, frames.size());
    }

    private static void fail() {
        throw new AssertionError("the second callback was kept");
    }
}
