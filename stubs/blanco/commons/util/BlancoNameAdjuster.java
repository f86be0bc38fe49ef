// This project's small replacement of the outside blanco.commons.util library: what the generator calls.
package blanco.commons.util;

/**
 * Turns names into Java names.
 */
public class BlancoNameAdjuster {
	/**
	 * Makes a class name: the first letter in upper case; a name written all in upper case is
	 * lower-cased after its first letter ("XXXXX" gives "Xxxxx", "orderSearch" gives "OrderSearch").
	 */
	public static String toClassName(String argName) {
		final String name = argName.equals(argName.toUpperCase()) ? argName.toLowerCase() : argName;
		return name.substring(0, 1).toUpperCase() + name.substring(1);
	}
}
