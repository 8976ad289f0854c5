package com.lanvavel.game.bang;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The console front end. Prompts go to standard output and every answer is a number read as one
 * line of standard input. GraphicalUI shows cards, characters and winners with the static methods
 * here, so both describe them alike.
 */
public class TextUI implements BangUI {

    private BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    public void introScreen(String title) {
        System.out.println("=== " + title + " ===");
    }

    public int chooseNumberOfCharacters(String title) {
        System.out.println(title);
        return readNumber(4, 7);
    }

    public void characterInfo(String title, BangCharacter character) {
        System.out.println();
        System.out.println(title);
        System.out.println(details(character));
    }

    public BangCard chooseCard(String title, List cards, boolean canPass) {
        return (BangCard) choose(title, cards, canPass);
    }

    public BangCharacter chooseCharacter(String title, List characters, boolean canPass) {
        return (BangCharacter) choose(title, characters, canPass);
    }

    /**
     * 1 picks the first option and returns true, 2 the second.
     */
    public boolean chooseOneOfTwo(String title, String one, String two) {
        System.out.println(title);
        System.out.println("1: " + one);
        System.out.println("2: " + two);
        return readNumber(1, 2) == 1;
    }

    public void infoMessage(String title, String message) {
        System.out.println(title);
        System.out.println(message);
    }

    public void endGameScreen(String title, List winner) {
        System.out.println();
        System.out.println(winners(title, winner));
    }

    /**
     * Lists the options from 1, with 0 to pass where canPass is true; passing returns null.
     */
    private Object choose(String title, List options, boolean canPass) {
        System.out.println(title);
        for (Iterator iter = numbered(options).iterator(); iter.hasNext();) {
            System.out.println(iter.next());
        }
        if (canPass) {
            System.out.println("0: pass");
        }
        int choice = readNumber(canPass ? 0 : 1, options.size());
        return choice == 0 ? null : options.get(choice - 1);
    }

    /**
     * Asks until a line holds a whole number from min to max. When standard input ends the
     * program stops, since no answer can come.
     */
    private int readNumber(int min, int max) {
        while (true) {
            System.out.print("> ");
            String line;
            try {
                line = in.readLine();
            } catch (IOException e) {
                line = null;
            }
            if (line == null) {
                System.out.println();
                System.out.println("Standard input has ended, so the game stops.");
                System.exit(1);
            }
            try {
                int number = Integer.parseInt(line.trim());
                if (number >= min && number <= max) {
                    return number;
                }
            } catch (NumberFormatException e) {
            }
            System.out.println("Answer with a number from " + min + " to " + max + ".");
        }
    }

    /**
     * A card as name, suit and number, or a character as name and bullets.
     */
    static String describe(Object cardOrCharacter) {
        if (cardOrCharacter instanceof BangCard) {
            BangCard card = (BangCard) cardOrCharacter;
            return card.getName() + " (" + card.getSuit() + " " + card.getNumber() + ")";
        }
        BangCharacter character = (BangCharacter) cardOrCharacter;
        return character.getName() + " (" + character.getBullets() + " bullets)";
    }

    static List describe(List cardsOrCharacters) {
        List labels = new ArrayList();
        for (Iterator iter = cardsOrCharacters.iterator(); iter.hasNext();) {
            labels.add(describe(iter.next()));
        }
        return labels;
    }

    /**
     * The options as the choices list them, numbered from 1.
     */
    static List numbered(List options) {
        List labels = describe(options);
        for (int i = 0; i < labels.size(); i++) {
            labels.set(i, (i + 1) + ": " + labels.get(i));
        }
        return labels;
    }

    /**
     * The end screen: the title, then each winner's name and role on a line of its own.
     */
    static String winners(String title, List winner) {
        StringBuffer text = new StringBuffer(title);
        for (Iterator iter = winner.iterator(); iter.hasNext();) {
            BangCharacter character = (BangCharacter) iter.next();
            text.append("\n" + character.getName() + " (" + character.getRole().getName() + ")");
        }
        return text.toString();
    }

    /**
     * What characterInfo shows of a character, one line each.
     */
    static String details(BangCharacter character) {
        return character.getName() + ": " + character.getText()
                + "\nRole: " + character.getRole().getName()
                + "\nBullets: " + character.getBullets() + " of " + character.getMaxBullets()
                + "\nGun range: " + character.getGunRange()
                + "\nHand: " + String.join(", ", describe(character.getHand()))
                + "\nIn play: " + String.join(", ", describe(character.getItems()));
    }
}
