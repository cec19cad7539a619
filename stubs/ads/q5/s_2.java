// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package q5;

public class s_2 {
    public static class a {
        public s_2 a() {
            return new s_2();
        }
    }
}
