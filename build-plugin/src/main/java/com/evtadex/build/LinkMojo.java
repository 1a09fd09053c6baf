/*
 * Links resources with the aapt command-line tool for Robolectric tests. execute builds one aapt
 * package command from the app's manifest and res folder plus a rewritten copy of each library res
 * folder named in the resolve goal's AAR list. After each failed run it strips the framework
 * attributes aapt reports and runs aapt again. It then turns the linked R.txt into one R class per
 * library package; copyResources, dropAttribute and writeLibraryClasses do the file work. All
 * intermediate files live in the build directory's aapt folder, and the goal needs the list that
 * ResolveMojo writes into aarDirectory.
 */
package com.evtadex.build;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;

/**
 * Links the app's and the libraries' resources with aapt v1 into the APK that Robolectric loads,
 * writes the libraries' R classes, and tells Robolectric where both are. The app's own R class is
 * kept by hand in the sources, so aapt's copy of it is dropped.
 */
@Mojo(name = "link", defaultPhase = LifecyclePhase.GENERATE_SOURCES, threadSafe = true)
public class LinkMojo extends AbstractMojo {
    /**
     * Captures the attribute name after any of three phrasings in aapt's output; for example "attr
     * 'android:foo" gives foo. Only word characters are captured, so the name can go straight into
     * dropAttribute's regexes.
     */
    private static final Pattern MISSING_ATTR = Pattern.compile(
            "(?:attribute android:|attribute '|attr 'android:)(\\w+)");
    /**
     * Only the first package="..." in a manifest counts.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;

    @Parameter(required = true)
    private File manifest;

    @Parameter(required = true)
    private File resourceDirectory;

    @Parameter(defaultValue = "/usr/share/android-framework-res/framework-res.apk")
    private File frameworkApk;

    @Parameter(defaultValue = "${project.build.directory}/aar")
    private File aarDirectory;

    @Parameter(defaultValue = "${project.build.directory}/resources.apk")
    private File apk;

    @Parameter(defaultValue = "${project.build.directory}/generated-sources/r")
    private File generatedSources;

    @Parameter(required = true)
    private String appPackage;

    @Override
    public void execute() throws MojoExecutionException {
        try {
            // Scratch folder for the copied res folders and for aapt's R.txt and R.java.
            Path work = Path.of(project.getBuild().getDirectory(), "aapt");
            // The app's own res is the first -S; -f lets aapt overwrite the APK, and
            // --non-constant-id gives non-final ids, as in the non-final fields
            // writeLibraryClasses writes.
            List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                    "--non-constant-id", "-M", manifest.getPath(), "-S", resourceDirectory.getPath()));
            // Maps a library package to the symbol keys its R.txt lists. The TreeMap writes R
            // classes in package order, and AARs that share a package merge into one set.
            Map<String, Set<String>> packages = new TreeMap<>();
            // Numbers the res copies; only AARs that have a res folder take a number, so the
            // folders run res0, res1 and on without gaps.
            int n = 0;
            for (String line : Files.readAllLines(aarDirectory.toPath().resolve(ResolveMojo.AAR_LIST))) {
                Path aar = Path.of(line);
                Matcher m = PACKAGE.matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
                // A library whose package equals the app's gets no generated R; one without R.txt
                // gets no R class, but its res is still linked.
                if (m.find() && !m.group(1).equals(appPackage) && Files.exists(aar.resolve("R.txt"))) {
                    Set<String> symbols = packages.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
                    for (String symbol : Files.readAllLines(aar.resolve("R.txt"))) symbols.add(key(symbol));
                }
                if (!Files.isDirectory(aar.resolve("res"))) continue;
                Path copy = work.resolve("res" + n++);
                copyResources(aar.resolve("res"), copy);
                command.add("-S");
                command.add(copy.toString());
            }
            // --output-text-symbols and -J both point at work, so the R.txt read below and aapt's
            // R.java land there; that R.java is never added as a source root.
            command.addAll(List.of("-I", frameworkApk.getPath(), "-F", apk.getPath(),
                    "--output-text-symbols", work.toString(), "-J", work.toString()));
            // Library resources name framework attributes newer than the framework aapt links
            // against: drop each one it reports and link again.
            for (int attempt = 0; ; attempt++) {
                // Merging stderr into stdout puts aapt's error text in the scanned output. Reading
                // the stream fully before waitFor keeps a full pipe from stalling the process.
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (process.waitFor() == 0) break;
                Set<String> missing = new LinkedHashSet<>();
                Matcher m = MISSING_ATTR.matcher(output);
                while (m.find()) missing.add(m.group(1));
                // Gives up when a failure names no attribute to drop, or after the 22nd failed run
                // (attempts 0 to 21).
                if (missing.isEmpty() || attempt > 20) throw new MojoExecutionException("aapt failed:\n" + output);
                getLog().info("dropping framework attributes aapt lacks: " + missing);
                // Only XML under work, meaning the library copies, is rewritten; the app's
                // resourceDirectory is linked as it is.
                for (String attr : missing) dropAttribute(work, attr);
            }
            // The linked R.txt holds every package's symbols with the ids the APK uses, so each
            // library class gets those ids.
            writeLibraryClasses(Files.readAllLines(work.resolve("R.txt")), packages);
            project.addCompileSourceRoot(generatedSources.getPath());
            // Written into the test output directory, which puts the file on the test class path
            // at com/android/tools; absolute paths keep it valid from any working directory.
            Path config = Path.of(project.getBuild().getTestOutputDirectory(), "com/android/tools/test_config.properties");
            Files.createDirectories(config.getParent());
            Files.writeString(config, "android_merged_manifest=" + manifest.getAbsolutePath() + "\n"
                    + "android_resource_apk=" + apk.getAbsolutePath() + "\n"
                    + "android_custom_package=" + appPackage + "\n");
        } catch (IOException | InterruptedException e) {
            throw new MojoExecutionException("resource linking failed", e);
        }
    }

    /** "int[] styleable X { ... }" gives "styleable X". */
    private static String key(String symbol) {
        // R.txt lines are space separated: "int attr foo 0x7f010000" gives "attr foo"; a line with
        // fewer than three tokens gives the empty key.
        String[] p = symbol.split(" ");
        return p.length < 3 ? "" : p[1] + " " + p[2];
    }

    /**
     * aapt v1 writes every package's R into one file, so each library's R class is written here
     * from the linked symbols, with the names that library's own R.txt lists.
     */
    private void writeLibraryClasses(List<String> linked, Map<String, Set<String>> packages) throws IOException {
        for (Map.Entry<String, Set<String>> entry : packages.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String symbol : linked) {
                // A symbol listed in several libraries' R.txt files goes into each of their R
                // classes.
                if (!entry.getValue().contains(key(symbol))) continue;
                // A limit of 4 keeps an array value whole: "int[] styleable X { 1, 2 }" splits
                // into int[], styleable, X and "{ 1, 2 }", and is written as public static int[] X
                // = new int[] { 1, 2 };.
                String[] p = symbol.split(" ", 4);
                String value = p[0].equals("int[]") ? "new int[] " + p[3] : p[3];
                // Fields are grouped into one nested class per resource type, sorted by the
                // TreeMap.
                types.computeIfAbsent(p[1], t -> new StringBuilder())
                        .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + entry.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> java.append("  public static final class ").append(type).append(" {\n")
                    .append(fields).append("  }\n"));
            // Package a.b gives generatedSources/a/b/R.java, which is overwritten on each run.
            Path file = generatedSources.toPath().resolve(entry.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n").toString());
        }
    }

    /** Copies a library's res folder, rewriting `<id name="x"/>`, which aapt v1 rejects. */
    private static void copyResources(Path from, Path to) throws IOException {
        // Files.walk visits a folder before its contents, so each target directory exists before
        // its files are written.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else if (file.getParent().getFileName().toString().startsWith("values")) {
                    String text = Files.readString(file, StandardCharsets.UTF_8);
                    Files.writeString(target, text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"));
                } else {
                    Files.copy(file, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Removes one attribute from every XML file under work in three forms: android:attr="..." with
     * its leading whitespace, a style <item name="android:attr"> up to its self-closing end or
     * first </item>, and a self-closing <attr name="android:attr"/> declaration.
     */
    private static void dropAttribute(Path work, String attr) throws IOException {
        try (Stream<Path> files = Files.walk(work)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                if (!file.toString().endsWith(".xml")) continue;
                String text = Files.readString(file, StandardCharsets.UTF_8);
                String dropped = text
                        .replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "")
                        .replaceAll("(?s)<item name=\"android:" + attr + "\"[^>]*?(/>|>.*?</item>)", "")
                        .replaceAll("<attr name=\"android:" + attr + "\"\\s*/>", "");
                // Files with no match are not rewritten.
                if (!dropped.equals(text)) Files.writeString(file, dropped);
            }
        }
    }
}
