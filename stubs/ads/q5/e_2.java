// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package q5;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
