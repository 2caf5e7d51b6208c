package android.os.yx.Utils;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Sizes of the storage and memory chips. The system reports less than the chip holds (partitions
 * and the kernel take their share), so each size is rounded up to the next chip size, a power of
 * two: 7.3 GB of internal storage sits on an "8GB" chip.
 */
public class StorageUtils {
    private static final String TAG = "StorageUtils";

    /** The internal storage's total size, rounded up to the chip size, such as "8GB". */
    public static String getRealSizeOfNand() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return toChipSize(stat.getTotalBytes());
    }

    /** Total RAM from /proc/meminfo, rounded up to the chip size, such as "2GB". */
    public static String getRealMeoSize() {
        long kiloBytes = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    // Drops every non-digit, so "MemTotal: 3952356 kB" gives 3952356 kB. A missing
                    // line or a failed read leaves 0.
                    kiloBytes = Long.parseLong(line.replaceAll("\\D", ""));
                    break;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Unable to read /proc/meminfo", e);
        }
        return toChipSize(kiloBytes * 1024);
    }

    private static String toChipSize(long bytes) {
        // Starts at 1 MiB, so any size up to 1 MiB, including 0, reads "1MB". An exact power of
        // two stays as it is: 8 GiB reads "8GB".
        long size = 1L << 20;
        while (size < bytes) {
            size <<= 1;
        }
        // Below 1 GiB the size is given in MB, for example "512MB".
        return size >= 1L << 30 ? (size >> 30) + "GB" : (size >> 20) + "MB";
    }
}
