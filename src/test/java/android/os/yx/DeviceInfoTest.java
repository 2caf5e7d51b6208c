/*
 * Checks YxDeviceManager's device facts with no device service registered, so every answer must
 * come from Build, StatFs, /proc or the file system. Build fields are set by reflection. Storage
 * sizes are fed through ShadowStatFs, while RAM, CPU and kernel are compared against the host's
 * own /proc files. The root check creates and removes an su file on the host.
 */
package android.os.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

/** Device information: answered from Build and /proc, with no device service. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private YxDeviceManager managerWithoutService() {
        // Without the service the manager gets no binder. It is built directly, bypassing
        // getInstance's shared instance.
        ShadowServiceManager.setServiceAvailability("yx_device_management", false);
        return new YxDeviceManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void answersBuildAndKernelFactsWithoutTheService() throws Exception {
        ShadowBuild.setModel("YX-3568");
        // DISPLAY is a static final field, so it can only be set by reflection.
        ReflectionHelpers.setStaticField(Build.class, "DISPLAY", "yx_3568-userdebug 12 V2.1");
        // Noon UTC, the same day in every time zone the CI might use.
        ReflectionHelpers.setStaticField(Build.class, "TIME", 1664539200000L);
        YxDeviceManager manager = managerWithoutService();

        assertEquals("yx_3568-userdebug 12 V2.1", manager.getAndroidDisplay());
        assertEquals("2022-09-30", manager.getFirmwareDate());
        assertEquals("YX-3568", manager.getAndroidModle());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), manager.getAndroidVersion());
        assertEquals("2022-09-30", manager.getApiVersion());
        // On Linux the JVM's os.version is the kernel release that /proc/version names.
        assertEquals(System.getProperty("os.version"), manager.getKernelVersion());
        String cpu = manager.getCPUType();
        String cpuinfo = new String(Files.readAllBytes(Paths.get("/proc/cpuinfo")));
        assertFalse(cpu.isEmpty());
        // The CPU type must be a value that follows ": " on some /proc/cpuinfo line, or the
        // os.arch fallback used when no known key is found.
        assertTrue(cpu, cpuinfo.contains(": " + cpu) || cpu.equals(System.getProperty("os.arch")));
    }

    @Test
    public void roundsSizesUpToTheChipSize() throws Exception {
        YxDeviceManager manager = managerWithoutService();
        File data = Environment.getDataDirectory();
        // One GiB expressed in StatFs blocks, since registerStats takes block counts.
        int gib = (1 << 30) / ShadowStatFs.BLOCK_SIZE;

        ShadowStatFs.registerStats(data, 7 * gib + gib / 3, 0, 0);
        assertEquals("8GB", manager.getInternalStorageMemory());
        // Exactly 8 GiB stays "8GB": the doubling loop stops once the size is no longer below the
        // byte count.
        ShadowStatFs.registerStats(data, 8 * gib, 0, 0);
        assertEquals("8GB", manager.getInternalStorageMemory());
        ShadowStatFs.registerStats(data, 8 * gib + 1, 0, 0);
        assertEquals("16GB", manager.getInternalStorageMemory());
        // Just under 512 MiB stays below 1 GiB, so the size is given in MB.
        ShadowStatFs.registerStats(data, gib / 2 - 100, 0, 0);
        assertEquals("512MB", manager.getInternalStorageMemory());

        // MemTotal is in kB, so times 1024 gives bytes, the same way StorageUtils reads it.
        long total = 1024 * Long.parseLong(Files.lines(Paths.get("/proc/meminfo"))
                .filter(line -> line.startsWith("MemTotal:")).findFirst().get().replaceAll("\\D", ""));
        String ram = manager.getRunningMemory();
        assertTrue(ram, ram.matches("\\d+GB"));
        long chip = Long.parseLong(ram.replace("GB", "")) << 30;
        // Zero here means chip is a power of two. The next line checks it is the smallest one at
        // or above total. Matching "GB" assumes the host has more than 512 MiB of RAM.
        assertEquals(0, chip & (chip - 1));
        assertTrue(ram, chip >= total && chip / 2 < total);
    }

    @Test
    public void reportsRootOnlyWhenAnSuBinaryIsThere() throws Exception {
        YxDeviceManager manager = managerWithoutService();
        assertFalse(manager.getRootStatus());

        File data = new File("/data");
        // Records whether /data was missing, so cleanup removes only directories this test
        // created.
        boolean made = !data.exists();
        File su = new File("/data/local/xbin/su");
        su.getParentFile().mkdirs();
        try {
            assertTrue(su.createNewFile());
            assertTrue(manager.getRootStatus());
        } finally {
            su.delete();
            if (made) {
                // Deletes /data/local/xbin, /data/local, then /data, stopping at the root;
                // delete() only succeeds on directories left empty.
                for (File dir = su.getParentFile(); !dir.equals(data.getParentFile()); dir = dir.getParentFile()) {
                    dir.delete();
                }
            }
        }
    }
}
