/*
 * Runs as one pass of main whose step order matters: sources are mirrored, each AAR under
 * target/aars is unpacked and its res rewritten by fixRes, its R.txt ids are collected, the app
 * res copy gets a public.xml, and aapt packages it all and writes R.java and target/R.txt. Only
 * after that are the library R classes built from that R.txt. base and target are static state set
 * first in main, and every helper resolves its paths against them. Unpacked AARs and rewritten res
 * trees are kept under target across runs, while app-res and generated-sources/r are rebuilt each
 * time.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin before the compilers:
 * unpacks the AARs (classes into target/classes, res/ fixed for aapt v1), writes
 * values/public.xml from the ids in src/main/java/com/tortatia/ainovelwexpert/R$*.java,
 * runs aapt (resources.ap_ and R.java), writes the libraries' R classes from their R.txt,
 * copies the compiled sources (all of src/main/java but R$*.java and
 * build-tools/excluded-sources.txt) and tells Robolectric where the resources are.
 * Usage: java build-tools/AndroidBuild.java <project dir> <framework-res.apk>
 */
public class AndroidBuild {
    /**
     * Used for the package path R.java is moved to, to skip a library that shares this package in
     * writeLibraryR, and as android_custom_package in the test config.
     */
    static final String PKG = "com.tortatia.ainovelwexpert";
    /**
     * Assigned at the start of main; no helper may run before that.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String framework = args[1];
        copySources();
        List<Path> aarRes = new ArrayList<>();
        Map<String, Path> aarSymbols = new LinkedHashMap<>();
        Set<String> aarIds = new TreeSet<>();
        Path aars = target.resolve("aars");
        List<Path> aarFiles;
        // target/aars must exist or Files.list throws; sorting fixes the unpack order, so when two
        // archives hold the same class path the later name overwrites the earlier.
        try (Stream<Path> s = Files.list(aars)) { aarFiles = s.sorted().collect(Collectors.toList()); }
        for (Path aar : aarFiles) {
            // Example: core-ktx.aar becomes core-ktx, giving target/aar/core-ktx and
            // target/aar-res/core-ktx.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // An archive already unpacked is skipped, so a replaced AAR with the same file name
            // keeps its old content until target/aar/<name> is deleted.
            if (!Files.exists(dir)) {
                unzip(aar, dir);
                // Classes of archives named monitor-* or espresso-* go to test-classes; every
                // other archive goes to classes.
                Path classes = name.startsWith("monitor-") || name.startsWith("espresso-")
                        ? target.resolve("test-classes") : target.resolve("classes");
                if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                    for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(jar, classes);
                }
            }
            Path res = dir.resolve("res");
            // A missing or empty res directory adds no -S entry.
            if (Files.isDirectory(res) && hasEntries(res)) {
                Path fixed = target.resolve("aar-res").resolve(name).resolve("res");
                // The rewritten copy is reused too, so a change to fixRes applies only after
                // target/aar-res/<name> is removed.
                if (!Files.exists(fixed)) fixRes(res, fixed);
                aarRes.add(fixed);
            }
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                // An archive with a non-empty R.txt must carry AndroidManifest.xml, or readString
                // throws.
                String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                // With no package attribute the library gets no R class, though its ids are still
                // collected; two archives with one package keep the later R.txt.
                if (m.find()) aarSymbols.put(m.group(1), rtxt);
                for (String line : Files.readAllLines(rtxt))
                    if (line.startsWith("int id ")) aarIds.add(line.split(" ")[2]);
            }
        }
        // ids.xml declares every collected library id in the app's resources, so each such name
        // gets an app id that writeLibraryR can copy.
        Path idsRes = target.resolve("aar-res/_ids/res/values");
        Files.createDirectories(idsRes);
        StringBuilder ids = new StringBuilder("<resources>\n");
        for (String id : aarIds) ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsRes.resolve("ids.xml"), ids.append("</resources>\n"));

        Path appRes = target.resolve("app-res");
        // Wiped and recopied each run, so public.xml goes into a copy and files removed from
        // src/main/res do not linger.
        deleteTree(appRes);
        copyTree(base.resolve("src/main/res"), appRes);
        writePublicXml(appRes);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", appRes.toString()));
        for (Path r : aarRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // getParent turns aar-res/_ids/res/values into the res root aar-res/_ids/res.
        cmd.add("-S"); cmd.add(idsRes.getParent().toString());
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // --output-text-symbols writes target/R.txt, which writeLibraryR reads.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R.java is moved or written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // this aapt writes R.java at the root of -J; kotlinc looks for it under its package
        Path rJava = gen.resolve(PKG.replace('.', '/')).resolve("R.java");
        Files.createDirectories(rJava.getParent());
        if (Files.exists(gen.resolve("R.java"))) Files.move(gen.resolve("R.java"), rJava, StandardCopyOption.REPLACE_EXISTING);
        // Must follow aapt, since the values come from the target/R.txt it just wrote.
        writeLibraryR(aarSymbols, gen);

        Path cfg = target.resolve("generated-test-resources/com/android/tools");
        Files.createDirectories(cfg);
        Files.writeString(cfg.resolve("test_config.properties"),
                "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + PKG + "\n");
    }

    /** src/main/java into target/app-sources, but R$*.java and the excluded files. */
    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("app-sources");
        List<String> excluded = new ArrayList<>();
        // The file must exist; blank lines and lines starting with # are ignored.
        for (String line : Files.readAllLines(base.resolve("build-tools/excluded-sources.txt"))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        Set<Path> kept = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                // The pattern needs a slash before R$, so com/x/R$id.java is skipped while an R$
                // file at the root of src/main/java, or a plain R.java, is copied.
                if (rel.matches(".*/R\\$\\w+\\.java")) continue;
                // An entry ending in / excludes everything under that directory; any other entry
                // must equal the relative path, so app/a.kt excludes only that file.
                if (excluded.stream().anyMatch(e -> rel.equals(e) || (e.endsWith("/") && rel.startsWith(e)))) continue;
                Path to = out.resolve(rel);
                kept.add(to);
                // unchanged files keep their time stamps, so the compilers can skip them
                if (Files.exists(to) && Arrays.equals(Files.readAllBytes(f), Files.readAllBytes(to))) continue;
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            // Deletes copies whose source is gone or now excluded; emptied directories stay.
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!kept.contains(f)) Files.delete(f);
        }
    }

    /** Pins every resource id of the R$*.java files that exists in res/ (attr and styleable come from aapt). */
    static void writePublicXml(Path res) throws IOException {
        // All values files are joined, and the checks below search them as plain text, not parsed
        // XML.
        StringBuilder values = new StringBuilder();
        List<Path> valueFiles = new ArrayList<>();
        Set<String> files = new HashSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Cut at the first hyphen, so drawable-hdpi counts as drawable and values-v21 as
                // values.
                String dir = f.getParent().getFileName().toString().split("-")[0];
                // Everything from the first dot goes, so ic_back.9.png becomes ic_back.
                String name = f.getFileName().toString().replaceAll("\\..*$", "");
                if (dir.equals("values")) values.append(Files.readString(f));
                else files.add(dir + "/" + name);
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        Path rdir = base.resolve("src/main/java/com/tortatia/ainovelwexpert");
        // Each of these eight R$<type>.java files must exist, or readString throws.
        for (String type : List.of("color", "drawable", "id", "layout", "mipmap", "string", "style", "xml")) {
            Matcher m = field.matcher(Files.readString(rdir.resolve("R$" + type + ".java")));
            while (m.find()) {
                String name = m.group(1);
                // A field counts when a file of its type and name exists, a drawable also when
                // res/color has that name, or when the values text has that name; a style field
                // Theme_App matches name="Theme.App" as well as name="Theme_App".
                boolean exists = files.contains(type + "/" + name)
                        || (type.equals("drawable") && files.contains("color/" + name))
                        || values.indexOf("name=\"" + (type.equals("style") ? name.replace('_', '.') : name) + "\"") >= 0
                        || values.indexOf("name=\"" + name + "\"") >= 0;
                if (!exists) continue;
                // A style keeps the dotted name when the values text declares it that way.
                String resName = type.equals("style") ? styleName(values, name) : name;
                out.append("  <public type=\"").append(type).append("\" name=\"").append(resName)
                        .append("\" id=\"0x").append(Long.toHexString(Long.parseLong(m.group(2)))).append("\"/>\n");
            }
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), out.append("</resources>\n"));
    }

    private static boolean hasEntries(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isPresent(); }
    }

    static String styleName(CharSequence values, String field) {
        String dotted = field.replace('_', '.');
        // Example: Theme_App gives Theme.App when name="Theme.App" appears in the values text,
        // else stays Theme_App.
        return values.toString().contains("name=\"" + dotted + "\"") ? dotted : field;
    }

    /** Rewrites what aapt v1 rejects in library values. */
    static void fixRes(Path from, Path to) throws IOException {
        copyTree(from, to);
        try (Stream<Path> s = Files.walk(to)) {
            // Only .xml files in values or values-* directories are rewritten.
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                String x = Files.readString(f);
                // Both <id name="x"/> and <id name="x"></id> become <item type="id" name="x"/>.
                String y = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // (?s) lets a block span lines, and the lazy .*? stops at the first closing tag,
                // so each styleable is edited on its own.
                Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(y);
                StringBuffer sb = new StringBuffer();
                // Drops format from android: attrs in either attribute order, so <attr
                // name="android:textSize" format="dimension"/> becomes <attr
                // name="android:textSize"/>; quoteReplacement keeps a dollar sign or backslash
                // literal.
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(
                        m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                                .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")));
                m.appendTail(sb);
                // A file is written only when a rewrite changed it.
                if (!sb.toString().equals(x)) Files.writeString(f, sb.toString());
            }
        }
    }

    /** Each library's R, its names from its R.txt and its values from the app's R.txt. */
    static void writeLibraryR(Map<String, Path> libs, Path gen) throws IOException {
        // Maps "type name" to the app's whole R.txt line, for example "string app_name" to int
        // string app_name 0x7f0f001b.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // The limit of 4 keeps an int[] value such as { 0x1, 0x2 } whole in p[3], despite its
            // spaces.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Path> lib : libs.entrySet()) {
            if (lib.getKey().equals(PKG)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String app = values.get(p[1] + " " + p[2]);
                // Library symbols missing from the app's R.txt are dropped.
                if (app == null) continue;
                String v = app.split(" ", 4)[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(p[0].equals("int[]") ? "int[] " : "int ")
                        .append(p[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path file = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path f = to.resolve(n).normalize();
                // An entry whose normalized path leaves the output directory is not written.
                if (!f.startsWith(to.normalize())) continue;
                Files.createDirectories(f.getParent());
                // A later archive overwrites a file an earlier one wrote.
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.exists(from)) { Files.createDirectories(to); return; }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                // Files.walk lists a directory before its contents, so parents exist before their
                // files are copied.
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parent, so each directory is empty when it
            // is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
