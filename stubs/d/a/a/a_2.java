// Stand-in for the Kotlin runtime's constructor marker, under its obfuscated name: a type that only
// tells a synthetic constructor apart from the others. Nothing creates one; callers pass null.
package d.a.a;

public final class a_2 {
    private a_2() {
    }
}
