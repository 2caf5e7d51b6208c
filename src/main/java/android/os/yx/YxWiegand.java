/*
 * Reads raw data from the /dev/wiegand device on a background HandlerThread and passes each chunk
 * to a caller-supplied callback on the thread that created the instance. startReading queues
 * MSG_START_READING, and each pass does one blocking read of up to 4 bytes, posts any bytes to
 * mUIHandler, flushes a pending write, sleeps 10 ms and re-posts itself. stopReading removes the
 * next pass and closes the stream, and write queues a copy of the bytes for the same worker. The
 * static mHasStartReading and mUIHandler are shared by the caller side and the worker, and are how
 * each side signals the other to stop.
 */
package android.os.yx;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class YxWiegand {
    private static final String TAG = "YxWiegand";
    private static Handler mUIHandler;//将事件分派到UI线程与调用者交互
    private static boolean mHasStartReading;
    private Context mContext;
    private HandlerThread mHandlerThread;
    private MyHandler mHandler;
    private final boolean DBG = true;
    private static YxWiegand yxWiegand;
    private YxWiegandCallBack mCallBack;

    private YxWiegand(Context context) {
        mContext = context;
        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // the first getInstance must run on a thread that has one (otherwise it throws), and every
        // onNewValue runs on that thread.
        mUIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    byte[] data = (byte[]) msg.obj;
                    // The callback is read when the message is delivered, so once stopReading has
                    // nulled it, a late chunk is dropped.
                    if (mCallBack != null && data != null) {
                        mCallBack.onNewValue(data);
                    }
                }
            }
        };

        mHandlerThread = new HandlerThread("WiegandReading");
        mHandlerThread.start();
        mHandler = new MyHandler(mHandlerThread.getLooper());
        mHasStartReading = false;
    }

    /**
     * The first call's Context is kept; later calls return the same instance until realese clears
     * the static field.
     */
    public static synchronized YxWiegand getInstance(Context context) {
        if (yxWiegand == null) {
            yxWiegand = new YxWiegand(context);
        }
        return yxWiegand;
    }

    /**
     * Nulling mUIHandler makes the reading loop stop re-posting itself after its current read
     * returns. The instance is not usable afterwards; the next getInstance builds a new one.
     */
    public void realese() {
        stopReading();
        yxWiegand = null;
        mHandler = null;
        mUIHandler = null;
        mHandlerThread.quitSafely();
        mHandlerThread = null;
    }

    public boolean startReading(YxWiegandCallBack callBack) {
        // The worker also resets mHasStartReading to false when the device file is missing or
        // cannot be opened, which lets a later startReading try again.
        if (mHasStartReading) {
            Log.e(TAG, "The wiegand reading has been started.");
            return false;
        }
        mCallBack = callBack;
        mHasStartReading = true;
        mHandler.sendEmptyMessage(MyHandler.MSG_START_READING);
        return true;
    }

    public void stopReading() {
        if (mHasStartReading) {
            mHasStartReading = false;
            // Removing queued what-1 messages keeps chunks that were already read from reaching a
            // callback after stop returns.
            if (mUIHandler.hasMessages(1)) {//消息是否等待
                mUIHandler.removeMessages(1);
            }
            mHandler.sendEmptyMessage(MyHandler.MSG_STOP_READING);
            mCallBack = null;
        }
    }

    public boolean write(byte[] data) {
        // The copy lets the caller reuse its array once this returns; a null data throws
        // NullPointerException here. The method returns true as soon as the message is queued,
        // whatever the write outcome.
        byte[] buffer = new byte[data.length];
        System.arraycopy(data, 0, buffer, 0, data.length);
        mHandler.sendMessage(mHandler.obtainMessage(MyHandler.MSG_WRITE_DATA, buffer));//将对象存入信息中，从循环中获取
        return true;
    }

    public class MyHandler extends Handler {
        public static final int MSG_START_READING = 1;
        public static final int MSG_STOP_READING = 2;
        public static final int MSG_WRITE_DATA = 3;

        /**
         * mWiegand and mReader persist across loop passes, so the device is opened once per start
         * and closed only by MSG_STOP_READING.
         */
        private File mWiegand = null;
        private FileInputStream mReader = null;
        /**
         * Holds a single pending write: a second write that arrives before this one is flushed
         * replaces it, so only the latest bytes are written.
         */
        private byte[] mWriteBuffer = null;
        /**
         * Set on the first read and cleared only by MSG_STOP_READING; while it is true,
         * MSG_WRITE_DATA leaves the buffer for the end of the next pass, so a write waits until
         * the blocking read returns.
         */
        private boolean mReading = false;

        public MyHandler(Looper looper) {
            super(looper);
        }

        private void checkAndWriteData() {
            if (mWriteBuffer != null) {
                // Opens the device anew for each write and closes it through try-with-resources;
                // the buffer is cleared even when the write throws, so a failed write is not
                // retried.
                try (FileOutputStream writer = new FileOutputStream("/dev/wiegand")) {
                    writer.write(mWriteBuffer);
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mWriteBuffer = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_READING:
                    if (mWiegand == null) {
                        mWiegand = new File("/dev/wiegand");
                    }
                    if (!mWiegand.exists()) {
                        mWiegand = null;
                        mHasStartReading = false;
                        Log.e(TAG, "The wiegand file isn't exist.");
                        return;
                    }
                    if (mReader == null) {
                        try {
                            mReader = new FileInputStream(mWiegand);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            mHasStartReading = false;
                            return;
                        }
                    }
                    byte[] buffer = new byte[4];
                    int len = 0;
                    mReading = true;
                    try {
                        // read blocks until data arrives. An end-of-stream result of -1, or an
                        // IOException that leaves len at 0, skips delivery but still lets the loop
                        // continue.
                        len = mReader.read(buffer);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // 已释放时不再继续读取
                    Handler uiHandler = mUIHandler;
                    if (uiHandler != null) {
                        if (len > 0) {
                            byte[] data = new byte[len];
                            System.arraycopy(buffer, 0, data, 0, len);
                            uiHandler.sendMessage(uiHandler.obtainMessage(1, data));//将对象存入信息中，从循环中获取
                        }
                        checkAndWriteData();
                        SystemClock.sleep(10);
                        // Re-posting itself, marked with this handler, keeps the loop going and
                        // lets MSG_STOP_READING remove the next pass but not a new start's.
                        sendMessage(obtainMessage(MSG_START_READING, this));
                    }
                    break;
                case MSG_STOP_READING:
                    // Case of a stop during a blocked read: the stop message is queued first, then
                    // the pass returns and posts its next START behind it, and this call removes
                    // that START before it can run.
                    if (hasMessages(MSG_START_READING, this)) {
                        removeMessages(MSG_START_READING, this);
                    }
                    if (mReader != null) {
                        try {
                            mReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mReader = null;
                    }
                    mWiegand = null;
                    mReading = false;
                    break;
                case MSG_WRITE_DATA:
                    mWriteBuffer = (byte[]) msg.obj;
                    if (!mReading) {
                        checkAndWriteData();
                    }
                    break;
            }
        }
    }

    public interface YxWiegandCallBack {
        /**
         * 读取到新数据时回调
         * @param rawData 原始数据格式byte[]
         */
        void onNewValue(byte[] rawData);
    }

}
