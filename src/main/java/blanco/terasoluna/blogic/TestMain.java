/*
 * Runs the generator once with sample values. The proxy flag is never set and stays at its
 * default, so a proxy, an interface and an abstract class are all written.
 */
package blanco.terasoluna.blogic;

import blanco.terasoluna.blogic.valueobject.BlancoTerasolunaBLogicStructure;

public class TestMain {
	public static void main(String[] args) {
		BlancoTerasolunaBLogicStructure structure = new BlancoTerasolunaBLogicStructure();
		
		structure.setName("XXXXX");
		structure.setPackage("sample");
		structure.setDescription("サンプル");
		structure.setInput("sample.XxxxxBLogicInput");
		structure.setOutput("sample.XxxxxBLogicOutput");
		
		new BlancoTerasolunaBLogic().process(structure);
	}
}
