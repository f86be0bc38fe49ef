// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.valueobject;

import java.util.ArrayList;
import java.util.List;

/**
 * An interface: a name, a description and methods without bodies.
 */
public class BlancoCgInterface {
	private final String fName;
	private final String fDescription;
	private final List<BlancoCgMethod> fMethodList = new ArrayList<BlancoCgMethod>();

	public BlancoCgInterface(String argName, String argDescription) {
		fName = argName;
		fDescription = argDescription;
	}

	public List<BlancoCgMethod> getMethodList() {
		return fMethodList;
	}

	public String getName() {
		return fName;
	}

	public String getDescription() {
		return fDescription;
	}
}
