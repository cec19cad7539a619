// Stand-in for the Google Mobile Ads SDK: it serves no ad.
package n5;

public final class e_2 {
    public static <T> T m(T reference, Object message) {
        return java.util.Objects.requireNonNull(reference, String.valueOf(message));
    }
}
