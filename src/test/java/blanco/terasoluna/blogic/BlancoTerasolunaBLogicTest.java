/*
 * Runs the generator end to end and checks its output. generate deletes the package's folder under
 * blanco/main, builds a structure with a fixed description and fixed input and output types, runs
 * process, and returns that folder. One test compiles the three generated files with javac,
 * alongside minimal hand-written versions of the framework interface, the result class, input,
 * output and an implementing subclass. The other test checks which files appear when no proxy is
 * asked for. Each test uses its own package, so their output folders never overlap.
 */
package blanco.terasoluna.blogic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import blanco.terasoluna.blogic.valueobject.BlancoTerasolunaBLogicStructure;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the generator as a caller would and checks the files it writes under blanco/main.
 */
class BlancoTerasolunaBLogicTest {
	/**
	 * JUnit gives each test a fresh temporary folder, which holds the hand-written sources under
	 * src and the compiled classes under classes.
	 */
	@TempDir
	Path fTemp;

	/**
	 * Clears the package's output folder, generates into it and returns it.
	 */
	private Path generate(String argName, String argPackage, boolean argGenerateProxy) throws IOException {
		// Output lands under blanco/main relative to the working directory, not in the temporary
		// folder; for example, demo.order gives blanco/main/demo/order.
		Path folder = Path.of("blanco/main", argPackage.replace('.', '/'));
		if (Files.exists(folder)) {
			try (Stream<Path> paths = Files.walk(folder)) {
				// Reverse order visits children before their folders, so each folder is already
				// empty when it is deleted; without this clearing, a file left by an earlier run
				// could make an existence check pass wrongly.
				paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		BlancoTerasolunaBLogicStructure structure = new BlancoTerasolunaBLogicStructure();
		structure.setName(argName);
		structure.setPackage(argPackage);
		structure.setDescription("注文");
		structure.setInput("demo.io.OrderSearchInput");
		structure.setOutput("demo.io.OrderSearchOutput");
		structure.setGenerateProxy(argGenerateProxy);
		new BlancoTerasolunaBLogic().process(structure);
		return folder;
	}

	/**
	 * The returned path string is used directly as a javac source argument; parent folders are
	 * created first so nested package paths can be written.
	 */
	private String write(String argPath, String argText) throws IOException {
		Path path = fTemp.resolve("src").resolve(argPath);
		Files.createDirectories(path.getParent());
		return Files.writeString(path, argText).toString();
	}

	@Test
	void generatedSourcesCompileWithTheHandWrittenImpl() throws IOException {
		Path folder = generate("orderSearch", "demo.order", true);
		List<String> arguments = new ArrayList<String>(List.of("-d", fTemp.resolve("classes").toString()));
		// The name orderSearch gives the prefix OrderSearch, so these are the three files expected
		// when a proxy is generated.
		for (String name : List.of("OrderSearchBLogicProxy", "OrderSearchBLogic", "AbstractOrderSearchBLogic")) {
			arguments.add(folder.resolve(name + ".java").toString());
		}
		// These minimal framework types give javac just enough to resolve what the generated
		// sources refer to.
		arguments.add(write("jp/terasoluna/fw/service/thin/BLogic.java", "package jp.terasoluna.fw.service.thin; public interface BLogic<P> { BLogicResult execute(P input); }"));
		arguments.add(write("jp/terasoluna/fw/service/thin/BLogicResult.java", "package jp.terasoluna.fw.service.thin; public class BLogicResult { public void setResultObject(Object o) {} public void setResultString(String s) {} }"));
		arguments.add(write("demo/io/OrderSearchInput.java", "package demo.io; public class OrderSearchInput {}"));
		arguments.add(write("demo/io/OrderSearchOutput.java", "package demo.io; public class OrderSearchOutput {}"));
		// Subclassing the generated abstract class checks that implementing execute with these
		// input and output types is all it needs to compile.
		arguments.add(write("demo/order/OrderSearchBLogicImpl.java", "package demo.order; import demo.io.*; public class OrderSearchBLogicImpl extends AbstractOrderSearchBLogic { public OrderSearchOutput execute(OrderSearchInput input) { return new OrderSearchOutput(); } }"));

		ByteArrayOutputStream errors = new ByteArrayOutputStream();
		// The compiler returns 0 on success; its diagnostics go to errors and become the failure
		// message.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, errors, errors, arguments.toArray(new String[0])), errors.toString());
	}

	@Test
	void withoutProxyAnUpperCaseNameGivesInterfaceAndAbstractClassOnly() throws IOException {
		// ORDER is written all in upper case, so the expected file names use Order rather than
		// ORDER.
		Path folder = generate("ORDER", "demo.noproxy", false);
		assertTrue(Files.exists(folder.resolve("OrderBLogic.java")));
		assertTrue(Files.exists(folder.resolve("AbstractOrderBLogic.java")));
		assertFalse(Files.exists(folder.resolve("OrderBLogicProxy.java")));
	}
}
