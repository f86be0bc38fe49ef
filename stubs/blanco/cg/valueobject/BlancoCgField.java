// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.valueobject;

/**
 * A field: a parameter's name, type and description, with a default value.
 */
public class BlancoCgField extends BlancoCgParameter {
	private String fDefault;

	public BlancoCgField(String argName, String argType, String argDescription) {
		super(argName, argType, argDescription);
	}

	/**
	 * Sets the default, written as it is: a Java literal.
	 */
	public void setDefault(String argDefault) {
		fDefault = argDefault;
	}

	/**
	 * Returns the default, or null when none was set.
	 */
	public String getDefault() {
		return fDefault;
	}
}
