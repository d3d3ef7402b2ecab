// Stand-in for the Kotlin runtime's null checks, under their obfuscated names.
package d.a.a;

public final class b_2 {
    private b_2() {
    }

    /** Throws when a value declared non-null is null. */
    public static void b(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Thrown where a value that must not be null is. */
    public static void a() {
        throw new NullPointerException();
    }
}
