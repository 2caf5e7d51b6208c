/*
 * Runs YxWiegand against a plain file at /dev/wiegand. The file is first filled with eight bytes
 * and reading starts with a callback that counts frames. Three bytes are then written, and the
 * file's final contents are printed. The finally block deletes the file even when a step throws.
 */
import android.os.Looper;
import android.os.yx.YxWiegand;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * YxWiegand on a stand-in of the driver, a plain file at /dev/wiegand: its bytes play two card
 * frames, and what write() sends is left in it.
 * mvn -q test -Dtest=WiegandExample
 */
@RunWith(RobolectricTestRunner.class)
public class WiegandExample {
    @Test
    public void run() throws Exception {
        File device = new File("/dev/wiegand");
        Files.write(device.toPath(), new byte[]{0x01, 0x2A, (byte) 0x9F, 0x33, 0x02, 0x11, 0x47, (byte) 0xC8});
        try {
            YxWiegand wiegand = YxWiegand.getInstance(RuntimeEnvironment.getApplication());
            // A one-slot array, because the lambda may only capture effectively final locals but
            // can change an array slot.
            int[] frames = {0};
            wiegand.startReading(data -> {
                frames[0]++;
                System.out.println("frame read: " + Arrays.toString(data));
            });
            // At most 100 rounds of 10 ms, about one second. Idling the main looper runs whatever
            // was posted to it, and the loop ends early once two frames are counted.
            for (int i = 0; i < 100 && frames[0] < 2; i++) {
                Thread.sleep(10);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            wiegand.write(new byte[]{0x05, 0x06, 0x07});
            // Bounded the same way: it waits until the file holds exactly the three bytes just
            // written.
            for (int i = 0; i < 100 && device.length() != 3; i++) {
                Thread.sleep(10);
            }
            wiegand.stopReading();
            System.out.println("bytes written: " + Arrays.toString(Files.readAllBytes(device.toPath())));
            wiegand.realese();
        } finally {
            device.delete();
        }
    }
}
