/*
 * Defines a Binder remote interface for a device-management service covering screen rotation,
 * power, GPIO pins, LEDs, backlight and brightness, device identifiers, status and navigation
 * bars, system upgrade and a watchdog. A client turns a binder into this interface through
 * Stub.asInterface, which returns the local object when it lives in the same process and otherwise
 * wraps the binder in a Proxy. Each Proxy method writes the interface token and its arguments into
 * a Parcel, sends them synchronously under a fixed transaction code, then reads back an exception
 * header and the result. On the serving side Stub.onTransact checks the token, reads the arguments
 * in the same order, calls the subclass's method and writes the reply. A process-wide fallback,
 * settable once through Stub.setDefaultImpl, answers calls whose code the remote side does not
 * handle.
 */
package android.os.yx;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every declared method throws RemoteException because a call may cross a process boundary. The
 * nested Stub is the serving base, Proxy is the client side that turns calls into transactions,
 * and Default is an implementation that does nothing.
 */
public interface IYxDeviceManagementService extends IInterface {
    
    /**
     * Server-side base. A subclass implements the interface methods, and onTransact unpacks each
     * call by its code. The Proxy and onTransact both use the codes below, which must stay equal
     * to the board service's: a renumbered code reaches the wrong method there.
     */
    abstract class Stub extends Binder implements IYxDeviceManagementService {
        /**
         * Interface token text; the Proxy writes the same text as a literal on every call, and
         * onTransact checks it as a literal too, so all copies must change together or
         * enforceInterface rejects each call.
         */
        private static final String DESCRIPTOR = "android.os.yx.IYxDeviceManagementService";
        /**
         * The 49 codes run from 1 through 49 with no gaps or repeats, although they are listed by
         * name rather than by number. Binder reserves 1 as its first user call code, so an added
         * method needs a code that none of these 49 uses.
         */
        static final int TRANSACTION_changeMobileCarrier = 23;
        static final int TRANSACTION_disableWatchdog = 49;
        static final int TRANSACTION_enableWatchdog = 47;
        static final int TRANSACTION_feedWatchdog = 48;
        static final int TRANSACTION_getBrightness = 21;
        static final int TRANSACTION_getBugReport = 38;
        static final int TRANSACTION_getDcStatus = 22;
        static final int TRANSACTION_getDeviceCustom = 17;
        static final int TRANSACTION_getDeviceMacaddress = 15;
        static final int TRANSACTION_getGpioDirection = 12;
        static final int TRANSACTION_getGpioValue = 6;
        static final int TRANSACTION_getLedStatus = 19;
        static final int TRANSACTION_getOtgMode = 25;
        static final int TRANSACTION_getScreenRotation = 2;
        static final int TRANSACTION_getSensorReport = 43;
        static final int TRANSACTION_getSerialno = 7;
        static final int TRANSACTION_getSimSerialNumber = 28;
        static final int TRANSACTION_getSystemBrightness = 32;
        static final int TRANSACTION_getSystemBrightnessExtend = 36;
        static final int TRANSACTION_getTelephonyImei = 27;
        static final int TRANSACTION_isBacklightOn = 31;
        static final int TRANSACTION_isBacklightOnExtend = 35;
        static final int TRANSACTION_rebootNow = 4;
        static final int TRANSACTION_register = 8;
        static final int TRANSACTION_registerinstall = 10;
        static final int TRANSACTION_setBrightness = 20;
        static final int TRANSACTION_setBugReport = 37;
        static final int TRANSACTION_setDeviceCustom = 16;
        static final int TRANSACTION_setDeviceMacaddress = 14;
        static final int TRANSACTION_setDeviceSerialno = 13;
        static final int TRANSACTION_setGpioDirection = 11;
        static final int TRANSACTION_setGpioValue = 5;
        static final int TRANSACTION_setLedStatus = 18;
        static final int TRANSACTION_setMcuReboot = 24;
        static final int TRANSACTION_setNavBar = 40;
        static final int TRANSACTION_setOemFunc = 41;
        static final int TRANSACTION_setOtgMode = 26;
        static final int TRANSACTION_setScreenRotation = 1;
        static final int TRANSACTION_setSensorReport = 42;
        static final int TRANSACTION_setStaBar = 39;
        static final int TRANSACTION_setUpdateSystemDelete = 46;
        static final int TRANSACTION_setUpdateSystemWithDialog = 45;
        static final int TRANSACTION_shutDownNow = 3;
        static final int TRANSACTION_turnOffBacklight = 29;
        static final int TRANSACTION_turnOffBacklightExtend = 33;
        static final int TRANSACTION_turnOnBacklight = 30;
        static final int TRANSACTION_turnOnBacklightExtend = 34;
        static final int TRANSACTION_unregistListener = 9;
        static final int TRANSACTION_upgradeSystem = 44;
        /**
         * Client side for a remote service object: each interface call becomes one transact on
         * mRemote with flags 0, so the caller blocks until the reply arrives. Every method follows
         * one shape: obtain two pooled parcels, write the token and then the arguments, transact,
         * then either run the fallback or read the reply, and recycle both parcels in finally.
         */
        public static class Proxy implements IYxDeviceManagementService {
            /**
             * Binder of the service, set only by the constructor. asInterface returns early on
             * null and never builds a Proxy around it, so calls made through that path have a
             * target.
             */
            private IBinder mRemote;
            /**
             * Static, so one fallback is shared by every Proxy in the process. Stub.getDefaultImpl
             * reads it after each unhandled transaction and Stub.setDefaultImpl fills it.
             */
            public static IYxDeviceManagementService sDefaultImpl;
            /**
             * Sends the rotation as one int after the token and returns the int the service
             * replies with. Example: setScreenRotation(90) puts the token and then 90 into the
             * parcel; onTransact reads 90 into _arg0, calls the subclass and writes its result
             * back.
             */
            @Override
            public int setScreenRotation(int screen) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(screen);
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only with a fallback installed, does the call run locally on that
                    // fallback with the same argument, and the reply parcel is left unread.
                    // Otherwise the reply is read below.
                    if (!mRemote.transact(TRANSACTION_setScreenRotation, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setScreenRotation(screen);
                    }else{
                        // readException comes first because onTransact writes the exception header
                        // before the result. If the server reported an exception it is rethrown
                        // here and readInt never runs.
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No arguments follow the token; the reply holds the exception header and one int.
             */
            @Override
            public int getScreenRotation() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getScreenRotation, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getScreenRotation();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Same no-argument shape as getScreenRotation under code 3. Because flags is 0 the
             * caller waits for the service's reply; if the service process dies during the call,
             * transact throws a DeadObjectException, which is a RemoteException.
             */
            @Override
            public int shutDownNow() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_shutDownNow, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().shutDownNow();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No-argument call under code 4 that returns the service's int; only the code
             * separates it from shutDownNow on the wire.
             */
            @Override
            public int rebootNow() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_rebootNow, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().rebootNow();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Port is written before value, and onTransact reads them in that order into _arg02
             * and _arg12. Example: setGpioValue(3, 1) sends the token, then 3, then 1. Swapping
             * the order on only one side would exchange the two ints without any error.
             */
            @Override
            public int setGpioValue(int port, int value) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(port);
                    parcel.writeInt(value);
                    if (!mRemote.transact(TRANSACTION_setGpioValue, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback receives the caller's original port and value, not anything
                        // read from a parcel.
                        result = Stub.getDefaultImpl().setGpioValue(port, value);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Sends one int port and returns the int the service reads for it; no range check
             * happens on this side, so any int, negative included, reaches the service unchanged.
             */
            @Override
            public int getGpioValue(int port) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(port);
                    if (!mRemote.transact(TRANSACTION_getGpioValue, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getGpioValue(port);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * The reply carries a string. Parcel.readString returns null when the server wrote
             * null, so callers can get null as well as text.
             */
            @Override
            public String getSerialno() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                String result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getSerialno, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSerialno();
                    }else{
                        out.readException();
                        result = out.readString();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * The listener travels as a binder object so the service holds a reference that
             * reaches back into this process; a null listener goes out as a null binder. The port
             * follows as an int. Nothing is returned, but readException still runs so a
             * server-side exception reaches the caller.
             */
            @Override
            public void register(IYxGpioListener iyxGpioListener, int gpioPort) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    // asBinder is called only on a non-null listener; the conditional keeps a null
                    // argument from being dereferenced.
                    parcel.writeStrongBinder(iyxGpioListener !=null?iyxGpioListener.asBinder():null);
                    parcel.writeInt(gpioPort);
                    if (!mRemote.transact(TRANSACTION_register, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().register(iyxGpioListener, gpioPort);
                        // Returning right after the fallback keeps readException from running on a
                        // reply the remote side never filled.
                        return;
                    }
                    // For a void call the exception header is the whole reply, so this read is the
                    // only check that the server finished without error.
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Writes the same layout as register, token, listener binder, then port, and only the
             * code differs, 9 instead of 8.
             */
            @Override
            public void unregistListener(IYxGpioListener iyxGpioListener, int gpioPort) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeStrongBinder(iyxGpioListener !=null?iyxGpioListener.asBinder():null);
                    parcel.writeInt(gpioPort);
                    if (!mRemote.transact(TRANSACTION_unregistListener, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().unregistListener(iyxGpioListener, gpioPort);
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Layout is token, listener binder, path string, then autostart as 1 or 0; onTransact
             * reads the three values back in that order. Parcel's string methods carry a null path
             * across as null.
             */
            @Override
            public void registerinstall(IYxInstallListener iyxInstallListener, String apkPath, boolean autostart) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeStrongBinder(iyxInstallListener !=null?iyxInstallListener.asBinder():null);
                    parcel.writeString(apkPath);
                    // Booleans go as ints; true becomes 1 and false 0.
                    parcel.writeInt(autostart?1:0);
                    if (!mRemote.transact(TRANSACTION_registerinstall, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerinstall(iyxInstallListener, apkPath, autostart);
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Port then direction go as two ints, and the boolean result is decoded from the reply
             * int, where any nonzero value counts as true; onTransact writes 1 or 0.
             */
            @Override
            public boolean setGpioDirection(int port, int direction) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                boolean result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(port);
                    parcel.writeInt(direction);
                    if (!mRemote.transact(TRANSACTION_setGpioDirection, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setGpioDirection(port, direction);
                    }else{
                        out.readException();
                        result = out.readInt()!=0;
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Takes an int port and returns the direction as a string, possibly null, while
             * setGpioDirection takes the direction as an int; the two calls do not share one
             * encoding on the wire.
             */
            @Override
            public String getGpioDirection(int port) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                String result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(port);
                    if (!mRemote.transact(TRANSACTION_getGpioDirection, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getGpioDirection(port);
                    }else{
                        out.readException();
                        result = out.readString();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Sends one string, which may be null, and returns the service's int; the text is
             * passed through with no format check on this side.
             */
            @Override
            public int setDeviceSerialno(String serialno) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeString(serialno);
                    if (!mRemote.transact(TRANSACTION_setDeviceSerialno, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setDeviceSerialno(serialno);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Sends the address string as given, with no format check here, and returns the
             * service's int. A null argument is carried as null.
             */
            @Override
            public int setDeviceMacaddress(String macAddress) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeString(macAddress);
                    if (!mRemote.transact(TRANSACTION_setDeviceMacaddress, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setDeviceMacaddress(macAddress);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No arguments; the reply string may be null.
             */
            @Override
            public String getDeviceMacaddress() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                String result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getDeviceMacaddress, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getDeviceMacaddress();
                    }else{
                        out.readException();
                        result = out.readString();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Writes the int type before the string, and onTransact reads _arg011 then _arg17 in
             * that order. Example: setDeviceCustom(2, "abc") sends the token, 2, then "abc", and
             * the server calls setDeviceCustom(2, "abc").
             */
            @Override
            public int setDeviceCustom(int type, String custom) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(type);
                    parcel.writeString(custom);
                    if (!mRemote.transact(TRANSACTION_setDeviceCustom, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setDeviceCustom(type, custom);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Keyed by the same int type that setDeviceCustom takes; the reply is a string,
             * possibly null.
             */
            @Override
            public String getDeviceCustom(int type) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                String result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(type);
                    if (!mRemote.transact(TRANSACTION_getDeviceCustom, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getDeviceCustom(type);
                    }else{
                        out.readException();
                        result = out.readString();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * ledid goes as an int and enable as 1 or 0, in that order; the result is the
             * service's int.
             */
            @Override
            public int setLedStatus(int ledid, boolean enable) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(ledid);
                    parcel.writeInt(enable?1:0);
                    if (!mRemote.transact(TRANSACTION_setLedStatus, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setLedStatus(ledid, enable);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Sends the LED id and returns an int status rather than a boolean, unlike
             * setLedStatus, which takes a boolean.
             */
            @Override
            public int getLedStatus(int ledid) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(ledid);
                    if (!mRemote.transact(TRANSACTION_getLedStatus, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getLedStatus(ledid);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No range check on this side: any int, negative or large, reaches the service
             * unchanged.
             */
            @Override
            public int setBrightness(int brightness) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(brightness);
                    if (!mRemote.transact(TRANSACTION_setBrightness, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setBrightness(brightness);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No arguments; the reply is the exception header and one int.
             */
            @Override
            public int getBrightness() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getBrightness, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getBrightness();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No arguments; returns the int the service writes.
             */
            @Override
            public int getDcStatus() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getDcStatus, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getDcStatus();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Sends one int and returns the service's int; the value is not checked on this side.
             */
            @Override
            public int changeMobileCarrier(int carrier) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(carrier);
                    if (!mRemote.transact(TRANSACTION_changeMobileCarrier, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().changeMobileCarrier(carrier);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Takes no arguments yet returns an int, read after the exception header like the
             * other int results.
             */
            @Override
            public int setMcuReboot() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_setMcuReboot, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setMcuReboot();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Returns a string, while setOtgMode takes a boolean and returns an int; the two do
             * not share an encoding.
             */
            @Override
            public String getOtgMode() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                String result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getOtgMode, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getOtgMode();
                    }else{
                        out.readException();
                        result = out.readString();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * The flag goes as 1 or 0 and the reply is an int.
             */
            @Override
            public int setOtgMode(boolean enable) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(enable?1:0);
                    if (!mRemote.transact(TRANSACTION_setOtgMode, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setOtgMode(enable);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No arguments; the reply string may be null.
             */
            @Override
            public String getTelephonyImei() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                String result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getTelephonyImei, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getTelephonyImei();
                    }else{
                        out.readException();
                        result = out.readString();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Same shape as getTelephonyImei under code 28.
             */
            @Override
            public String getSimSerialNumber() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                String result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getSimSerialNumber, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSimSerialNumber();
                    }else{
                        out.readException();
                        result = out.readString();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Void call with no arguments: the reply holds only the exception header, so
             * readException is the whole read step.
             */
            @Override
            public void turnOffBacklight() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_turnOffBacklight, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().turnOffBacklight();
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Same void shape as turnOffBacklight under code 30.
             */
            @Override
            public void turnOnBacklight() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_turnOnBacklight, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().turnOnBacklight();
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * The boolean result is decoded from the reply int, where nonzero means true.
             */
            @Override
            public boolean isBacklightOn() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                boolean result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_isBacklightOn, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().isBacklightOn();
                    }else{
                        out.readException();
                        result = out.readInt()!=0;
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No arguments; returns the service's int.
             */
            @Override
            public int getSystemBrightness() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getSystemBrightness, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSystemBrightness();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * The Extend variants use their own codes 33 to 36, separate from the plain backlight
             * calls 29 to 32, although their parcel layouts are the same, so only the code tells
             * the service which one was called.
             */
            @Override
            public void turnOffBacklightExtend() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_turnOffBacklightExtend, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().turnOffBacklightExtend();
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Void, no arguments, code 34.
             */
            @Override
            public void turnOnBacklightExtend() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_turnOnBacklightExtend, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().turnOnBacklightExtend();
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Boolean decoded from the reply int, nonzero meaning true, under code 35.
             */
            @Override
            public boolean isBacklightOnExtend() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                boolean result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_isBacklightOnExtend, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().isBacklightOnExtend();
                    }else{
                        out.readException();
                        result = out.readInt()!=0;
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No arguments; returns the service's int under code 36.
             */
            @Override
            public int getSystemBrightnessExtend() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getSystemBrightnessExtend, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSystemBrightnessExtend();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * The flag goes as 1 or 0; the reply is an int.
             */
            @Override
            public int setBugReport(boolean bugreport) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(bugreport?1:0);
                    if (!mRemote.transact(TRANSACTION_setBugReport, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setBugReport(bugreport);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Boolean decoded from the reply int, nonzero meaning true; setBugReport writes the
             * flag under code 37 and this reads under code 38.
             */
            @Override
            public boolean getBugReport() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                boolean result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getBugReport, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getBugReport();
                    }else{
                        out.readException();
                        result = out.readInt()!=0;
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * The flag goes as 1 or 0 and an int comes back.
             */
            @Override
            public int setStaBar(boolean show) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(show?1:0);
                    if (!mRemote.transact(TRANSACTION_setStaBar, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setStaBar(show);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Same layout as setStaBar under code 40 instead of 39.
             */
            @Override
            public int setNavBar(boolean show) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(show?1:0);
                    if (!mRemote.transact(TRANSACTION_setNavBar, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setNavBar(show);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Void call carrying one string, which may be null.
             */
            @Override
            public void setOemFunc(String allow) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeString(allow);
                    if (!mRemote.transact(TRANSACTION_setOemFunc, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setOemFunc(allow);
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Sends one int and returns the service's int; no range check happens here, so zero or
             * a negative value reaches the service unchanged.
             */
            @Override
            public int setSensorReport(int interval) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(interval);
                    if (!mRemote.transact(TRANSACTION_setSensorReport, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().setSensorReport(interval);
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * No arguments; returns the service's int.
             */
            @Override
            public int getSensorReport() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                int result;
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_getSensorReport, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        result = Stub.getDefaultImpl().getSensorReport();
                    }else{
                        out.readException();
                        result = out.readInt();
                    }
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
                return result;
            }
            /**
             * Void call carrying one path string. Because flags is 0 rather than one-way, the
             * caller blocks until the service's upgradeSystem returns or throws.
             */
            @Override
            public void upgradeSystem(String path) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeString(path);
                    if (!mRemote.transact(TRANSACTION_upgradeSystem, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().upgradeSystem(path);
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Void call; the flag goes as 1 or 0.
             */
            @Override
            public void setUpdateSystemWithDialog(boolean value) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(value?1:0);
                    if (!mRemote.transact(TRANSACTION_setUpdateSystemWithDialog, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setUpdateSystemWithDialog(value);
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Same layout as setUpdateSystemWithDialog under code 46 instead of 45.
             */
            @Override
            public void setUpdateSystemDelete(boolean value) throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    parcel.writeInt(value?1:0);
                    if (!mRemote.transact(TRANSACTION_setUpdateSystemDelete, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setUpdateSystemDelete(value);
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * The three watchdog calls are void with no arguments and differ only in code, 47, 48
             * and 49.
             */
            @Override
            public void enableWatchdog() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_enableWatchdog, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().enableWatchdog();
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            @Override
            public void feedWatchdog() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_feedWatchdog, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().feedWatchdog();
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            @Override
            public void disableWatchdog() throws RemoteException{
                Parcel parcel = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try{
                    parcel.writeInterfaceToken("android.os.yx.IYxDeviceManagementService");
                    if (!mRemote.transact(TRANSACTION_disableWatchdog, parcel, out, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().disableWatchdog();
                        return;
                    }
                    out.readException();
                }finally {
                    out.recycle();
                    parcel.recycle();
                }
            }
            /**
             * Stores the binder without checking it; asInterface is the path that keeps it
             * non-null.
             */
            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the wrapped remote binder, so the binder itself, not this Proxy, is what
             * gets sent on to other processes.
             */
            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Same text as the token each call writes.
             */
            public String getInterfaceDescriptor() {
                return "android.os.yx.IYxDeviceManagementService";
            }
        }
        /**
         * attachInterface registers this object under the descriptor, so queryLocalInterface in
         * asInterface finds it in the same process and calls skip parceling entirely.
         */
        public Stub() {
            attachInterface(this, "android.os.yx.IYxDeviceManagementService");
        }

        /**
         * A Stub is its own binder, and this object is what other processes receive and wrap in a
         * Proxy.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns null until setDefaultImpl stores an implementation; each Proxy method checks it
         * after an unhandled transaction.
         */
        public static IYxDeviceManagementService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The first non-null argument is stored and true returned. Null is refused with false and
         * stores nothing, so a later call can still succeed. Once one is stored, any further call,
         * even with null, throws IllegalStateException, because the stored check runs first.
         */
        public static boolean setDefaultImpl(IYxDeviceManagementService impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        /**
         * Each case checks the token, reads arguments in the order the Proxy wrote them, calls the
         * subclass method, writes the no-exception header and then any result, and returns true to
         * mark the code handled. A void method writes only the header. Codes outside the switch go
         * to Binder's own onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_setScreenRotation:
                    // enforceInterface throws a SecurityException when the caller's token differs
                    // from this descriptor, so the method never runs on a parcel meant for another
                    // interface.
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg0 = data.readInt();
                    int _result = setScreenRotation(_arg0);
                    // The header must come before the result, since the Proxy calls readException
                    // before it reads the value.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case TRANSACTION_getScreenRotation:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_get = getScreenRotation();
                    reply.writeNoException();
                    reply.writeInt(_result_get);
                    return true;
                case TRANSACTION_shutDownNow:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_shut = shutDownNow();
                    reply.writeNoException();
                    reply.writeInt(_result_shut);
                    return true;
                case TRANSACTION_rebootNow:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_reb = rebootNow();
                    reply.writeNoException();
                    reply.writeInt(_result_reb);
                    return true;
                case TRANSACTION_setGpioValue:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    // Port then value, the same order setGpioValue writes them in the Proxy.
                    int _arg02 = data.readInt();
                    int _arg12 = data.readInt();
                    int _result_gset = setGpioValue(_arg02, _arg12);
                    reply.writeNoException();
                    reply.writeInt(_result_gset);
                    return true;
                case TRANSACTION_getGpioValue:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg03 = data.readInt();
                    int _result_gget = getGpioValue(_arg03);
                    reply.writeNoException();
                    reply.writeInt(_result_gget);
                    return true;
                case TRANSACTION_getSerialno:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    String _result_gets = getSerialno();
                    reply.writeNoException();
                    reply.writeString(_result_gets);
                    return true;
                case TRANSACTION_register:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    // The listener arrives as a binder and goes through the listener type's own
                    // asInterface before register sees it; a null binder sent by the Proxy is what
                    // that call receives.
                    IYxGpioListener _arg04 = IYxGpioListener.Stub.asInterface(data.readStrongBinder());
                    int _arg13 = data.readInt();
                    register(_arg04, _arg13);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregistListener:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    // Read the same way as register's listener, so both calls see a listener built
                    // from the binder the caller sent.
                    IYxGpioListener _arg05 = IYxGpioListener.Stub.asInterface(data.readStrongBinder());
                    int _arg14 = data.readInt();
                    unregistListener(_arg05, _arg14);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerinstall:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    IYxInstallListener _arg06 = IYxInstallListener.Stub.asInterface(data.readStrongBinder());
                    String _arg15 = data.readString();
                    // Booleans travel as ints: any nonzero value reads as true. The Proxy always
                    // writes 1 or 0, for example autostart == true gives 1.
                    boolean _arg2 = data.readInt() != 0;
                    registerinstall(_arg06, _arg15, _arg2);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setGpioDirection:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg07 = data.readInt();
                    int _arg16 = data.readInt();
                    boolean _result_set = setGpioDirection(_arg07, _arg16);
                    reply.writeNoException();
                    // A boolean result is written as 1 or 0, which the Proxy turns back with != 0.
                    reply.writeInt(_result_set?1:0);
                    return true;
                case TRANSACTION_getGpioDirection:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg08 = data.readInt();
                    String _result_getg = getGpioDirection(_arg08);
                    reply.writeNoException();
                    reply.writeString(_result_getg);
                    return true;
                case TRANSACTION_setDeviceSerialno:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    String _arg09 = data.readString();
                    int _result_dset = setDeviceSerialno(_arg09);
                    reply.writeNoException();
                    reply.writeInt(_result_dset);
                    return true;
                case TRANSACTION_setDeviceMacaddress:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    String _arg010 = data.readString();
                    int _result_sdset = setDeviceMacaddress(_arg010);
                    reply.writeNoException();
                    reply.writeInt(_result_sdset);
                    return true;
                case TRANSACTION_getDeviceMacaddress:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    String _result_mac = getDeviceMacaddress();
                    reply.writeNoException();
                    reply.writeString(_result_mac);
                    return true;
                case TRANSACTION_setDeviceCustom:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    // Type is read before the string, matching the Proxy's write order in
                    // setDeviceCustom.
                    int _arg011 = data.readInt();
                    String _arg17 = data.readString();
                    int _result_cset = setDeviceCustom(_arg011, _arg17);
                    reply.writeNoException();
                    reply.writeInt(_result_cset);
                    return true;
                case TRANSACTION_getDeviceCustom:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg012 = data.readInt();
                    String _result_cget = getDeviceCustom(_arg012);
                    reply.writeNoException();
                    reply.writeString(_result_cget);
                    return true;
                case TRANSACTION_setLedStatus:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg013 = data.readInt();
                    // ledid is read first and the flag second, matching the order setLedStatus
                    // writes them.
                    boolean _arg18 = data.readInt() != 0;
                    int _result_lset = setLedStatus(_arg013, _arg18);
                    reply.writeNoException();
                    reply.writeInt(_result_lset);
                    return true;
                case TRANSACTION_getLedStatus:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg014 = data.readInt();
                    int _result_lget = getLedStatus(_arg014);
                    reply.writeNoException();
                    reply.writeInt(_result_lget);
                    return true;
                case TRANSACTION_setBrightness:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg015 = data.readInt();
                    int _result_bset = setBrightness(_arg015);
                    reply.writeNoException();
                    reply.writeInt(_result_bset);
                    return true;
                case TRANSACTION_getBrightness:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_bget = getBrightness();
                    reply.writeNoException();
                    reply.writeInt(_result_bget);
                    return true;
                case TRANSACTION_getDcStatus:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_dcget = getDcStatus();
                    reply.writeNoException();
                    reply.writeInt(_result_dcget);
                    return true;
                case TRANSACTION_changeMobileCarrier:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg016 = data.readInt();
                    int _result_doset = changeMobileCarrier(_arg016);
                    reply.writeNoException();
                    reply.writeInt(_result_doset);
                    return true;
                case TRANSACTION_setMcuReboot:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_mr = setMcuReboot();
                    reply.writeNoException();
                    reply.writeInt(_result_mr);
                    return true;
                case TRANSACTION_getOtgMode:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    String _result_otgm = getOtgMode();
                    reply.writeNoException();
                    reply.writeString(_result_otgm);
                    return true;
                case TRANSACTION_setOtgMode:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _arg017 = data.readInt() != 0;
                    int _result_osm = setOtgMode(_arg017);
                    reply.writeNoException();
                    reply.writeInt(_result_osm);
                    return true;
                case TRANSACTION_getTelephonyImei:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    String _result_tm = getTelephonyImei();
                    reply.writeNoException();
                    reply.writeString(_result_tm);
                    return true;
                case TRANSACTION_getSimSerialNumber:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    String _result_sim = getSimSerialNumber();
                    reply.writeNoException();
                    reply.writeString(_result_sim);
                    return true;
                case TRANSACTION_turnOffBacklight:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    // Only the header is written, and it is all the Proxy reads for a void call.
                    turnOffBacklight();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_turnOnBacklight:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    turnOnBacklight();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isBacklightOn:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _result_bon = isBacklightOn();
                    reply.writeNoException();
                    // Written as 1 or 0 like every other boolean result here.
                    reply.writeInt(_result_bon?1:0);
                    return true;
                case TRANSACTION_getSystemBrightness:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_sbg = getSystemBrightness();
                    reply.writeNoException();
                    reply.writeInt(_result_sbg);
                    return true;
                case TRANSACTION_turnOffBacklightExtend:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    turnOffBacklightExtend();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_turnOnBacklightExtend:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    turnOnBacklightExtend();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isBacklightOnExtend:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _result_bone = isBacklightOnExtend();
                    reply.writeNoException();
                    reply.writeInt(_result_bone?1:0);
                    return true;
                case TRANSACTION_getSystemBrightnessExtend:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_sbge = getSystemBrightnessExtend();
                    reply.writeNoException();
                    reply.writeInt(_result_sbge);
                    return true;
                case TRANSACTION_setBugReport:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _arg018 = data.readInt() != 0;
                    int _result_bugs = setBugReport(_arg018);
                    reply.writeNoException();
                    reply.writeInt(_result_bugs);
                    return true;
                case TRANSACTION_getBugReport:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _result_bugg = getBugReport();
                    reply.writeNoException();
                    reply.writeInt(_result_bugg?1:0);
                    return true;
                case TRANSACTION_setStaBar:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _arg019 = data.readInt() != 0;
                    int _result_staBs = setStaBar(_arg019);
                    reply.writeNoException();
                    reply.writeInt(_result_staBs);
                    return true;
                case TRANSACTION_setNavBar:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _arg020 = data.readInt() != 0;
                    int _result_navBs = setNavBar(_arg020);
                    reply.writeNoException();
                    reply.writeInt(_result_navBs);
                    return true;
                case TRANSACTION_setOemFunc:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    // The string may be null if the caller passed null; it goes to setOemFunc
                    // unchanged.
                    String _arg021 = data.readString();
                    setOemFunc(_arg021);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setSensorReport:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _arg022 = data.readInt();
                    int _result_senS = setSensorReport(_arg022);
                    reply.writeNoException();
                    reply.writeInt(_result_senS);
                    return true;
                case TRANSACTION_getSensorReport:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    int _result_senG = getSensorReport();
                    reply.writeNoException();
                    reply.writeInt(_result_senG);
                    return true;
                case TRANSACTION_upgradeSystem:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    // The path reaches upgradeSystem exactly as the caller wrote it, null
                    // included.
                    String _arg023 = data.readString();
                    upgradeSystem(_arg023);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setUpdateSystemWithDialog:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _arg024 = data.readInt() != 0;
                    setUpdateSystemWithDialog(_arg024);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setUpdateSystemDelete:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    boolean _arg025 = data.readInt() != 0;
                    setUpdateSystemDelete(_arg025);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_enableWatchdog:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    // The watchdog cases take nothing from data after the token and reply with the
                    // header only.
                    enableWatchdog();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_feedWatchdog:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    feedWatchdog();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_disableWatchdog:
                    data.enforceInterface("android.os.yx.IYxDeviceManagementService");
                    disableWatchdog();
                    reply.writeNoException();
                    return true;
                // The Binder interface query replies with the descriptor string only and
                // skips enforceInterface, so a caller can ask which interface this object speaks
                // before it sends a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString("android.os.yx.IYxDeviceManagementService");
                    return true;
                default:
                    // Binder's base onTransact serves its own reserved codes and returns false for
                    // any other. That false is what the client's transact reports, which sends a
                    // Proxy caller to the fallback when one is installed.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Null in gives null out. If the binder is a Stub in this process, queryLocalInterface
         * returns it and the caller gets the object itself, so calls run directly without parcels.
         * Otherwise, including when the local object is not of this interface, a new Proxy wraps
         * the binder; nothing is cached, so each call here builds a fresh Proxy.
         */
        public static IYxDeviceManagementService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.os.yx.IYxDeviceManagementService");
            if (iin == null || !(iin instanceof IYxDeviceManagementService)) {
                return new Proxy(obj);
            }
            return (IYxDeviceManagementService) iin;
        }

        
    }

    /**
     * Implements every method with no effect: int results are 0, boolean results false, string
     * results null, and asBinder gives null. An instance can be passed to Stub.setDefaultImpl,
     * after which the remote calls that go unhandled return these values.
     */
    class Default implements IYxDeviceManagementService {
        /**
         * Null because a Default has no binder; Stub.asInterface given this null returns null.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int setScreenRotation(int screen) {
            return 0;
        }

        @Override
        public int getScreenRotation() {
            return 0;
        }

        @Override
        public int shutDownNow() {
            return 0;
        }

        @Override
        public int rebootNow() {
            return 0;
        }

        @Override
        public int setGpioValue(int port, int value) {
            return 0;
        }

        @Override
        public int getGpioValue(int port) {
            return 0;
        }

        /**
         * Null rather than an empty string, so a caller that uses a fallback must handle null from
         * the string getters.
         */
        @Override
        public String getSerialno() {
            return null;
        }

        /**
         * Ignores the listener, so no callback ever arrives through this implementation.
         */
        @Override
        public void register(IYxGpioListener iyxGpioListener, int gpioPort) {}

        @Override
        public void unregistListener(IYxGpioListener iyxGpioListener, int gpioPort) {}

        /**
         * Ignores the listener, the path and the flag; nothing is installed or reported.
         */
        @Override
        public void registerinstall(IYxInstallListener iyxInstallListener, String apkPath, boolean autostart) {}

        /**
         * false, the same value a Proxy would decode from a reply int of 0.
         */
        @Override
        public boolean setGpioDirection(int port, int direction) {
            return false;
        }

        @Override
        public String getGpioDirection(int port) {
            return null;
        }

        @Override
        public int setDeviceSerialno(String serialno) {
            return 0;
        }

        @Override
        public int setDeviceMacaddress(String macAddress) {
            return 0;
        }

        @Override
        public String getDeviceMacaddress() {
            return null;
        }

        @Override
        public int setDeviceCustom(int type, String custom) {
            return 0;
        }

        @Override
        public String getDeviceCustom(int type) {
            return null;
        }

        @Override
        public int setLedStatus(int ledid, boolean enable) {
            return 0;
        }

        @Override
        public int getLedStatus(int ledid) {
            return 0;
        }

        @Override
        public int setBrightness(int brightness) {
            return 0;
        }

        @Override
        public int getBrightness() {
            return 0;
        }

        @Override
        public int getDcStatus() {
            return 0;
        }

        @Override
        public int changeMobileCarrier(int carrier) {
            return 0;
        }

        @Override
        public int setMcuReboot() {
            return 0;
        }

        @Override
        public String getOtgMode() {
            return null;
        }

        @Override
        public int setOtgMode(boolean enable) {
            return 0;
        }

        @Override
        public String getTelephonyImei() {
            return null;
        }

        @Override
        public String getSimSerialNumber() {
            return null;
        }

        /**
         * The void methods here return at once without touching any state.
         */
        @Override
        public void turnOffBacklight() {}

        @Override
        public void turnOnBacklight() {}

        @Override
        public boolean isBacklightOn() {
            return false;
        }

        @Override
        public int getSystemBrightness() {
            return 0;
        }

        @Override
        public void turnOffBacklightExtend() {}

        @Override
        public void turnOnBacklightExtend() {}

        @Override
        public boolean isBacklightOnExtend() {
            return false;
        }

        @Override
        public int getSystemBrightnessExtend() {
            return 0;
        }

        @Override
        public int setBugReport(boolean bugreport) {
            return 0;
        }

        @Override
        public boolean getBugReport() {
            return false;
        }

        @Override
        public int setStaBar(boolean show) {
            return 0;
        }

        @Override
        public int setNavBar(boolean show) {
            return 0;
        }

        @Override
        public void setOemFunc(String allow) {}

        @Override
        public int setSensorReport(int interval) {
            return 0;
        }

        @Override
        public int getSensorReport() {
            return 0;
        }

        @Override
        public void upgradeSystem(String path) {}

        @Override
        public void setUpdateSystemWithDialog(boolean value) {}

        @Override
        public void setUpdateSystemDelete(boolean value) {}

        /**
         * The watchdog methods do nothing here, so a fallback Default neither starts, feeds nor
         * stops anything.
         */
        @Override
        public void enableWatchdog() {}

        @Override
        public void feedWatchdog() {}

        @Override
        public void disableWatchdog() {}
    }
    
    /**
     * Code 1: token then one int; the reply is the header then one int.
     */
    public int setScreenRotation(int screen) throws android.os.RemoteException;

    public int getScreenRotation() throws android.os.RemoteException;

    public int shutDownNow() throws android.os.RemoteException;

    public int rebootNow() throws android.os.RemoteException;

    /**
     * Code 5: token, port, value; the reply is the header then one int.
     */
    public int setGpioValue(int port, int value) throws android.os.RemoteException;

    public int getGpioValue(int port) throws android.os.RemoteException;

    public java.lang.String getSerialno() throws android.os.RemoteException;

    /**
     * Code 8: token, listener binder, port; the reply is the header only.
     */
    public void register(android.os.yx.IYxGpioListener iyxGpioListener,int gpioPort) throws android.os.RemoteException;

    public void unregistListener(android.os.yx.IYxGpioListener iyxGpioListener, int gpioPort) throws android.os.RemoteException;

    /**
     * Code 10: token, listener binder, path string, autostart as 1 or 0; the reply is the header
     * only.
     */
    public void registerinstall(android.os.yx.IYxInstallListener iyxInstallListener, java.lang.String apkPath, boolean autostart) throws android.os.RemoteException;

    /**
     * Code 11: token, port, direction; the reply is the header then 1 or 0.
     */
    public boolean setGpioDirection(int port, int direction) throws android.os.RemoteException;

    public java.lang.String getGpioDirection(int port) throws android.os.RemoteException;

    public int setDeviceSerialno(java.lang.String serialno) throws android.os.RemoteException;

    public int setDeviceMacaddress(java.lang.String macAddress) throws android.os.RemoteException;

    public java.lang.String getDeviceMacaddress() throws android.os.RemoteException;

    /**
     * Code 16: token, int type, string; the reply is the header then one int.
     */
    public int setDeviceCustom(int type, java.lang.String custom) throws android.os.RemoteException;

    public java.lang.String getDeviceCustom(int type) throws android.os.RemoteException;

    /**
     * Code 18: token, ledid, enable as 1 or 0; the reply is the header then one int.
     */
    public int setLedStatus(int ledid, boolean enable) throws android.os.RemoteException;

    public int getLedStatus(int ledid) throws android.os.RemoteException;

    public int setBrightness(int brightness) throws android.os.RemoteException;

    public int getBrightness() throws android.os.RemoteException;

    public int getDcStatus() throws android.os.RemoteException;

    public int changeMobileCarrier(int carrier) throws android.os.RemoteException;

    public int setMcuReboot() throws android.os.RemoteException;

    public java.lang.String getOtgMode() throws android.os.RemoteException;

    public int setOtgMode(boolean enable) throws android.os.RemoteException;

    public java.lang.String getTelephonyImei() throws android.os.RemoteException;

    public java.lang.String getSimSerialNumber() throws android.os.RemoteException;

    /**
     * Codes 29 to 36 cover the backlight and brightness reads, with the Extend group taking 33 to
     * 36.
     */
    public void turnOffBacklight() throws android.os.RemoteException;

    public void turnOnBacklight() throws android.os.RemoteException;

    public boolean isBacklightOn() throws android.os.RemoteException;

    public int getSystemBrightness() throws android.os.RemoteException;

    public void turnOffBacklightExtend() throws android.os.RemoteException;

    public void turnOnBacklightExtend() throws android.os.RemoteException;

    public boolean isBacklightOnExtend() throws android.os.RemoteException;

    public int getSystemBrightnessExtend() throws android.os.RemoteException;

    /**
     * Code 37: token, flag as 1 or 0; the reply is the header then one int.
     */
    public int setBugReport(boolean bugreport) throws android.os.RemoteException;

    public boolean getBugReport() throws android.os.RemoteException;

    public int setStaBar(boolean show) throws android.os.RemoteException;

    public int setNavBar(boolean show) throws android.os.RemoteException;

    /**
     * Code 41: token then one string; the reply is the header only.
     */
    public void setOemFunc(java.lang.String allow) throws android.os.RemoteException;

    public int setSensorReport(int interval) throws android.os.RemoteException;

    public int getSensorReport() throws android.os.RemoteException;

    /**
     * Code 44: token then the path string; the reply is the header only, and the caller waits for
     * it.
     */
    public void upgradeSystem(java.lang.String path) throws android.os.RemoteException;

    public void setUpdateSystemWithDialog(boolean value) throws android.os.RemoteException;

    public void setUpdateSystemDelete(boolean value) throws android.os.RemoteException;

    /**
     * Codes 47, 48 and 49: token only, and the reply is the header only.
     */
    public void enableWatchdog() throws android.os.RemoteException;

    public void feedWatchdog() throws android.os.RemoteException;

    public void disableWatchdog() throws android.os.RemoteException;
}
