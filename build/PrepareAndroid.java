/*
 * Turns project sources, AAR dependencies and resource folders into the staged trees, merged class
 * folders, resource apk, R classes and Robolectric properties that a plain JVM build needs. main
 * parses key=value arguments into the shared opt map and runs the steps in a fixed order. It fills
 * fw from the framework apk and macros from every main AAR before any library resource is
 * rewritten, because stageLibRes consults both. Each rewrite reports through warn, which counts
 * identical messages and keeps one example file for the summary printed at the end.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven (antrun <java sourcefile>) in generate-sources:
 *  0. stages the Kotlin/Java sources of every source root into one folder, less the globs listed in the
 *     left-out file (paths relative to the project folder); other files of a source root (data, not res/)
 *     go to the class folder;
 *  1. explodes every AAR copied by maven-dependency-plugin into its own folder and merges the
 *     classes of its classes.jar (and libs/*.jar) into target/classes (main) or target/test-classes (test);
 *  2. stages the AARs' res/ folders, rewriting what Debian's aapt (v1, API 29 framework) rejects:
 *     <macro> (inlined), <id name>, <dimen>NN%</dimen>, forward "@id/" references, framework attrs re-declared
 *     with a format, framework attrs/colors newer than API 29 (android:lStar, @android:color/system_*);
 *  3. stages the app's res/ (res/navigation -> res/xml + <item type="navigation"> aliases, "@id/" -> "@+id/");
 *     in both, AAPT2 inline <aapt:attr> resources are extracted into files of their own;
 *  4. runs aapt to build the resource apk and R.java for the app package and every library package;
 *  5. writes com/android/tools/test_config.properties for Robolectric.
 * Arguments: key=value pairs (see main).
 */
public class PrepareAndroid {
    /**
     * Raw arguments by key; p turns a value into a Path and fails on a missing key, while
     * getOrDefault reads the optional ones.
     */
    static Map<String, String> opt = new HashMap<>();
    /**
     * Filled once by loadFrameworkNames; an entry looks like "attr/textColor" or "color/white".
     */
    static Set<String> fw = new HashSet<>();           // "type/name" known to the -I framework apk
    /**
     * Macro name to trimmed body, gathered from all main AARs, so a macro defined in one AAR
     * resolves in another; a later AAR overwrites an equal name.
     */
    static Map<String, String> macros = new HashMap<>();
    static final String ANY_FORMAT = "reference|string|integer|boolean|color|float|dimension|fraction";
    /**
     * Opaque mid-grey written in place of framework colors that the -I apk does not know.
     */
    static final String PLACEHOLDER_COLOR = "#FF808080";
    /**
     * Holds only the first occurrence of each distinct warning text; warnCount holds how often it
     * recurred.
     */
    static final List<String> warnings = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so "x=a=b" stores key "x" with value "a=b"; an argument without
        // '=' makes substring(0, -1) throw.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = p("work");
        Files.createDirectories(work);
        // Sources go first; this step does not depend on the AARs or aapt.
        stageSources();
        List<Path> mainAars = explode(p("aarFiles"), p("aarDir"), p("classesDir"));
        // Test AARs only add classes to the test class folder; their res folders are never staged
        // or passed to aapt.
        explode(p("testAarFiles"), p("testAarDir"), p("testClassesDir"));

        // Must run before stageLibRes, which keeps or drops framework attrs and references by
        // looking them up in fw.
        loadFrameworkNames(work);
        List<Path> libRes = new ArrayList<>();
        List<String> libPackages = new ArrayList<>();
        // All macros are collected before any library is staged, so the order of the AARs does not
        // decide whether a reference resolves.
        for (Path aar : mainAars) {
            Path res = aar.resolve("res");
            if (Files.isDirectory(res)) collectMacros(res);
        }
        Path libStage = work.resolve("lib-res");
        // Clears the previous run's staging, so resources of an AAR that was since removed are not
        // compiled.
        deleteTree(libStage);
        for (Path aar : mainAars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path dst = libStage.resolve(aar.getFileName().toString());
            stageLibRes(res, dst);
            libRes.add(dst);
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            // Packages are kept once and in AAR order; a library without a manifest or package
            // attribute adds no R package.
            if (pkg != null && !libPackages.contains(pkg)) libPackages.add(pkg);
        }
        List<Path> appStages = new ArrayList<>();
        // Comma-separated app res folders; each existing one gets its own numbered stage
        // (app-res0, app-res1, ...), missing ones are skipped without a number.
        for (String r : opt.get("appRes").split(",")) {
            if (!Files.isDirectory(Paths.get(r))) continue;
            Path appStage = work.resolve("app-res" + appStages.size());
            deleteTree(appStage);
            Files.createDirectories(appStage);
            stageAppRes(Paths.get(r), appStage);
            // Inline extraction runs on the staged copy, never on the project's own res files.
            extractInlineXml(appStage);
            appStages.add(appStage);
        }
        // Library stages are extracted only after all app stages exist; the two sets share no
        // files.
        for (Path r : libRes) extractInlineXml(r);

        String appPackage = manifestPackage(p("manifest"));
        // The optional extraPackages list adds R packages that no AAR manifest declares;
        // "".split(",") yields one empty string, which the isEmpty check drops.
        for (String x : opt.getOrDefault("extraPackages", "").split(","))
            if (!x.isEmpty() && !libPackages.contains(x)) libPackages.add(x);
        // The app package gets its R from -M, so it is taken out of --extra-packages.
        libPackages.remove(appPackage);
        Path rDir = p("rDir");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path apk = p("apk");
        Files.createDirectories(apk.getParent());
        // -m creates package folders under -J, --auto-add-overlay lets later -S folders add new
        // resources instead of only overriding existing ones, and --output-text-symbols writes
        // R.txt into the work folder.
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-crunch",
                "--min-sdk-version", opt.get("minSdk"), "--target-sdk-version", opt.get("targetSdk"),
                "-M", p("manifest").toString(),
                "-I", opt.get("frameworkRes"),
                "-J", rDir.toString(),
                "--output-text-symbols", work.toString(),
                "-F", apk.toString()));
        Path assets = p("manifest").resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // App stages are added before library stages; with aapt's left-to-right precedence for -S,
        // an app resource wins over a library resource of the same name.
        for (Path r : appStages) { cmd.add("-S"); cmd.add(r.toString()); }
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // aapt expects the extra packages joined by ':' in one argument.
        if (!libPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages)); }
        // The exact command is kept on disk so a failed run can be repeated by hand.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // stderr is merged and all output is read before waitFor, so a full pipe cannot stall the
        // process.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        if (!out.isBlank()) System.out.println(out);
        // Failure stops the build only after the output has been printed.
        if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc + " (command in " + work.resolve("aapt-command.txt") + ")");

        Path tc = p("testConfig");
        Files.createDirectories(tc.getParent());
        Properties props = new Properties();
        // Paths are made absolute so the properties file works wherever the test JVM's working
        // folder is.
        props.setProperty("android_merged_manifest", p("manifest").toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(tc)) { props.store(w, "generated by build/PrepareAndroid.java"); }
        for (String w : warnings) {
            // Strips the " (e.g. ...)" suffix that warn appended, so "dropped attribute android:x
            // (e.g. lib/layout/a.xml)" becomes the warnCount key "dropped attribute android:x".
            String k = w.replaceAll(" \\(e\\.g\\. .*", "").replaceAll("system_[a-z0-9_]+", "system_*");
            System.out.println("[PrepareAndroid] " + warnCount.getOrDefault(k, 1) + "x " + w);
        }
        // The package count adds one for the app package itself.
        System.out.println("[PrepareAndroid] " + mainAars.size() + " AARs, " + libRes.size() + " res folders, R for "
                + (libPackages.size() + 1) + " packages -> " + apk);
    }

    // ---- 0. sources -----------------------------------------------------------------------------
    static void stageSources() throws IOException {
        Path base = Paths.get("").toAbsolutePath(), staged = p("staged"), classes = p("classesDir");
        List<PathMatcher> out = new ArrayList<>();
        for (String l : Files.readAllLines(p("leftOut"))) {
            l = l.strip();
            // Blank lines and lines starting with '#' are ignored.
            if (!l.isEmpty() && !l.startsWith("#")) out.add(FileSystems.getDefault().getPathMatcher("glob:" + l));
        }
        deleteTree(staged);
        int n = 0, left = 0;
        for (String root : opt.get("sources").split(",")) {
            Path r = Paths.get(root);
            if (!Files.isDirectory(r)) continue;
            List<Path> files;
            // Sorted walk keeps the copy order stable; a later root overwrites an equal relative
            // path of an earlier root.
            try (Stream<Path> s = Files.walk(r)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
            for (Path f : files) {
                Path rel = r.relativize(f);
                String name = f.getFileName().toString();
                boolean src = name.endsWith(".kt") || name.endsWith(".java");
                // Path.startsWith compares whole name elements, so "res/..." is skipped but
                // "resources/..." still goes to the class folder; .md files never do.
                if (!src && (rel.startsWith("res") || name.endsWith(".md"))) continue;
                Path fromBase = base.relativize(f.toAbsolutePath());
                // The left-out check applies to data files too, but only sources add to the
                // printed count n.
                if (out.stream().anyMatch(m -> m.matches(fromBase))) { left++; continue; }
                Path dst = (src ? staged : classes).resolve(rel.toString());
                Files.createDirectories(dst.getParent());
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                if (src) n++;
            }
        }
        System.out.println("[PrepareAndroid] staged " + n + " source files, left out " + left + " (" + p("leftOut") + ")");
    }

    static Path p(String k) {
        String v = opt.get(k);
        if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
        return Paths.get(v);
    }

    // ---- 1. AARs -------------------------------------------------------------------------------
    static List<Path> explode(Path aarFiles, Path aarDir, Path classesDir) throws IOException {
        List<Path> result = new ArrayList<>();
        // A missing folder means no AARs were copied, giving an empty list rather than an error.
        if (!Files.isDirectory(aarFiles)) return result;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classesDir);
        for (Path aar : aars) {
            // Each AAR unpacks into a folder named after the file minus ".aar", e.g.
            // "core-1.0.aar" goes to aarDir/core-1.0.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dst = aarDir.resolve(name);
            // Unpacking replaces, not merges, the folder from a former run.
            deleteTree(dst);
            unzip(Files.newInputStream(aar), dst, e -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dst.resolve("classes.jar"))) jars.add(dst.resolve("classes.jar"));
            if (Files.isDirectory(dst.resolve("libs")))
                try (Stream<Path> s = Files.list(dst.resolve("libs"))) {
                    s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            for (Path jar : jars)
                unzip(Files.newInputStream(jar), classesDir,
                        e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class"));
            result.add(dst);
        }
        return result;
    }

    interface EntryFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path dst, EntryFilter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Directory entries are skipped; createDirectories below makes any folder a file
                // needs.
                if (e.isDirectory() || !f.accept(e.getName())) continue;
                Path out = dst.resolve(e.getName()).normalize();
                // Normalizing first means an entry such as "../x" resolves outside dst and is
                // rejected with an IOException instead of being written.
                if (!out.startsWith(dst)) throw new IOException("bad zip entry " + e.getName());
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // DOTALL lets the search cross line breaks inside the start tag, and [^>]*? keeps the
        // package attribute within the <manifest> tag itself.
        Matcher m = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL)
                .matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- 2. library resources ------------------------------------------------------------------
    static void loadFrameworkNames(Path work) throws Exception {
        Process pr = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", opt.get("frameworkRes"))
                .redirectErrorStream(true).start();
        // Picks names from dump lines shaped like "spec resource 0x... android:attr/textColor:",
        // storing "attr/textColor".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+/[A-Za-z0-9_.]+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) fw.add(m.group(1));
            }
        }
        // The exit code is not checked; the size test below decides whether the dump worked.
        pr.waitFor();
        // Fewer than 1000 names is taken as a failed or empty dump, because every later fw lookup
        // would then fail.
        if (fw.size() < 1000) throw new RuntimeException("could not read framework resource names from " + opt.get("frameworkRes"));
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Any values folder counts, with or without qualifiers, e.g. values-night.
            for (Path f : s.filter(f -> f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Groups 1 and 3 hold other attributes such as format; the replacement drops them, and group 4
     * accepts both the self-closing and the empty-body form.
     */
    static final Pattern STYLEABLE_FW_ATTR = Pattern.compile("<attr\\b([^>]*?)\\bname=\"android:([A-Za-z0-9_]+)\"([^>]*?)(/>|>\\s*</attr>)");
    /**
     * The leading \s* lets a dropped item take its indentation with it.
     */
    static final Pattern STYLE_FW_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
    /**
     * Requires whitespace right before "android:", so xmlns:android declarations never match.
     */
    static final Pattern XML_FW_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    /**
     * Group 1 is '@' or '?', group 2 the type, group 3 the name; "?android:attr/x" gives type
     * attr.
     */
    static final Pattern FW_REF = Pattern.compile("([@?])android:([a-z]+)/([A-Za-z0-9_.]+)");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Only dimens whose text ends in '%' match, e.g. <dimen name="w">50%</dimen>.
     */
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\"\\s*)(/>|>([^<]*)</id>)");

    static void stageLibRes(Path res, Path dst) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path out = dst.resolve(res.relativize(f).toString());
            Files.createDirectories(out.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
            String dir = f.getParent().getFileName().toString();
            String s = Files.readString(f);
            String o = s;
            if (dir.startsWith("values")) {
                s = MACRO.matcher(s).replaceAll("");                         // AAPT2-only <macro>
                // <id name="a"/> becomes <item type="id" name="a"/>; <id name="a">x</id> becomes
                // <item type="id" name="a">x</item>.
                s = ID_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(   // <id name=..> -> <item type="id" ..>
                        "<item type=\"id\"" + m.group(1) + (m.group(3) == null ? "/>" : ">" + m.group(3) + "</item>")));
                // <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>.
                s = DIMEN_FRACTION.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>"); // aapt v1: no % in <dimen>
                s = replace(s, STYLEABLE_FW_ATTR, m -> {
                    if (!fw.contains("attr/" + m.group(2))) {
                        // framework attr newer than the -I framework (e.g. android:lStar, API 31): declare a stand-in
                        // attr "android_X" so that R.styleable.<Styleable>_android_X still exists for library code
                        warn(f, "replaced <attr android:" + m.group(2) + "> by stand-in attr android_" + m.group(2));
                        return "<attr name=\"android_" + m.group(2) + "\" format=\"" + ANY_FORMAT + "\"/>";
                    }
                    return "<attr name=\"android:" + m.group(2) + "\"/>";       // framework attrs may not be re-declared with a format
                });
                s = replace(s, STYLE_FW_ITEM, m -> {
                    if (fw.contains("attr/" + m.group(1))) return m.group();
                    // A style item for a framework attr missing from fw is removed together with
                    // its value.
                    warn(f, "dropped style item android:" + m.group(1)); return "";
                });
            } else {
                s = s.replace("\"@id/", "\"@+id/");                          // aapt v1: no forward @id references
                // In layouts, drawables and other non-values XML, an android: attribute unknown to
                // fw is removed together with its value.
                s = replace(s, XML_FW_ATTR, m -> {
                    if (fw.contains("attr/" + m.group(1))) return m.group();
                    warn(f, "dropped attribute android:" + m.group(1)); return "";
                });
            }
            // Up to five passes, so a macro whose body itself holds @macro/ references is expanded
            // too; a reference to a name absent from macros stops the build.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                s = replace(s, MACRO_REF, m -> {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + f);
                    return v;
                });
            s = replace(s, FW_REF, m -> {
                // '?' references are looked up as attrs, e.g. "?android:attr/colorAccent" as
                // "attr/colorAccent", and '@' references by their own type.
                String t = m.group(1).equals("?") ? "attr" : m.group(2);
                if (fw.contains(t + "/" + m.group(3))) return m.group();
                if (t.equals("color")) { warn(f, "replaced " + m.group() + " by " + PLACEHOLDER_COLOR); return PLACEHOLDER_COLOR; }
                // Unknown references of other types stay as they are and are left for aapt to
                // report.
                warn(f, "left unresolvable " + m.group()); return m.group();
            });
            // Unchanged files are copied byte for byte instead of rewritten from the decoded
            // string.
            if (s.equals(o)) Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            else Files.writeString(out, s);
        }
    }

    interface Repl { String apply(Matcher m); }

    /**
     * Like Matcher.replaceAll with a callback, but quoteReplacement makes '$' and '\' in the
     * returned text literal.
     */
    static String replace(String s, Pattern p, Repl r) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(r.apply(m)));
        m.appendTail(b);
        return b.toString();
    }

    /**
     * TreeMap keeps keys sorted; main looks each warning up here by its text minus the example
     * suffix.
     */
    static Map<String, Integer> warnCount = new TreeMap<>();

    static void warn(Path f, String what) {
        // Collapses names such as system_accent1_100 and system_neutral1_10 into "system_*", so
        // every one counts under one key.
        String k = what.replaceAll("system_[a-z0-9_]+", "system_*");
        Integer n = warnCount.merge(k, 1, Integer::sum);
        // The example path takes the AAR folder, resource folder and file name, e.g.
        // "core-1.0/values/values.xml", which fits files under a staged library res tree.
        if (n == 1) warnings.add(k + " (e.g. " + f.getParent().getParent().getParent().getFileName() + "/" + f.getParent().getFileName() + "/" + f.getFileName() + ")");
    }

    // ---- 3. app resources ----------------------------------------------------------------------
    static void stageAppRes(Path res, Path dst) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        // Keyed by qualifier suffix, e.g. "" or "-land", so aliases go to the matching values
        // folder.
        Map<String, List<String>> navAliases = new TreeMap<>();   // qualifier suffix -> names
        for (Path f : files) {
            String rel = res.relativize(f).toString();
            String dir = f.getParent().getFileName().toString();
            if (dir.equals("navigation") || dir.startsWith("navigation-")) {
                // aapt v1 has no "navigation" resource type: compile the graph as type xml and alias it
                String q = dir.substring("navigation".length());
                Path out = dst.resolve("xml" + q).resolve(f.getFileName().toString());
                Files.createDirectories(out.getParent());
                Files.writeString(out, Files.readString(f).replace("\"@id/", "\"@+id/"));
                // The alias name is the file name without ".xml", which is also the xml resource
                // name.
                navAliases.computeIfAbsent(q, k -> new ArrayList<>()).add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
                continue;
            }
            Path out = dst.resolve(rel);
            Files.createDirectories(out.getParent());
            // values files are copied unchanged; other XML gets "@id/" turned into "@+id/".
            if (!dir.startsWith("values") && rel.endsWith(".xml"))
                Files.writeString(out, Files.readString(f).replace("\"@id/", "\"@+id/"));  // aapt v1: no forward @id references
            else Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
        }
        for (Map.Entry<String, List<String>> e : navAliases.entrySet()) {
            StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String n : e.getValue())
                b.append("    <item type=\"navigation\" name=\"").append(n).append("\">@xml/").append(n).append("</item>\n");
            b.append("</resources>\n");
            Path out = dst.resolve("values" + e.getKey()).resolve("generated_navigation_aliases.xml");
            Files.createDirectories(out.getParent());
            Files.writeString(out, b.toString());
        }
    }

    // ---- AAPT2 inline resources: <aapt:attr name="android:X"><child/></aapt:attr> ------------------
    // aapt v1 leaves them in place (and the runtime ignores them); do what AAPT2 does: move the child
    // into its own file of the parent's resource type and point the parent's attribute at it.
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    static void extractInlineXml(Path res) throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            // Only non-values XML is scanned, as inline resources sit in layouts, drawables and
            // similar files.
            files = s.filter(f -> f.toString().endsWith(".xml") && !f.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList());
        }
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getElementsByTagNameNS and lookupNamespaceURI below.
        dbf.setNamespaceAware(true);
        for (Path f : files) {
            // A cheap text check avoids parsing files that do not mention the namespace.
            if (!Files.readString(f).contains(AAPT_NS)) continue;
            org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
            org.w3c.dom.Element root = doc.getDocumentElement();
            String dir = f.getParent().getFileName().toString();
            // The resource type is the folder name up to the first '-', e.g. "drawable-v24" gives
            // "drawable".
            String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
            String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
            int n = 0;
            // The NodeList is fetched anew each pass, since every pass removes one aapt:attr from
            // the tree.
            while (true) {
                org.w3c.dom.NodeList l = doc.getElementsByTagNameNS(AAPT_NS, "attr");
                if (l.getLength() == 0) break;
                // Taking the last match in document order handles a nested inline first, so its
                // new reference is already set when the outer one is copied out.
                org.w3c.dom.Element inl = (org.w3c.dom.Element) l.item(l.getLength() - 1);   // innermost/last first
                org.w3c.dom.Element child = null;
                for (org.w3c.dom.Node c = inl.getFirstChild(); c != null; c = c.getNextSibling())
                    if (c instanceof org.w3c.dom.Element) { child = (org.w3c.dom.Element) c; break; }
                String attr = inl.getAttribute("name");
                org.w3c.dom.Element parent = (org.w3c.dom.Element) inl.getParentNode();
                // The aapt:attr is removed even when it has no element child; such a case writes
                // no file and uses no number.
                inl.getParentNode().removeChild(inl);
                if (child == null) continue;
                // Files get numbered names per source, e.g. ic_x.xml yields ic_x__inline0.xml,
                // ic_x__inline1.xml.
                String name = base + "__inline" + (n++);
                org.w3c.dom.Document out = dbf.newDocumentBuilder().newDocument();
                org.w3c.dom.Element nr = (org.w3c.dom.Element) out.importNode(child, true);
                out.appendChild(nr);
                org.w3c.dom.NamedNodeMap ra = root.getAttributes();
                for (int i = 0; i < ra.getLength(); i++) {
                    org.w3c.dom.Attr a = (org.w3c.dom.Attr) ra.item(i);
                    // The root's namespace declarations are copied onto the new root so prefixes
                    // like android: still resolve there.
                    if (a.getName().startsWith("xmlns:") && !nr.hasAttribute(a.getName()))
                        nr.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
                }
                writeXml(out, f.resolveSibling(name + ".xml"));
                String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
                String ns = prefix == null ? null : root.lookupNamespaceURI(prefix);
                // For "android:drawable" the namespace comes from the root's prefix binding, and
                // the value becomes e.g. "@drawable/ic_x__inline0".
                parent.setAttributeNS(ns, attr, "@" + type + "/" + name);
            }
            // No aapt elements remain after the loop, so the namespace declaration is removed
            // before the file is rewritten.
            root.removeAttribute("xmlns:aapt");
            writeXml(doc, f);
        }
    }

    static void writeXml(org.w3c.dom.Document d, Path f) throws Exception {
        // A default Transformer copies the tree unchanged into the file.
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(f.toFile()));
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their folders, so each folder is empty when it is
            // deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
