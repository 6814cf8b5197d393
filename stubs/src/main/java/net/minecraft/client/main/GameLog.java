// Stand-in host's log: what a player would see or hear, one line each; particles counted per tick and type.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GameLog {
    private static final List<String> LINES = new ArrayList<>();
    private static final Map<String, Integer> PARTICLES = new TreeMap<>();

    public static void log(String line) { LINES.add(line); }
    public static void particle(String type) { PARTICLES.merge(type, 1, Integer::sum); }

    /** Closes a tick: one line per particle type made in it. */
    public static void flushParticles(long tick) {
        PARTICLES.forEach((type, n) -> LINES.add("tick " + tick + ": " + n + " particle" + (n == 1 ? "" : "s") + " " + type));
        PARTICLES.clear();
    }

    public static List<String> drain() {
        List<String> out = new ArrayList<>(LINES);
        LINES.clear();
        return out;
    }
}
