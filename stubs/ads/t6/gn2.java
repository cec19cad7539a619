// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

public class gn2 {
    public gn2(jn2 builder) {
    }
}
