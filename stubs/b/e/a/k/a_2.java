/* Stand-in for the colour picker library under the short names the app calls: the chosen-colour callback. */
package b.e.a.k;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int colour, Integer[] allColours);
}
