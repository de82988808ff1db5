/*
 * An immutable pair of a name and a ProLicense, both set once in the constructor.
 */
package app.core;

public final class NamedRef {
    // Class fields
    public final String name;
    public final ProLicense type;

    // Constructors
    public NamedRef(ProLicense root, String name) {
        this.name = name;
        this.type = root;
	}
}
