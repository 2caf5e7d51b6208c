package android.os.yx.Utils;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Firmware, kernel and CPU facts of the device, read from Build and /proc.
 */
public class VersionUtils {
    private static final String TAG = "VersionUtils";

    /** The build's display id. */
    public static String getSystemVersionInfo() {
        return Build.DISPLAY;
    }

    /** The date the firmware was built, as yyyy-MM-dd. */
    public static String getFirmwareDate() {
        // Build.TIME is in milliseconds since the epoch. The default time zone decides the day, so
        // a build near midnight can print either date.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(Build.TIME));
    }

    /**
     * Entry 0 is the CPU type from /proc/cpuinfo: its "model name" line, else its "Processor" line
     * (older ARM kernels), else its "Hardware" line. A kernel that gives none of them, such as a
     * 64-bit ARM one, leaves the architecture the runtime reports.
     */
    public static String[] getCpuInfo() {
        Map<String, String> values = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                // colon > 0 skips blank lines. putIfAbsent keeps the first value of a key that
                // /proc/cpuinfo repeats for each core.
                if (colon > 0) {
                    values.putIfAbsent(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Unable to read /proc/cpuinfo", e);
        }
        // The preferred key comes first. The first key found wins.
        for (String key : new String[]{"model name", "Processor", "Hardware"}) {
            if (values.get(key) != null) {
                return new String[]{values.get(key)};
            }
        }
        return new String[]{System.getProperty("os.arch")};
    }

    /** The kernel release, the third word of /proc/version ("Linux version 5.10.110 ..."). */
    public static String getKernelVersion() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/version"))) {
            // "Linux version 5.10.110 ..." gives words[2] = "5.10.110". A line of fewer than three
            // words gives its first word.
            String[] words = reader.readLine().split("\\s+");
            return words.length > 2 ? words[2] : words[0];
        } catch (IOException e) {
            Log.e(TAG, "Unable to read /proc/version", e);
            // An empty string, not null, when /proc/version cannot be read.
            return "";
        }
    }

    public static String getAndroidModle() {
        return Build.MODEL;
    }
}
