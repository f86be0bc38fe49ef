// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.valueobject;

import java.util.ArrayList;
import java.util.List;

/**
 * A method: its parameters, its return and its body as a list of lines.
 */
public class BlancoCgMethod {
	private final String fName;
	private final String fDescription;
	private final List<BlancoCgParameter> fParameterList = new ArrayList<BlancoCgParameter>();
	private final List<String> fLineList = new ArrayList<String>();
	private BlancoCgReturn fReturn;

	public BlancoCgMethod(String argName, String argDescription) {
		fName = argName;
		fDescription = argDescription;
	}

	public List<BlancoCgParameter> getParameterList() {
		return fParameterList;
	}

	public List<String> getLineList() {
		return fLineList;
	}

	public void setReturn(BlancoCgReturn argReturn) {
		fReturn = argReturn;
	}

	/**
	 * Returns the return, or null for void.
	 */
	public BlancoCgReturn getReturn() {
		return fReturn;
	}

	public String getName() {
		return fName;
	}

	public String getDescription() {
		return fDescription;
	}
}
