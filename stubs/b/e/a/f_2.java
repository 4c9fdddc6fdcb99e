/* Stand-in for the colour picker library under the short names the app calls: the colour-changed callback. */
package b.e.a;

public interface f_2 {
    void a(int colour);
}
