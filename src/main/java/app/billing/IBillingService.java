/*
 * Declares the client side of a Binder billing interface: the Proxy nested in Stub turns each
 * interface call into one synchronous transaction on a remote IBinder. Every proxy method obtains
 * a data and a reply Parcel and writes the interface token string, then its arguments in parameter
 * order. It transacts with a method-specific code, lets reply.readException rethrow a remote
 * failure, and reads the result before recycling both parcels in finally. Bundle results come back
 * as an int presence flag followed, when nonzero, by the Bundle. Methods whose signatures omit
 * RemoteException rethrow it unchecked through sneakyThrow.
 */
package app.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBillingService extends IInterface {

    /**
     * Sent as transaction code 7 carrying only x; the reply holds a presence flag and, when it is
     * nonzero, a Bundle, otherwise null is returned.
     */
    Bundle queryBundle(int x) throws RemoteException;

    /**
     * Sent as transaction code 3 with version and four strings written in this parameter order.
     */
    Bundle requestBundleThree(int version, String code, String commaSeparated, String done, String error);

    /**
     * Sent as transaction code 5; the reply carries a single int with no presence flag, and
     * RemoteException reaches the caller directly.
     */
    int requestIntResult(int version, String code, String commaSeparated) throws RemoteException;

    /**
     * Sent as transaction code 4, with one string fewer than requestBundleThree and
     * requestBundleFour.
     */
    Bundle requestBundleTriple(int version, String code, String commaSeparated, String done);

    /**
     * Sent as transaction code 6; it has the same argument layout as requestBundleThree and
     * differs only in the code sent.
     */
    Bundle requestBundleFour(int version, String code, String commaSeparated, String done, String error);

    /**
     * Sent as transaction code 1; returns the int read from the reply.
     */
    int requestCode(int version, String apiVersion, String packageId);

    /**
     * Sent as transaction code 8; flags is written after a 1 marker, so it must not be null.
     */
    Bundle requestBundleWithExtras(int version, String sellerId, String packageId, String token, Bundle flags);

    /**
     * Holds the transaction flag constant and the Proxy that implements the interface over a
     * remote binder.
     */
    abstract class Stub extends Binder implements IBillingService {

        /**
         * Passed as the flags argument of transact; 0 requests an ordinary two-way call that
         * blocks until the reply is filled, unlike FLAG_ONEWAY.
         */
        public static final int defaultCode = 0;

        public static class Proxy  implements IBillingService {

            /**
             * The binder every call is sent through; asBinder returns it unchanged.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int requestCode(int version, String apiVersion, String packageId) {
                // Parcels come from a shared pool and must be recycled once, which the finally
                // block does even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    // The token must precede every argument so the receiving side can check which
                    // interface the call targets before reading arguments.
                    data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    data.writeInt(version);
                    data.writeString(apiVersion);
                    data.writeString(packageId);
                    if (!remote.transact(1, data, reply, defaultCode)) {
                        int def = 0;}
                    // Must run before the result is read: if the remote side wrote an exception
                    // header, this rethrows it instead of misreading it as the int.
                    reply.readException();
                    result = reply.readInt();
                } catch (RemoteException e) {
                    // The rethrow keeps the original RemoteException object, so callers can still
                    // catch it by type though the signature omits it.
                    throw sneakyThrow(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public Bundle requestBundleThree(int version, String code, String commaSeparated, String done, String error) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    data.writeInt(version);
                    data.writeString(code);
                    data.writeString(commaSeparated);
                    data.writeString(done);
                    data.writeString(error);
                    if (!remote.transact(3, data, reply, 0)) {
                        int def = 0;}
                    reply.readException();
                    // A nonzero flag means a Bundle follows; a flag of 0 returns null without
                    // reading further.
                    result = (0 != reply.readInt()) ? Bundle.CREATOR.createFromParcel(reply) : null;
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public int requestIntResult(int version, String code, String commaSeparated) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                    data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    data.writeInt(version);
                    data.writeString(code);
                    data.writeString(commaSeparated);
                    if (!remote.transact(5, data, reply, defaultCode)) {
                        int def = 0;}
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public Bundle queryBundle(int x) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    data.writeInt(x);
                    if (!remote.transact(7, data, reply, defaultCode)) {
                        int def = 0;}
                    reply.readException();
                    result = (0 != reply.readInt()) ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public Bundle requestBundleWithExtras(int version, String sellerId, String packageId, String token, Bundle flags) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    data.writeInt(version);
                    data.writeString(sellerId);
                    data.writeString(packageId);
                    data.writeString(token);
                    // The 1 marker tells the reader a non-null Bundle follows; if flags is null,
                    // writeToParcel throws NullPointerException before any transact, and finally
                    // still recycles both parcels.
                    data.writeInt(1);
                    flags.writeToParcel(data, 0);
                    if (!remote.transact(8, data, reply, 0)) {
                        int def = 0;}
                    reply.readException();
                    result = (0 != reply.readInt()) ? Bundle.CREATOR.createFromParcel(reply) : null;
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public Bundle requestBundleFour(int version, String code, String commaSeparated, String done, String error) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    data.writeInt(version);
                    data.writeString(code);
                    data.writeString(commaSeparated);
                    data.writeString(done);
                    data.writeString(error);
                    if (!remote.transact(6, data, reply, 0)) {
                        int def = 0;}
                    reply.readException();
                    result = (0 != reply.readInt()) ? Bundle.CREATOR.createFromParcel(reply) : null;
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public Bundle requestBundleTriple(int version, String code, String commaSeparated, String done) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                Bundle result;
                try {
                    data.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    data.writeInt(version);
                    data.writeString(code);
                    data.writeString(commaSeparated);
                    data.writeString(done);
                    if (!remote.transact(4, data, reply, 0)) {
                        int def = 0;}
                    reply.readException();
                    result = (0 != reply.readInt()) ? Bundle.CREATOR.createFromParcel(reply) : null;
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            // Rethrows a checked exception from methods that do not declare it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at each call site, so no throws clause is
                // needed; the cast is erased, so the original throwable is thrown unchanged. The
                // RuntimeException return type lets callers write throw sneakyThrow(e) so the
                // compiler treats the branch as ending.
                throw (T) thrown;
            }
        }
    }
}
