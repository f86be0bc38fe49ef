/*
 * Holds the settings the generator reads: a logic name, a target package, a description, the input
 * and output class names and a proxy flag. Accessors only store and return values without any
 * checks. A string left unset stays null and is concatenated into generated names and Javadoc as
 * "null".
 */
package blanco.terasoluna.blogic.valueobject;

public class BlancoTerasolunaBLogicStructure {
	private String fName;
	private String fPackage;
	private String fDescription;
	/**
	 * Expected to be a fully qualified class name, because the generator uses it both as a
	 * parameter type and as an import.
	 */
	private String fInput;
	/**
	 * Also fully qualified; it becomes the interface's return type and an import.
	 */
	private String fOutput;
	/**
	 * Defaults to true, so the proxy is generated unless this is turned off explicitly.
	 */
	private boolean fGenerateProxy = true;

	public BlancoTerasolunaBLogicStructure() {
	}

	public void setName(String argName) {
		this.fName = argName;
	}

	public String getName() {
		return fName;
	}

	public void setPackage(String argPackage) {
		this.fPackage = argPackage;
	}

	public String getPackage() {
		return fPackage;
	}

	public void setDescription(String argDescription) {
		this.fDescription = argDescription;
	}

	public String getDescription() {
		return fDescription;
	}

	public void setInput(String argInput) {
		this.fInput = argInput;
	}

	public String getInput() {
		return fInput;
	}

	public void setOutput(String argOutput) {
		this.fOutput = argOutput;
	}

	public String getOutput() {
		return fOutput;
	}

	public void setGenerateProxy(boolean argGenerateProxy) {
		this.fGenerateProxy = argGenerateProxy;
	}

	/**
	 * Whether the proxy is generated. The interface and abstract class are generated either way.
	 */
	public boolean getGenerateProxy() {
		return fGenerateProxy;
	}

	@Override
	public String toString() {
		// All six fields are listed in declaration order, and any null string is printed as
		// "null".
		StringBuffer buf = new StringBuffer();

		buf.append("blanco.terasoluna.blogic.valueobject.BlancoTerasolunaBLogicStructure[");
		buf.append("name=" + fName);
		buf.append(",package=" + fPackage);
		buf.append(",description=" + fDescription);
		buf.append(",input=" + fInput);
		buf.append(",output=" + fOutput);
		buf.append(",generateProxy=" + fGenerateProxy);
		buf.append("]");
		
		return buf.toString();
	}
}
