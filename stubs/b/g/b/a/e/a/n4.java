/* Stand-in for the Google Mobile Ads SDK under the short names the app calls: it fills no ad. */
package b.g.b.a.e.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import b.g.b.a.a.t.j;

/** A loaded native ad: a its engine (c() headline), c its icon (b_4 the drawable). Never made here. */
public abstract class n4 extends j {
    public Engine a;
    public Icon c;

    public abstract static class Engine {
        public abstract String c() throws RemoteException;
    }

    public static class Icon {
        public Drawable b_4;
    }
}
