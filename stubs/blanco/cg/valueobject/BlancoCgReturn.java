// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.valueobject;

/**
 * A method's return type and its description.
 */
public class BlancoCgReturn {
	private final String fType;
	private final String fDescription;

	public BlancoCgReturn(String argType, String argDescription) {
		fType = argType;
		fDescription = argDescription;
	}

	public String getType() {
		return fType;
	}

	public String getDescription() {
		return fDescription;
	}
}
