// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.valueobject;

/**
 * A method parameter: a name beside a return's type and description.
 */
public class BlancoCgParameter extends BlancoCgReturn {
	private final String fName;

	public BlancoCgParameter(String argName, String argType, String argDescription) {
		super(argType, argDescription);
		fName = argName;
	}

	public String getName() {
		return fName;
	}
}
