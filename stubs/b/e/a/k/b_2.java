/* Stand-in for the colour picker library under the short names the app calls: the OK button that hands on the chosen colour. */
package b.e.a.k;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
    private final c_2 builder;
    private final a_2 listener;

    public b_2(c_2 builder, a_2 listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.p[0] = builder.c.getSelectedColor();
        listener.a(dialog, builder.p[0], builder.p);
    }
}
