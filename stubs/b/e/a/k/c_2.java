/* Stand-in for the colour picker library under the short names the app calls: the colour picker dialog builder. */
package b.e.a.k;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** a_5 is the dialog's builder, p the initial colours (p[0] is preselected), c the wheel. */
public class c_2 {
    public final AlertDialog.Builder a_5;
    public final Integer[] p = new Integer[5];
    public final b.e.a.c_2 c;

    public c_2(Context context) {
        a_5 = new AlertDialog.Builder(context);
        c = new b.e.a.c_2(context);
    }

    public AlertDialog a() {
        if (p[0] != null) {
            c.setSelectedColor(p[0]);
        }
        a_5.setView(c);
        return a_5.create();
    }
}
