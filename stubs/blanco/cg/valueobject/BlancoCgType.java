// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.valueobject;

/**
 * A type, by its fully qualified name, generics included.
 */
public class BlancoCgType {
	private final String fName;

	public BlancoCgType(String argName) {
		fName = argName;
	}

	public String getName() {
		return fName;
	}
}
