package android.os.yx;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback handed to IYxDeviceManagementService. It declares no calls of its own: the
 * service keeps it and reaches the caller through its binder.
 */
public interface IYxInstallListener extends IInterface {

    abstract class Stub extends Binder implements IYxInstallListener {
        private static final String DESCRIPTOR = "android.os.yx.IYxInstallListener";

        public Stub() {
            // With the interface attached, queryLocalInterface on this binder returns the stub
            // itself. In-process callers then get it back without a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * null for a null binder, the local object when the binder lives in this process, and a
         * Proxy for a remote binder.
         */
        public static IYxInstallListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local interface of another type is treated like a remote binder and wrapped in a
            // Proxy.
            if (iin == null || !(iin instanceof IYxInstallListener)) {
                return new Proxy(obj);
            }
            return (IYxInstallListener) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * With no calls declared, the Proxy only carries the remote binder.
         */
        public static class Proxy implements IYxInstallListener {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
