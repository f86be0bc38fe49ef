// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.valueobject;

import java.util.ArrayList;
import java.util.List;

/**
 * One source file: its package, explicit imports, classes and interfaces.
 */
public class BlancoCgSourceFile {
	private final String fPackage;
	private final List<String> fImportList = new ArrayList<String>();
	private final List<BlancoCgClass> fClassList = new ArrayList<BlancoCgClass>();
	private final List<BlancoCgInterface> fInterfaceList = new ArrayList<BlancoCgInterface>();

	public BlancoCgSourceFile(String argPackage) {
		fPackage = argPackage;
	}

	public String getPackage() {
		return fPackage;
	}

	/**
	 * Returns the fully qualified names to import.
	 */
	public List<String> getImportList() {
		return fImportList;
	}

	public List<BlancoCgClass> getClassList() {
		return fClassList;
	}

	public List<BlancoCgInterface> getInterfaceList() {
		return fInterfaceList;
	}
}
