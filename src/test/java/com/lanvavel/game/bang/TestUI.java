package com.lanvavel.game.bang;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A UI for tests. It passes wherever it may, otherwise takes the first card or character, answers
 * firstOfTwo to every question of two, and runs onTurn at the start of each turn.
 */
public class TestUI implements BangUI {

    int players = 4;
    public boolean firstOfTwo = false;
    Consumer<BangCharacter> onTurn = character -> { };
    List<BangCharacter> turns = new ArrayList<BangCharacter>();
    List winners;

    public BangCharacter chooseCharacter(String title, List characters, boolean canPass) {
        return characters.isEmpty() ? null : (BangCharacter) characters.get(0);
    }

    public BangCard chooseCard(String title, List cards, boolean canPass) {
        return canPass || cards.isEmpty() ? null : (BangCard) cards.get(0);
    }

    public boolean chooseOneOfTwo(String title, String one, String two) {
        return firstOfTwo;
    }

    public int chooseNumberOfCharacters(String title) {
        return players;
    }

    public void introScreen(String title) {
    }

    public void endGameScreen(String title, List winner) {
        winners = winner;
    }

    public void characterInfo(String title, BangCharacter character) {
        if (title.endsWith("'s Turn:")) {
            turns.add(character);
            onTurn.accept(character);
        }
    }

    public void infoMessage(String title, String message) {
    }

    /**
     * Sets this UI and starts a fresh Util with no circle.
     */
    public static TestUI start() {
        TestUI ui = new TestUI();
        Util.setUI(ui);
        Util.initUtil();
        return ui;
    }

    /**
     * Seats the given players as the circle of the game, the first at its head.
     */
    public static void seat(BangCharacter... characters) {
        CircleList circle = new CircleList();
        for (BangCharacter character : characters) {
            circle.add(character);
        }
        Util.setCharacters(circle);
    }
}
