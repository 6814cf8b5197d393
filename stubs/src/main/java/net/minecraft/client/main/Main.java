// Stand-in for Minecraft's client Main: loads the mod, starts the world and plays it from text commands on stdin.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Main {
    public static void main(String[] args) throws IOException {
        Game game = new Game();
        GameLog.drain().forEach(System.out::println);
        System.out.println("Body Hygiene loaded: world started with player Dev. Type commands, one a line.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank() && !line.strip().startsWith("#")) System.out.println("> " + line.strip());
            game.run(line).forEach(System.out::println);
        }
    }
}
