package com.lanvavel.game.bang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The console game started as a user starts it, with its standard input read from a file.
 */
public class MakeItGoTest {

    private static String run(String input) throws Exception {
        File in = File.createTempFile("bang", ".txt");
        in.deleteOnExit();
        Files.write(in.toPath(), input.getBytes(StandardCharsets.UTF_8));
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", "target/classes", "com.lanvavel.game.bang.MakeItGo")
                .redirectInput(in).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();
        return out;
    }

    /**
     * Answers 9, x and then 4 to the player count, and lets standard input end during the
     * sheriff's first turn.
     */
    @Test
    public void consoleGameAsksAgainAndStartsWithTheSheriff() throws Exception {
        String out = run("9\nx\n4\n");

        assertEquals(2, out.split("Answer with a number from 4 to 7", -1).length - 1);
        Matcher turn = Pattern.compile("'s Turn:\n.*\nRole: (\\w+)\nBullets: (\\d+) of (\\d+)\n.*\nHand: (.*)\n").matcher(out);
        assertTrue(out, turn.find());
        assertEquals("SHERIFF", turn.group(1));
        int bullets = Integer.parseInt(turn.group(2));
        assertEquals(turn.group(3), turn.group(2));
        assertTrue(bullets == 4 || bullets == 5);
        assertEquals(bullets, turn.group(4).split(", ").length);
        assertTrue(out.contains("Standard input has ended"));
    }

    /**
     * Games of 4 and of 7 players answered at random, most often with 1 and 2, until the end.
     */
    @Test
    public void consoleGamesPlayToTheirWinners() throws Exception {
        Random random = new Random(7);
        for (int players = 4; players <= 7; players += 3) {
            StringBuilder input = new StringBuilder(players + "\n");
            for (int i = 0; i < 200000; i++) {
                input.append("1112223450".charAt(random.nextInt(10))).append('\n');
            }
            String out = run(input.toString());
            Matcher end = Pattern.compile("The game has ended and your winners are:\n(.+ \\((SHERIFF|VICE|OUTLAW|RENEGADE)\\)\n)+$").matcher(out);
            assertTrue(out.substring(Math.max(0, out.length() - 2000)), end.find());
        }
    }
}
