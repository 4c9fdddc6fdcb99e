/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

/** Native ad loader builder: collects the listeners; D0() builds it. */
public class gi2 {
    public AdListener adListener;

    public void a(y4 nativeListener) throws RemoteException {}

    public void b(wg2 listener) throws RemoteException {
        adListener = listener.listener;
    }

    public void a(e2 options) throws RemoteException {}

    public gi2 D0() throws RemoteException {
        return this;
    }
}
