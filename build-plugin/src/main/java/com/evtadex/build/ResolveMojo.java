/*
 * Picks one version per library module from the configured roots by reading POM descriptors
 * through Aether, then adds each module's class-path files to the project. walk repeats a
 * breadth-first pass, using choose and max to pick versions, until the selection stops changing;
 * the descriptors cache carries POM reads across passes. fetch reads a module's packaging,
 * downloads its jar or AAR, unpacks AARs and records each unpacked folder. execute writes that
 * record to AAR_LIST for LinkMojo, which must run after this goal.
 */
package com.evtadex.build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.maven.artifact.versioning.ComparableVersion;
import org.apache.maven.model.Dependency;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.eclipse.aether.RepositorySystem;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.repository.RemoteRepository;
import org.eclipse.aether.resolution.ArtifactDescriptorRequest;
import org.eclipse.aether.resolution.ArtifactDescriptorResult;
import org.eclipse.aether.resolution.ArtifactRequest;
import org.eclipse.aether.resolution.ArtifactResolutionException;

/**
 * Walks the app's library graph the way Gradle does (the highest requested version wins, the
 * project's dependencyManagement forces a version, a range counts as its lower bound, a POM's own
 * dependencyManagement is a constraint), unpacks each AAR and rewrites the project's dependencies
 * into system dependencies on each jar and each AAR's classes. The unpacked AARs are listed for
 * the link goal.
 */
@Mojo(name = "resolve", defaultPhase = LifecyclePhase.VALIDATE, threadSafe = true)
public class ResolveMojo extends AbstractMojo {
    /**
     * LinkMojo reads this file from its own aarDirectory, so both goals must point at the same
     * folder.
     */
    static final String AAR_LIST = "aars.txt";

    @Parameter(defaultValue = "${project}", readonly = true)
    private MavenProject project;

    @Parameter(defaultValue = "${repositorySystemSession}", readonly = true)
    private RepositorySystemSession session;

    @Parameter(defaultValue = "${project.remoteProjectRepositories}", readonly = true)
    private List<RemoteRepository> repositories;

    @Component
    private RepositorySystem system;

    /** group:artifact:version of each library the app compiles against. */
    @Parameter(required = true)
    private List<String> libraries;

    /** group:artifact:version of each library only the tests use. */
    @Parameter
    private List<String> testLibraries = new ArrayList<>();

    @Parameter(defaultValue = "${project.build.directory}/aar")
    private File aarDirectory;

    /**
     * Descriptors keyed by group:artifact:version; failed reads are stored as null, so each
     * coordinate is requested at most once per run.
     */
    private final Map<String, ArtifactDescriptorResult> descriptors = new HashMap<>();
    /**
     * Maps group:artifact to the version from the project's dependencyManagement; choose returns
     * it without comparing.
     */
    private final Map<String, String> forced = new HashMap<>();

    @Override
    public void execute() throws MojoExecutionException {
        // Filled before walk, because choose reads forced on every visit.
        if (project.getDependencyManagement() != null) {
            for (Dependency d : project.getDependencyManagement().getDependencies()) {
                forced.put(d.getGroupId() + ":" + d.getArtifactId(), d.getVersion());
            }
        }
        List<String> all = new ArrayList<>(libraries);
        all.addAll(testLibraries);
        // Test libraries are walked with the app's, so both share one version per module.
        Map<String, String> withTests = walk(all);
        List<Dependency> added = new ArrayList<>();
        StringBuilder aarList = new StringBuilder();
        for (Map.Entry<String, String> e : withTests.entrySet()) {
            String ga = e.getKey();
            // Skips a -jvm or -desktop module whose -android counterpart is selected.
            if (isTwin(ga, withTests)) continue;
            for (File jar : fetch(ga, e.getValue(), aarList)) {
                Dependency d = new Dependency();
                String[] p = ga.split(":");
                // extra marks a jar from an unpacked AAR's libs folder. Group g, artifact a and
                // libs/foo.jar give artifactId a-foo, distinct from the classes.jar entry, which
                // keeps plain a.
                boolean extra = jar.toPath().startsWith(aarDirectory.toPath()) && !jar.getName().equals("classes.jar");
                d.setGroupId(p[0]);
                d.setArtifactId(extra ? p[1] + "-" + jar.getName().replace(".jar", "") : p[1]);
                d.setVersion(e.getValue());
                // Maven takes a system dependency's file as it is; only that scope honours the path,
                // so the test-only libraries are on the main class path too.
                d.setScope("system");
                d.setSystemPath(jar.getAbsolutePath());
                added.add(d);
            }
        }
        try {
            Files.createDirectories(aarDirectory.toPath());
            // Written even when empty, so the link goal always finds the list.
            Files.writeString(aarDirectory.toPath().resolve(AAR_LIST), aarList.toString());
        } catch (IOException ex) {
            throw new MojoExecutionException("cannot write the AAR list", ex);
        }
        List<Dependency> deps = new ArrayList<>(project.getDependencies());
        deps.addAll(added);
        project.setDependencies(deps);
        // Drops the artifact set derived from the old dependency list.
        project.setDependencyArtifacts(null);
        getLog().info("Android libraries: " + withTests.size() + " modules, " + added.size() + " class-path entries");
    }

    /** A -jvm or -desktop twin of an -android module that is also in the graph. */
    private static boolean isTwin(String ga, Map<String, String> graph) {
        for (String suffix : new String[] {"-jvm", "-desktop"}) {
            // For example, g:foo-jvm counts as a twin when g:foo-android is in the graph.
            if (ga.endsWith(suffix) && graph.containsKey(ga.substring(0, ga.length() - suffix.length()) + "-android")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each pass visits each group:artifact once and reads the POM of the version choose picks at
     * that moment. A higher request found later in the same pass can change that pick, so the pass
     * repeats with the last selection as a floor. For example, pass 1 reads a:1.0 before b asks
     * for a:2.0, pass 2 reads a:2.0, and a pass whose selection equals the previous one ends the
     * walk.
     */
    private Map<String, String> walk(List<String> roots) throws MojoExecutionException {
        Map<String, String> selected = new LinkedHashMap<>();
        while (true) {
            Map<String, String> requested = new LinkedHashMap<>();
            Map<String, String> constraints = new HashMap<>();
            Deque<String> queue = new ArrayDeque<>();
            Set<String> seen = new HashSet<>();
            // Each root is split as group:artifact:version; only the first three parts are read.
            for (String root : roots) {
                String[] p = root.split(":");
                request(requested, p[0] + ":" + p[1], p[2]);
                queue.add(p[0] + ":" + p[1]);
            }
            while (!queue.isEmpty()) {
                String ga = queue.poll();
                if (!seen.add(ga)) continue;
                String version = choose(ga, requested, constraints, selected);
                ArtifactDescriptorResult descriptor = describe(ga, version);
                if (descriptor == null) continue;
                // A POM's dependencyManagement only raises constraints, which choose applies
                // wherever the module is reached; import-scope entries are skipped.
                for (org.eclipse.aether.graph.Dependency m : descriptor.getManagedDependencies()) {
                    String mga = m.getArtifact().getGroupId() + ":" + m.getArtifact().getArtifactId();
                    String v = lowerBound(m.getArtifact().getVersion());
                    if (v != null && !"import".equals(m.getScope())) request(constraints, mga, v);
                }
                for (org.eclipse.aether.graph.Dependency d : descriptor.getDependencies()) {
                    String scope = d.getScope();
                    // Optional dependencies and those in test, provided or system scope are not
                    // followed.
                    if (d.isOptional() || !(scope.isEmpty() || scope.equals("compile") || scope.equals("runtime"))) continue;
                    String dga = d.getArtifact().getGroupId() + ":" + d.getArtifact().getArtifactId();
                    String v = lowerBound(d.getArtifact().getVersion());
                    // A dependency with no usable version is still followed if the module is
                    // already requested or forced, and then takes that version; otherwise it is
                    // dropped.
                    if (v == null && !requested.containsKey(dga) && !forced.containsKey(dga)) continue;
                    if (v != null) request(requested, dga, v);
                    queue.add(dga);
                }
            }
            Map<String, String> next = new LinkedHashMap<>();
            // Versions are picked again after the pass, so requests found after a module's visit
            // still count.
            for (String ga : seen) next.put(ga, choose(ga, requested, constraints, selected));
            if (next.equals(selected)) return selected;
            selected = next;
        }
    }

    private String choose(String ga, Map<String, String> requested, Map<String, String> constraints, Map<String, String> selected) {
        // A forced version wins even when it is lower than a request.
        if (forced.containsKey(ga)) return forced.get(ga);
        String v = requested.get(ga);
        v = max(v, constraints.get(ga));
        return max(v, selected.get(ga));
    }

    private static void request(Map<String, String> versions, String ga, String version) {
        versions.put(ga, max(versions.get(ga), version));
    }

    private static String max(String a, String b) {
        if (a == null) return b;
        if (b == null) return a;
        // ComparableVersion compares segments as numbers, so 1.10.0 beats 1.9.0; on a tie a is
        // kept.
        return new ComparableVersion(a).compareTo(new ComparableVersion(b)) >= 0 ? a : b;
    }

    /** "[1.5.0]", "[1.0,2.0)" and "1.5.0" give 1.5.0 / 1.0 / 1.5.0; "unspecified" gives null. */
    static String lowerBound(String version) {
        if (version == null || version.isEmpty() || version.equals("unspecified")) return null;
        if (version.startsWith("[") || version.startsWith("(")) {
            // Strips the brackets and splits on commas, keeping empty parts; "(,2.0]" gives "" and
            // "2.0", so a range with no lower bound yields its upper bound, 2.0.
            String[] bounds = version.substring(1, version.length() - 1).split(",", -1);
            String low = bounds[0].trim();
            return low.isEmpty() ? bounds[bounds.length - 1].trim() : low;
        }
        return version;
    }

    private ArtifactDescriptorResult describe(String ga, String version) {
        String key = ga + ":" + version;
        // containsKey rather than a null check, so a cached failure is not retried.
        if (descriptors.containsKey(key)) return descriptors.get(key);
        ArtifactDescriptorResult result = null;
        try {
            // Reads only the POM, for its dependencies and dependencyManagement.
            result = system.readArtifactDescriptor(session,
                    new ArtifactDescriptorRequest(new DefaultArtifact(ga + ":pom:" + version), repositories, null));
        } catch (Exception e) {
            getLog().warn("no POM for " + key + ": " + e.getMessage());
        }
        descriptors.put(key, result);
        return result;
    }

    private File resolve(String coords) {
        try {
            return system.resolveArtifact(session, new ArtifactRequest(new DefaultArtifact(coords), repositories, null))
                    .getArtifact().getFile();
        } catch (ArtifactResolutionException e) {
            // Callers treat null as not available.
            return null;
        }
    }

    /** The class-path jars of one module: the jar itself, or an AAR's classes and libs, unpacked. */
    private List<File> fetch(String ga, String version, StringBuilder aarList) throws MojoExecutionException {
        List<File> jars = new ArrayList<>();
        File pom = resolve(ga + ":pom:" + version);
        String packaging = "jar";
        if (pom != null) {
            try {
                // The <parent> element is cut out before the first <packaging> is taken; with no
                // POM or no packaging element, jar is assumed.
                String text = Files.readString(pom.toPath(), StandardCharsets.UTF_8).replaceAll("(?s)<parent>.*?</parent>", "");
                Matcher m = Pattern.compile("<packaging>\\s*(\\S+?)\\s*</packaging>").matcher(text);
                if (m.find()) packaging = m.group(1);
            } catch (IOException e) {
                throw new MojoExecutionException("cannot read " + pom, e);
            }
        }
        // pom packaging adds nothing to the class path.
        if (packaging.equals("pom")) return jars;
        // Any packaging other than aar, such as bundle, is fetched as a jar.
        File file = resolve(ga + ":" + (packaging.equals("aar") ? "aar" : "jar") + ":" + version);
        if (file == null) return jars;
        if (!packaging.equals("aar")) {
            jars.add(file);
            return jars;
        }
        // For example, g:a at 1.0 unpacks to aarDirectory/g_a-1.0.
        Path dir = aarDirectory.toPath().resolve(ga.replace(':', '_') + "-" + version);
        try {
            // The .done marker is written only after every entry is copied, so an interrupted
            // unpack is redone on the next run.
            if (!Files.exists(dir.resolve(".done"))) unzip(file, dir);
        } catch (IOException e) {
            throw new MojoExecutionException("cannot unpack " + file, e);
        }
        // Listed for LinkMojo even when the AAR has no classes.jar.
        aarList.append(dir).append('\n');
        File classes = dir.resolve("classes.jar").toFile();
        if (classes.exists()) jars.add(classes);
        // listFiles returns null when there is no libs folder.
        File[] libs = dir.resolve("libs").toFile().listFiles((d, n) -> n.endsWith(".jar"));
        if (libs != null) jars.addAll(List.of(libs));
        return jars;
    }

    private static void unzip(File zip, Path dir) throws IOException {
        try (ZipFile z = new ZipFile(zip)) {
            for (ZipEntry entry : java.util.Collections.list(z.entries())) {
                // Entries whose normalized path falls outside dir are skipped; directory entries
                // are skipped too, since each file creates its own parents.
                Path target = dir.resolve(entry.getName()).normalize();
                if (!target.startsWith(dir) || entry.isDirectory()) continue;
                Files.createDirectories(target.getParent());
                try (InputStream in = z.getInputStream(entry)) {
                    Files.copy(in, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Creates dir even for an archive with no files, so the marker can still be written.
        Files.createDirectories(dir);
        Files.writeString(dir.resolve(".done"), "");
    }
}
