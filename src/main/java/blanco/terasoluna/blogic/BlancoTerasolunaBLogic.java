/*
 * Builds source models for one business logic with the blanco code-generation factory and writes
 * each one out through the Java source transformer. process stores the structure and the factory
 * in fields, and each generator then reads both. The three generated types are tied together only
 * by names derived from the structure's name. The proxy declares an Abstract…BLogic variable
 * holding a new …BLogicImpl, and the abstract class implements the …BLogic interface. Any change
 * to how one generator derives a name must be mirrored in the others.
 */
package blanco.terasoluna.blogic;

import blanco.cg.BlancoCgObjectFactory;
import blanco.cg.transformer.java.BlancoCgJavaSourceTransformer;
import blanco.cg.valueobject.BlancoCgClass;
import blanco.cg.valueobject.BlancoCgField;
import blanco.cg.valueobject.BlancoCgInterface;
import blanco.cg.valueobject.BlancoCgMethod;
import blanco.cg.valueobject.BlancoCgParameter;
import blanco.cg.valueobject.BlancoCgReturn;
import blanco.cg.valueobject.BlancoCgSourceFile;
import blanco.cg.valueobject.BlancoCgType;
import blanco.commons.util.BlancoNameAdjuster;
import blanco.terasoluna.blogic.valueobject.BlancoTerasolunaBLogicStructure;

import java.io.File;
import java.util.List;

/**
 * Generates Java sources for one business logic from a structure: when enabled, a proxy class, and
 * always a logic interface and an abstract base class. All generated files are written under
 * blanco/main, relative to the working directory.
 */
public class BlancoTerasolunaBLogic {
	/**
	 * Set by process before any generator runs; the generators dereference it without a null
	 * check.
	 */
	private BlancoCgObjectFactory fCgFactory;
	/**
	 * Structure from the latest process call; every generator reads its names and types from here.
	 */
	private BlancoTerasolunaBLogicStructure fStructure;
	
	/**
	 * Stores the structure in a field shared by the generator methods, so a single instance should
	 * not run process concurrently. The proxy is generated only when getGenerateProxy is true, while
	 * the interface and abstract class are always generated.
	 */
	public void process(BlancoTerasolunaBLogicStructure argStructure) {
		fStructure = argStructure;
		
		// Must be assigned before the generators below, which all build their models through this
		// factory.
		fCgFactory = BlancoCgObjectFactory.getInstance();
		
		// プロキシクラス生成。
		if (fStructure.getGenerateProxy()) {
			generateBLogicProxy();
		}
		
		// ロジックインターフェース生成。
		generateBLogicInterface();
		
		// 抽象クラス生成。
		generateAbstractBLogic();
	}
	
	private void generateBLogicProxy() {
		BlancoCgSourceFile cgSource = fCgFactory.createSourceFile(fStructure.getPackage(), null);
		
		// The class name is the structure name passed through toClassName plus "BLogicProxy". The
		// Javadoc text embeds the raw name and description, so a null description appears as
		// "[null]".
		BlancoCgClass cgClass = fCgFactory.createClass(BlancoNameAdjuster.toClassName(fStructure.getName()) + "BLogicProxy", "[" + fStructure.getName() + "] [" + fStructure.getDescription() + "]ビジネスロジックのプロキシクラス。TERASOLUNAに依存する記述について、可能な限り このクラスに集約されています。");
		cgSource.getClassList().add(cgClass);
		
		// BLogicのインターフェースを実装する。
		BlancoCgType cgType = fCgFactory.createType("jp.terasoluna.fw.service.thin.BLogic<"+fStructure.getInput()+">");
		cgClass.getImplementInterfaceList().add(cgType);
		
		// execute メソッドを定義する。
		BlancoCgMethod cgMethod = fCgFactory.createMethod("execute", "ビジネスロジックのエントリポイント。");
		cgClass.getMethodList().add(cgMethod);
		
		// パラメータのセットアップ。
		BlancoCgParameter cgParameter = fCgFactory.createParameter("input", fStructure.getInput(), "ビジネスロジックの入力。");
		cgMethod.getParameterList().add(cgParameter);
		// The input type is added as an import so the generated parameter declaration can refer to
		// it.
		cgSource.getImportList().add(fStructure.getInput());
		
		BlancoCgReturn cgReturn = fCgFactory.createReturn("jp.terasoluna.fw.service.thin.BLogicResult", "TERASOLUNA で定められたビジネスロジックの出力。");
		cgMethod.setReturn(cgReturn);
		
		// Lines added to this list are emitted verbatim as the method body, so they must be valid
		// Java on their own.
		List<String> listLine = cgMethod.getLineList();
		
		listLine.add("final BLogicResult result = new BLogicResult();");
		listLine.add("");
		listLine.add("// この箇所でコンパイルエラーが出る場合には、多くの場合 [" + BlancoNameAdjuster.toClassName(fStructure.getName()) + "BLogicImpl] クラスが作成されていないことが原因と考えられます。");
		// The …BLogicImpl class is not generated here and has to exist beside the generated
		// sources. It is typed as the abstract class from generateAbstractBLogic, so both name
		// derivations must agree.
		listLine.add("final Abstract" + BlancoNameAdjuster.toClassName(fStructure.getName()) + "BLogic impl = new " + BlancoNameAdjuster.toClassName(fStructure.getName()) + "BLogicImpl();");
		listLine.add("");
		// The value returned by the implementation's execute becomes the TERASOLUNA result object.
		listLine.add("result.setResultObject(impl.execute(input));");
		// This is "success" unless the implementation called setResultString with another value,
		// as set up in generateAbstractBLogic.
		listLine.add("result.setResultString(impl.getResultString());");
		listLine.add("return result;");
		
		// プロキシクラスを生成する。
		new BlancoCgJavaSourceTransformer().transform(cgSource, new File("blanco/main"));
	}
	
	private void generateBLogicInterface() {
		BlancoCgSourceFile cgSource = fCgFactory.createSourceFile(fStructure.getPackage(), null);
		
		// The interface is named with the same toClassName result plus "BLogic", which
		// generateAbstractBLogic rebuilds as a qualified name.
		BlancoCgInterface cgInterface = fCgFactory.createInterface(BlancoNameAdjuster.toClassName(fStructure.getName()) + "BLogic", "[" + fStructure.getName() + "] [" + fStructure.getDescription() + "]ビジネスロジックのインタフェース。");
		cgSource.getInterfaceList().add(cgInterface);
		
		// execute メソッドを定義する。
		BlancoCgMethod cgMethod = fCgFactory.createMethod("execute", "ビジネスロジックのエントリポイント。");
		cgInterface.getMethodList().add(cgMethod);
		
		// パラメータのセットアップ。
		BlancoCgParameter cgParameter = fCgFactory.createParameter("input", fStructure.getInput(), "ビジネスロジックの入力。");
		cgMethod.getParameterList().add(cgParameter);
		cgSource.getImportList().add(fStructure.getInput());
		
		// Unlike the proxy, the interface returns the structure's own output type, not
		// BLogicResult.
		BlancoCgReturn cgReturn = fCgFactory.createReturn(fStructure.getOutput(), "ビジネスロジックの出力。");
		cgMethod.setReturn(cgReturn);
		// Both the input and output types are imported because both appear in the method
		// signature.
		cgSource.getImportList().add(fStructure.getOutput());
		
		// インタフェースを生成する。
		new BlancoCgJavaSourceTransformer().transform(cgSource, new File("blanco/main"));
	}
	
	private void generateAbstractBLogic() {
		BlancoCgSourceFile cgSource = fCgFactory.createSourceFile(fStructure.getPackage(), null);
		
		BlancoCgClass cgClass = fCgFactory.createClass("Abstract" + BlancoNameAdjuster.toClassName(fStructure.getName()) + "BLogic", "[" + fStructure.getName() + "] [" + fStructure.getDescription() + "]ビジネスロジックの抽象クラス。Strutsの遷移先や DAO層の記述などが含まれます。");
		cgSource.getClassList().add(cgClass);
		
		// Marked abstract because execute from the interface has no body here and is left to the
		// hand-written Impl class.
		cgClass.setAbstract(true);
		
		// ロジックインターフェースを実装する。
		BlancoCgType cgType = fCgFactory.createType(fStructure.getPackage() + "." + BlancoNameAdjuster.toClassName(fStructure.getName()) + "BLogic");
		cgClass.getImplementInterfaceList().add(cgType);
		
		// fResultString を定義する。
		BlancoCgField cgField = fCgFactory.createField("fResultString", "java.lang.String", "ビジネスロジックの結果文字列。StrutsのForwardで利用される。");
		cgClass.getFieldList().add(cgField);
		// The default is Java source text, and the escaped quotes make the generated field start
		// as the literal "success".
		cgField.setDefault("\"success\"");
		
		// getResultString()
		BlancoCgMethod cgMethod = fCgFactory.createMethod("getResultString", "ビジネスロジックの結果文字列を取得する。");
		cgClass.getMethodList().add(cgMethod);
		
		BlancoCgReturn cgReturn = fCgFactory.createReturn("java.lang.String", "ビジネスロジックの結果文字列。StrutsのForwardで利用される。");
		cgMethod.setReturn(cgReturn);
		
		// The getter body returns the generated field directly, with no fallback if it was set to
		// null.
		cgMethod.getLineList().add("return fResultString;");
		
		// setResultString(String)
		BlancoCgMethod cgSetMethod = fCgFactory.createMethod("setResultString", "ビジネスロジックの結果文字列を設定する。");
		cgClass.getMethodList().add(cgSetMethod);
		
		// パラメータのセットアップ。
		BlancoCgParameter cgParameter = fCgFactory.createParameter("argResult", "java.lang.String", "ビジネスロジックの結果文字列。StrutsのForwardで利用される。");
		cgSetMethod.getParameterList().add(cgParameter);
		
		// The setter stores its argument as given; a null would later reach the proxy's
		// setResultString.
		cgSetMethod.getLineList().add("fResultString = argResult;");
		
		// Written under the same blanco/main directory as the other two sources, resolved against
		// the working directory.
		new BlancoCgJavaSourceTransformer().transform(cgSource, new File("blanco/main"));
	}
}
