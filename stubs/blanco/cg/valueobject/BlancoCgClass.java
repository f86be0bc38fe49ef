// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.valueobject;

import java.util.ArrayList;
import java.util.List;

/**
 * A class: an interface's name, description and methods, with bodies, plus implemented interfaces
 * and fields.
 */
public class BlancoCgClass extends BlancoCgInterface {
	private final List<BlancoCgType> fImplementInterfaceList = new ArrayList<BlancoCgType>();
	private final List<BlancoCgField> fFieldList = new ArrayList<BlancoCgField>();
	private boolean fAbstract;

	public BlancoCgClass(String argName, String argDescription) {
		super(argName, argDescription);
	}

	public List<BlancoCgType> getImplementInterfaceList() {
		return fImplementInterfaceList;
	}

	public List<BlancoCgField> getFieldList() {
		return fFieldList;
	}

	public void setAbstract(boolean argAbstract) {
		fAbstract = argAbstract;
	}

	public boolean getAbstract() {
		return fAbstract;
	}
}
