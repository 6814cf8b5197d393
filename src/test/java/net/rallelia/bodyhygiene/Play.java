package net.rallelia.bodyhygiene;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.client.main.Game;

/** A fresh world driven through the start's command lines, and the values its status line shows. */
class Play {
    final Game game = new Game();
    /** What the world's start logged. */
    final List<String> startLog = net.minecraft.client.main.GameLog.drain();

    List<String> run(String... lines) {
        List<String> out = new java.util.ArrayList<>();
        for (String line : lines) out.addAll(game.run(line));
        return out;
    }

    /** The counter, checked to be the same on the server and the client. */
    int counter() { return synced(1, "counter"); }

    int hygiene() { return synced(0, "hygiene"); }

    private int synced(int line, String name) {
        // A status line reads name first, the server value as the third word and the client value
        // as the fifth; a mismatch fails the test.
        String[] words = game.run("status").get(line).split(" ");
        assertEquals(name, words[0]);
        assertEquals(words[2], words[4], name + " on the client");
        return Integer.parseInt(words[2]);
    }

    /**
     * Counts matching lines, not occurrences within a line.
     */
    long count(List<String> out, String fragment) { return out.stream().filter(l -> l.contains(fragment)).count(); }
}
