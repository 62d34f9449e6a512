// The Android part of the Maven build: unpacks the AARs that Maven lists, puts their classes on the class paths, links the
// app's and the libraries' resources with Debian's aapt, writes R for the app and for every library package, and the
// config that Robolectric reads. Run by exec-maven-plugin in generate-sources: java build/AndroidBuild.java <basedir>
// <target> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidBuild {
    static final String APP_PACKAGE = "com.jalderen.tra.dorrero";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Arguments are positional: project base, build target, then the framework resource APK
        // passed to aapt as -I. Fewer than three throws ArrayIndexOutOfBoundsException.
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String framework = args[2];
        // Each list file holds one line of path-separated AAR files; a missing file gives an empty
        // list.
        List<Path> aars = list(target.resolve("aars.txt"));
        List<Path> testAars = new ArrayList<>(list(target.resolve("test-aars.txt")));
        // An AAR on both lists is dropped from the test list, so it is unpacked into the main
        // classes only, and its resources and R come from the main loop.
        testAars.removeAll(aars);

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            Path dir = unpack(aar, classes);
            Path res = dir.resolve("res-fixed");
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res);
            Path rTxt = dir.resolve("R.txt");
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            // Both files must exist, so an AAR without R.txt or without a package attribute gets
            // no R of its own. Two AARs with one package share one entry and one R.
            if (Files.isRegularFile(rTxt) && pkg != null) extraPackages.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
        }
        for (Path aar : testAars) unpack(aar, testClasses);
        // Must run after every extraction, since each jar leaves its service lines as a separate
        // part file.
        mergeServices(classes);
        mergeServices(testClasses);

        // The app's resources: res/navigation is linked as res/xml, since aapt v1 does not know it.
        Path appRes = target.resolve("app-res");
        // Rebuilt from scratch on each run, so a source resource that was deleted does not stay
        // linked.
        deleteTree(appRes);
        Path srcRes = base.resolve("src/main/res");
        List<String> navigations = new ArrayList<>();
        if (Files.isDirectory(srcRes)) {
            try (Stream<Path> files = Files.walk(srcRes)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = srcRes.relativize(f);
                    // The resource type folder relative to src/main/res, e.g. layout or
                    // values-night.
                    String folder = rel.getParent().toString();
                    if (folder.equals("navigation")) {
                        // Graph name without .xml, e.g. main_graph.xml gives main_graph, used
                        // later for R.navigation.main_graph.
                        navigations.add(rel.getFileName().toString().replaceFirst("\\.xml$", ""));
                        folder = "xml";
                    }
                    Path out = appRes.resolve(folder).resolve(rel.getFileName());
                    Files.createDirectories(out.getParent());
                    // XML files are copied with @navigation/ references turned into @xml/ to match
                    // the moved graphs; other files are copied byte for byte.
                    if (f.toString().endsWith(".xml")) {
                        Files.writeString(out, Files.readString(f).replace("@navigation/", "@xml/"));
                    } else {
                        Files.copy(f, out);
                    }
                }
            }
        }

        // aapt v1 resolves @id/x only after an @+id/x: declare every id of every folder up front.
        Path ids = target.resolve("gen-ids/res/values/ids.xml");
        // Sorted and without duplicates, so an id declared in many layouts is written once and the
        // file stays the same between runs.
        Set<String> idNames = new TreeSet<>();
        // Captures the id name after @+id/, e.g. btn_save from @+id/btn_save.
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        List<Path> allRes = new ArrayList<>();
        allRes.add(appRes);
        allRes.addAll(resDirs);
        // The app's copy is scanned along with every library's res-fixed, so ids that library
        // layouts declare also resolve.
        for (Path r : allRes) {
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> files = Files.walk(r)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = plusId.matcher(Files.readString(f));
                    while (m.find()) idNames.add(m.group(1));
                }
            }
        }
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each name becomes one item of type id, e.g. btn_save gives an item named btn_save.
        for (String id : idNames) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(ids.getParent());
        Files.writeString(ids, idXml.append("</resources>\n").toString());

        Path gen = target.resolve("generated-r"), symbols = target.resolve("r-txt");
        // Read before aapt overwrites it, and empty when no earlier R.txt exists.
        String oldSymbols = Files.exists(symbols.resolve("R.txt")) ? Files.readString(symbols.resolve("R.txt")) : "";
        // Emptied so the R of a package no longer in the build is not compiled.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -m puts R.java in package folders under -J, --auto-add-overlay lets a later -S add
        // resources the earlier ones lack, and -I links against the framework's android resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        cmd.addAll(List.of("-S", ids.getParent().getParent().toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // -J receives R.java, --output-text-symbols writes R.txt into r-txt, and -F writes the
        // linked resource APK that the Robolectric config points to.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's errors straight to the build log; a non-zero exit stops the build
        // and reports the full command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // The app's R gets R.navigation, with the ids its graphs have as R.xml.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Keyed by type and name, e.g. xml main_graph, with the values of this final link.
        Map<String, String> finals = readSymbols(symbols.resolve("R.txt"));
        // javac inlines the R ids: when they change, its incremental state goes, so every Java class is compiled again.
        if (!oldSymbols.equals(Files.readString(symbols.resolve("R.txt")))) {
            deleteTree(target.resolve("maven-status"));
        }
        if (!navigations.isEmpty()) {
            StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
            for (String n : navigations) nav.append("        public static final int ").append(n).append("=")
                    .append(finals.get("xml " + n)).append(";\n");
            nav.append("    }\n");
            String r = Files.readString(appR);
            // The last brace closes the outer R class, and the navigation class is spliced in just
            // before it.
            int at = r.lastIndexOf('}');
            Files.writeString(appR, r.substring(0, at) + nav + "}\n");
        }
        // R of each library package, from its own R.txt with the ids of the final link.
        for (Map.Entry<String, List<Path>> e : extraPackages.entrySet()) {
            // aapt already wrote the app's R through -J; writing it here would replace that file.
            if (e.getKey().equals(APP_PACKAGE)) continue;
            writeLibraryR(gen, e.getKey(), e.getValue(), finals);
        }
        List<File> sources;
        try (Stream<Path> files = Files.walk(gen)) {
            sources = files.filter(f -> f.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            Files.createDirectories(classes);
            // Compiled into the main classes folder during generate-sources, so R is on the class
            // path when the project's own sources compile.
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn", "--release", "17"),
                    null, fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("R did not compile");
        }

        // Robolectric reads the manifest, the linked resources and the package from the test class path.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The manifest is the app's own src/main file, not one merged with the libraries'
        // manifests.
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Maps each library package to its R.txt files, in AAR order; it is filled while unpacking and
     * read after the link.
     */
    static final Map<String, List<Path>> extraPackages = new LinkedHashMap<>();

    static List<Path> list(Path file) throws IOException {
        if (!Files.isRegularFile(file)) return List.of();
        // Trimmed so a trailing newline does not end up in the last path; empty pieces, e.g. from
        // two separators in a row, are skipped.
        return Arrays.stream(Files.readString(file).trim().split(File.pathSeparator))
                .filter(s -> !s.isEmpty()).map(Paths::get).collect(Collectors.toList());
    }

    /** Unpacks an AAR once, extracts its jars into the given classes folder, and keeps an aapt-v1 copy of its res. */
    static Path unpack(Path aar, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        // One marker per destination folder name, e.g. .done-classes. It is written last, so an
        // interrupted unpack is redone on the next run.
        Path done = dir.resolve(".done-" + classes.getFileName());
        if (Files.exists(done)) return dir;
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the AAR folder are skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING lets a rerun after an interrupted unpack write over its
                // leftovers.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) extract(jar, classes);
        Path res = dir.resolve("res"), fixed = dir.resolve("res-fixed");
        deleteTree(fixed);
        if (Files.isDirectory(res)) {
            try (Stream<Path> files = Files.walk(res)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path out = fixed.resolve(res.relativize(f).toString());
                    Files.createDirectories(out.getParent());
                    // Only XML whose immediate folder starts with values is rewritten; layouts,
                    // drawables and other files are copied unchanged.
                    if (f.toString().endsWith(".xml") && out.getParent().getFileName().toString().startsWith("values")) {
                        // Three rewrites for aapt v1. An id element becomes an item of type id,
                        // and the format attribute is removed from declarations of android:
                        // attributes in either attribute order, e.g. attr name android:textSize
                        // format dimension keeps only its name.
                        String xml = Files.readString(f)
                                .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
                        Files.writeString(out, xml);
                    } else {
                        Files.copy(f, out);
                    }
                }
            }
        }
        // Makes sure the folder exists even for an AAR with no files, so the marker can be
        // written.
        Files.createDirectories(dir);
        Files.writeString(done, "");
        return dir;
    }

    static void extract(Path jar, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                // Each jar's manifest and module-info.class would collide in one classes folder,
                // so they are left out.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                // Service files go to services-parts/<service>/<aar folder>-<jar>, e.g.
                // aars/foo/classes.jar gives foo-classes.jar, and substring(18) cuts off
                // META-INF/services/. Two jars naming the same service therefore keep separate
                // files.
                Path out = n.startsWith("META-INF/services/")
                        ? classes.resolve("META-INF/services-parts").resolve(n.substring(18))
                                .resolve(jar.getParent().getFileName() + "-" + jar.getFileName())
                        : classes.resolve(n).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                // For a class found in several jars, the jar extracted last wins.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** One META-INF/services file a service, with the lines of every jar that named it. */
    static void mergeServices(Path classes) throws IOException {
        Path parts = classes.resolve("META-INF/services-parts");
        if (!Files.isDirectory(parts)) return;
        try (Stream<Path> services = Files.list(parts)) {
            for (Path service : services.collect(Collectors.toList())) {
                // Keeps the order lines are first seen in and drops a line repeated by several
                // jars.
                Set<String> lines = new LinkedHashSet<>();
                try (Stream<Path> files = Files.list(service)) {
                    // Parts are read in name order, so the merged file does not depend on
                    // directory listing order.
                    for (Path f : files.sorted().collect(Collectors.toList())) lines.addAll(Files.readAllLines(f));
                }
                Path out = classes.resolve("META-INF/services").resolve(service.getFileName());
                Files.createDirectories(out.getParent());
                Files.write(out, lines);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.isRegularFile(manifest)) return null;
        // Takes the first package="..." anywhere in the text, or null if there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** "type name" to value, from aapt's R.txt. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // R.txt lines look like int id save 0x7f080123; the limit of 4 keeps a styleable array
            // value such as { 0x1, 0x2 } in one field.
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        return values;
    }

    static void writeLibraryR(Path gen, String pkg, List<Path> rTxts, Map<String, String> finals) throws IOException {
        // TreeMaps sort both types and names. A symbol found in several R.txt files is written
        // once, and the last line found wins.
        Map<String, Map<String, String>> byType = new TreeMap<>();
        for (Path rTxt : rTxts) {
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                // The library's own values are ignored: only symbols present in the final link are
                // kept, with their final values, and the rest are dropped.
                if (f.length < 4 || !finals.containsKey(f[1] + " " + f[2])) continue;
                String value = finals.get(f[1] + " " + f[2]);
                // int[] for styleable arrays, whose value text is already a Java array
                // initializer; int for everything else.
                String decl = f[0].equals("int[]") ? "int[] " + f[2] + " = " + value : "int " + f[2] + " = " + value;
                byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], decl);
            }
        }
        StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
            r.append("    public static final class ").append(t.getKey()).append(" {\n");
            // Not final, so javac does not inline the library ids into classes that use them.
            for (String decl : t.getValue().values()) r.append("        public static ").append(decl).append(";\n");
            r.append("    }\n");
        }
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, r.append("}\n").toString());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse path order deletes children before their folders.
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
