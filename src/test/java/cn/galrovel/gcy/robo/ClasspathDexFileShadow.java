/*
 * Gives ARouter's DexFile-based route lookup something to list under Robolectric. The constructors
 * and close do nothing, loadDex just builds a shadowed DexFile, and entries() returns the same
 * class-name set for every instance. That set is built once per class loader. For each configured
 * package, it scans the class loader's resources for the package directory, then each element of
 * the class path properties, including jars named in a top-level jar's manifest Class-Path. Only
 * classes directly in a package are taken, without duplicates, in the order first found.
 */
package cn.galrovel.gcy.robo;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow of dalvik.system.DexFile: there are no dex files on the JVM, so entries()
 * lists the class names found on the JVM class path under the packages in system property
 * "robo.dexfile.packages" (default: ARouter's generated-route package). ARouter's ClassUtils
 * opens "the APK" with new DexFile(path) / DexFile.loadDex(...) and filters entries() by package,
 * so its route tables are found without the arouter-register Gradle plugin and without app changes.
 * Registered in src/test/resources/robolectric.properties (shadows=...).
 */
@Implements(DexFile.class)
public class ClasspathDexFileShadow {
    /**
     * Read once, when the class is initialised, so setting the property later has no effect;
     * entries are split on commas and used as written, spaces included.
     */
    private static final String[] PACKAGES =
            System.getProperty("robo.dexfile.packages", "com.alibaba.android.arouter.routes").split(",");

    /**
     * The path is ignored: whatever file an instance is opened on, it lists the same scanned
     * names.
     */
    @Implementation protected void __constructor__(String fileName) {}
    @Implementation protected void __constructor__(File file) {}

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        // Goes through the shadowed constructor, so the output path and flags are ignored and no
        // file is read.
        return new DexFile(sourcePathName);
    }

    /**
     * A new enumeration over the cached set on each call, so repeated calls list the same names in
     * the same order.
     */
    @Implementation protected Enumeration<String> entries() { return Collections.enumeration(classNames()); }
    @Implementation protected void close() {}
    @Implementation protected static boolean isDexOptNeeded(String fileName) { return false; }

    /**
     * Volatile so a set built by one thread is seen whole by the others; two threads calling first
     * at once may both scan, the last write winning.
     */
    private static volatile Set<String> cache;

    static Set<String> classNames() {
        Set<String> c = cache;
        // Wrapped unmodifiable because the one set is handed to every caller.
        if (c == null) cache = c = Collections.unmodifiableSet(scan());
        return c;
    }

    private static Set<String> scan() {
        // A class found both through getResources and through the class path walk is kept once, at
        // its first-found place.
        Set<String> names = new LinkedHashSet<>();
        try {
            ClassLoader cl = ClasspathDexFileShadow.class.getClassLoader();
            for (String pkg : PACKAGES) {
                // Resource lookups use slashes, e.g. com.alibaba.android.arouter.routes becomes
                // com/alibaba/android/arouter/routes.
                String dir = pkg.replace('.', '/');
                // 1) directories and jars that have directory entries
                for (Enumeration<URL> e = cl.getResources(dir); e.hasMoreElements(); ) addFrom(e.nextElement(), dir, names);
                // 2) every class path element (jars built without directory entries), incl. surefire's manifest-only jar
                for (String prop : new String[] {"java.class.path", "surefire.test.class.path"}) {
                    // A property that is not set gives null and is skipped.
                    String cp = System.getProperty(prop);
                    // Depth 0 marks a top-level entry, whose manifest Class-Path may still be
                    // followed.
                    if (cp != null) for (String p : cp.split(File.pathSeparator)) addFromPath(Paths.get(p), dir, names, 0);
                }
            }
        } catch (IOException e) {
            // An I/O failure aborts the scan unchecked; nothing is cached, so the next
            // classNames() call scans again.
            throw new RuntimeException(e);
        }
        return names;
    }

    private static void addFrom(URL url, String dir, Set<String> names) throws IOException {
        if ("file".equals(url.getProtocol())) {
            // URL paths are percent-encoded, so a directory name with a space arrives as %20 and
            // must be decoded before Paths.get.
            addDir(Paths.get(URLDecoder.decode(url.getPath(), "UTF-8")), dir, names);
        } else if ("jar".equals(url.getProtocol())) {
            URLConnection con = url.openConnection();
            if (con instanceof JarURLConnection) {
                // With caches off, getJarFile returns a JarFile of its own, so closing it below
                // does not close one shared with the class loader.
                con.setUseCaches(false);
                try (JarFile jar = ((JarURLConnection) con).getJarFile()) { addJar(jar, dir, names); }
            }
        }
    }

    private static void addFromPath(Path p, String dir, Set<String> names, int depth) throws IOException {
        if (Files.isDirectory(p)) {
            // For a directory element, only the package directory under it is listed; addDir
            // returns quietly if that directory is absent.
            addDir(p.resolve(dir), dir, names);
        } else if (Files.isRegularFile(p) && p.toString().endsWith(".jar")) {
            try (JarFile jar = new JarFile(p.toFile())) {
                addJar(jar, dir, names);
                Manifest mf = jar.getManifest();
                String cp = mf == null ? null : mf.getMainAttributes().getValue("Class-Path");
                // Only a top-level jar's manifest is followed; nested entries get depth 1 and stop
                // there, so a manifest naming itself or a chain of jars cannot loop.
                if (cp != null && depth == 0) {
                    for (String u : cp.trim().split("\\s+")) {
                        if (u.isEmpty()) continue;
                        // Class-Path entries are URLs relative to the jar itself, e.g. lib/a.jar
                        // in /t/boot.jar resolves to file:/t/lib/a.jar.
                        URL url = new URL(p.toUri().toURL(), u);
                        // Entries that resolve to something other than a file URL are skipped.
                        if ("file".equals(url.getProtocol())) addFromPath(Paths.get(URLDecoder.decode(url.getPath(), "UTF-8")), dir, names, 1);
                    }
                }
            }
        }
    }

    private static void addDir(Path d, String dir, Set<String> names) throws IOException {
        if (!Files.isDirectory(d)) return;
        try (Stream<Path> s = Files.list(d)) {
            // Only the directory's own listing is read, so subpackages are left out; X.class
            // becomes com.alibaba.android.arouter.routes.X after the six-character suffix is cut.
            s.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".class"))
                    .forEach(n -> names.add((dir + "/" + n.substring(0, n.length() - 6)).replace('/', '.')));
        }
    }

    private static void addJar(JarFile jar, String dir, Set<String> names) {
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
            String n = e.nextElement().getName();
            // The indexOf test rejects any further slash after the prefix: with dir com/a,
            // com/a/C.class passes, while com/a/b/C.class has a slash at index 7 and is dropped.
            if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0)
                names.add(n.substring(0, n.length() - 6).replace('/', '.'));
        }
    }
}
