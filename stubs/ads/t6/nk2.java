// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package t6;

public class nk2 {
}
