package com.lanvavel.game.bang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class MakeItGoTest {

    /**
     * Starts the console game as a user would, answers 9, x and then 4 to the player count, and
     * lets standard input end during the sheriff's first turn.
     */
    @Test
    public void consoleGameAsksAgainAndStartsWithTheSheriff() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "-cp", "target/classes", "com.lanvavel.game.bang.MakeItGo")
                .redirectErrorStream(true).start();
        try (OutputStream in = process.getOutputStream()) {
            in.write("9\nx\n4\n".getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor();

        assertEquals(2, out.split("Answer with a number from 4 to 7", -1).length - 1);
        Matcher turn = Pattern.compile("'s Turn:\n.*\nRole: (\\w+)\nBullets: (\\d+) of (\\d+)\n.*\nHand: (.*)\n").matcher(out);
        assertTrue(out, turn.find());
        assertEquals("SHERIFF", turn.group(1));
        int bullets = Integer.parseInt(turn.group(2));
        assertEquals(turn.group(3), turn.group(2));
        assertTrue(bullets == 4 || bullets == 5);
        assertEquals(bullets, turn.group(4).split(", ").length);
        assertTrue(out.contains("Done playing"));
        assertTrue(out.contains("Standard input has ended"));
    }
}
