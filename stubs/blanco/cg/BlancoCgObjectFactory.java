// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg;

import blanco.cg.valueobject.BlancoCgClass;
import blanco.cg.valueobject.BlancoCgField;
import blanco.cg.valueobject.BlancoCgInterface;
import blanco.cg.valueobject.BlancoCgMethod;
import blanco.cg.valueobject.BlancoCgParameter;
import blanco.cg.valueobject.BlancoCgReturn;
import blanco.cg.valueobject.BlancoCgSourceFile;
import blanco.cg.valueobject.BlancoCgType;

/**
 * Makes the value objects of the code-generation model. Types are given by fully qualified name;
 * a source file's description is not kept.
 */
public class BlancoCgObjectFactory {
	private static final BlancoCgObjectFactory fInstance = new BlancoCgObjectFactory();

	/**
	 * Returns the shared factory.
	 */
	public static BlancoCgObjectFactory getInstance() {
		return fInstance;
	}

	public BlancoCgSourceFile createSourceFile(String argPackage, String argDescription) {
		return new BlancoCgSourceFile(argPackage);
	}

	public BlancoCgClass createClass(String argName, String argDescription) {
		return new BlancoCgClass(argName, argDescription);
	}

	public BlancoCgInterface createInterface(String argName, String argDescription) {
		return new BlancoCgInterface(argName, argDescription);
	}

	public BlancoCgMethod createMethod(String argName, String argDescription) {
		return new BlancoCgMethod(argName, argDescription);
	}

	public BlancoCgParameter createParameter(String argName, String argType, String argDescription) {
		return new BlancoCgParameter(argName, argType, argDescription);
	}

	public BlancoCgReturn createReturn(String argType, String argDescription) {
		return new BlancoCgReturn(argType, argDescription);
	}

	public BlancoCgField createField(String argName, String argType, String argDescription) {
		return new BlancoCgField(argName, argType, argDescription);
	}

	public BlancoCgType createType(String argName) {
		return new BlancoCgType(argName);
	}
}
