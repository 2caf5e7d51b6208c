/*
 * Two shell helpers. isRoot reports whether any of a fixed list of su binary paths exists.
 * execFor7 feeds one command line to an su process and waits for it to exit. execFor7 logs any
 * failure or nonzero exit code instead of throwing.
 */
package android.os.yx.Utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * Existence is all that is checked; the file is neither run nor tested for being executable.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
            "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"
    };

    /** Whether the device has an su binary. */
    public static boolean isRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one shell command line as root through su and waits for it to end. A failure is logged,
     * never thrown, so a caller's next step still runs.
     */
    public static void execFor7(String command) {
        try {
            // Merging stderr into stdout lets the single read below drain both, so su cannot block
            // on a full error pipe.
            Process process = new ProcessBuilder("su").redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                // Closing the stream after "exit" also gives the shell end of input, so it ends
                // after this one command.
                in.write((command + "\nexit\n").getBytes(StandardCharsets.UTF_8));
            }
            StringBuilder output = new StringBuilder();
            // Output is read to its end before waitFor, because a child process blocked on a full
            // pipe would never exit.
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = out.readLine()) != null) {
                    output.append(line).append('\n');
                }
            }
            int code = process.waitFor();
            if (code != 0) {
                Log.e(TAG, "\"" + command + "\" exited with " + code + ": " + output);
            }
        } catch (IOException e) {
            Log.e(TAG, "Unable to run \"" + command + "\"", e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, so callers
            // can still see it.
            Thread.currentThread().interrupt();
            Log.e(TAG, "Interrupted while running \"" + command + "\"", e);
        }
    }
}
