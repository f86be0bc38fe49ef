// This project's small replacement of the outside blanco.cg library: what the generator calls.
package blanco.cg.transformer.java;

import blanco.cg.valueobject.BlancoCgClass;
import blanco.cg.valueobject.BlancoCgField;
import blanco.cg.valueobject.BlancoCgInterface;
import blanco.cg.valueobject.BlancoCgMethod;
import blanco.cg.valueobject.BlancoCgParameter;
import blanco.cg.valueobject.BlancoCgReturn;
import blanco.cg.valueobject.BlancoCgSourceFile;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Writes a source file as Java text. Fully qualified types, also inside generics, are imported and
 * written by their simple names; nothing is imported from java.lang or from the file's own package.
 * A single instance should not transform concurrently.
 */
public class BlancoCgJavaSourceTransformer {
	private static final Pattern fQualifiedName = Pattern.compile("[\\w$]+(\\.[\\w$]+)+");
	private final Set<String> fImportSet = new TreeSet<String>();
	private String fPackage;

	/**
	 * Writes the file as <directory>/<package as folders>/<first class or interface>.java in UTF-8,
	 * making the folders.
	 */
	public void transform(BlancoCgSourceFile argSource, File argDirectory) {
		fPackage = argSource.getPackage();
		fImportSet.clear();
		argSource.getImportList().forEach(this::simpleName);
		List<BlancoCgInterface> typeList = new ArrayList<BlancoCgInterface>(argSource.getClassList());
		typeList.addAll(argSource.getInterfaceList());
		String body = typeList.stream().map(this::type).collect(Collectors.joining("\n"));
		String text = "package " + fPackage + ";\n\n";
		for (String name : fImportSet) {
			text += "import " + name + ";\n";
		}
		text += (fImportSet.isEmpty() ? "" : "\n") + body;
		File folder = new File(argDirectory, fPackage.replace('.', '/'));
		try {
			Files.createDirectories(folder.toPath());
			Files.writeString(new File(folder, typeList.get(0).getName() + ".java").toPath(), text, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private String type(BlancoCgInterface argType) {
		String text = comment("", argType.getDescription(), List.of(), null);
		boolean isClass = argType instanceof BlancoCgClass;
		if (isClass) {
			BlancoCgClass cgClass = (BlancoCgClass) argType;
			text += "public " + (cgClass.getAbstract() ? "abstract " : "") + "class " + cgClass.getName();
			text += cgClass.getImplementInterfaceList().isEmpty() ? "" : " implements " + cgClass.getImplementInterfaceList().stream().map(type -> simpleName(type.getName())).collect(Collectors.joining(", "));
			text += " {\n";
			for (BlancoCgField field : cgClass.getFieldList()) {
				text += "\n" + comment("\t", field.getDescription(), List.of(), null) + "\tprivate " + simpleName(field.getType()) + " " + field.getName() + (field.getDefault() == null ? "" : " = " + field.getDefault()) + ";\n";
			}
		} else {
			text += "public interface " + argType.getName() + " {\n";
		}
		for (BlancoCgMethod method : argType.getMethodList()) {
			text += "\n" + comment("\t", method.getDescription(), method.getParameterList(), method.getReturn());
			text += "\tpublic " + (method.getReturn() == null ? "void" : simpleName(method.getReturn().getType())) + " " + method.getName() + "(";
			text += method.getParameterList().stream().map(parameter -> simpleName(parameter.getType()) + " " + parameter.getName()).collect(Collectors.joining(", "));
			text += isClass ? ") {\n" + method.getLineList().stream().map(line -> line.isEmpty() ? "\n" : "\t\t" + line + "\n").collect(Collectors.joining()) + "\t}\n" : ");\n";
		}
		return text + "}\n";
	}

	private String comment(String argIndent, String argDescription, List<BlancoCgParameter> argParameterList, BlancoCgReturn argReturn) {
		String text = argIndent + "/**\n" + argIndent + " * " + argDescription + "\n";
		text += argParameterList.isEmpty() && argReturn == null ? "" : argIndent + " *\n";
		for (BlancoCgParameter parameter : argParameterList) {
			text += argIndent + " * @param " + parameter.getName() + " " + parameter.getDescription() + "\n";
		}
		text += argReturn == null ? "" : argIndent + " * @return " + argReturn.getDescription() + "\n";
		return text + argIndent + " */\n";
	}

	/**
	 * Replaces each fully qualified name in the type by its simple name, importing those that need it.
	 */
	private String simpleName(String argType) {
		return fQualifiedName.matcher(argType).replaceAll(match -> {
			int dot = match.group().lastIndexOf('.');
			String packageName = match.group().substring(0, dot);
			if (!packageName.equals("java.lang") && !packageName.equals(fPackage)) {
				fImportSet.add(match.group());
			}
			return Matcher.quoteReplacement(match.group().substring(dot + 1));
		});
	}
}
