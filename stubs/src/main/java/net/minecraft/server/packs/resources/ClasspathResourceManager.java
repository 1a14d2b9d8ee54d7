// Stand-in for the server's data packs: serves data/<ns>/<path> from every entry (directory or jar) of java.class.path.
package net.minecraft.server.packs.resources;

import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import net.minecraft.resources.ResourceLocation;

public class ClasspathResourceManager implements ResourceManager {
    // classpath files whose path (like "data/oneblock/structures/a.nbt") matches regex; the first entry wins
    public static Map<String, URL> files(String regex) {
        Map<String, URL> m = new TreeMap<>();
        // The real server reads data from its enabled data packs, where higher packs override
        // lower ones.
        for (String e : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path r = Path.of(e);
            try (FileSystem jar = Files.isRegularFile(r) ? FileSystems.newFileSystem(r) : null) {
                Path root = jar == null ? r : jar.getPath("/");
                for (Path x : (Iterable<Path>) Files.walk(root)::iterator) {
                    String n = root.relativize(x).toString().replace('\\', '/');
                    if (Files.isRegularFile(x) && n.matches(regex)) m.putIfAbsent(n, x.toUri().toURL());
                }
            } catch (IOException ex) {
                // not a readable directory or jar
            }
        }
        return m;
    }
    public Collection<ResourceLocation> m_6540_(String dir, Predicate<String> filter) {
        return files("data/[^/]+/" + Pattern.quote(dir) + "/.+").keySet().stream()
                .map(n -> new ResourceLocation(n.substring(5).replaceFirst("/", ":"))).filter(l -> filter.test(l.m_135815_())).toList();
    }
    URL find(ResourceLocation rl) {
        String n = "data/" + rl.m_135827_() + "/" + rl.m_135815_();
        return files(Pattern.quote(n)).get(n);
    }
    public boolean m_7165_(ResourceLocation rl) { return find(rl) != null; }
    public Resource m_142591_(ResourceLocation rl) throws IOException {
        URL u = find(rl);
        if (u == null) throw new FileNotFoundException(rl.toString());
        try (InputStream in = u.openStream()) {
            byte[] b = in.readAllBytes();
            return () -> new ByteArrayInputStream(b);
        }
    }
}
