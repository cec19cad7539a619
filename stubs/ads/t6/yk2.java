// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

public class yk2 {
    public static final yk2 j = new yk2();
    public final nk2 b = new nk2();
}
