/*
 * The game's input and output: picking a character, a card, one of two options or a player count,
 * and showing the intro, a character's details, messages and the winners.
 */
package com.lanvavel.game.bang;

import java.util.List;

public interface BangUI {

    public BangCharacter chooseCharacter(String title, List characters, boolean canPass);

    public BangCard chooseCard(String title, List cards, boolean canPass);

    public boolean chooseOneOfTwo(String title, String one, String two);

    public int chooseNumberOfCharacters(String title);

    public void introScreen(String title);

    public void endGameScreen(String title, List winner);

    public void characterInfo(String title, BangCharacter character);

    public void infoMessage(String title, String message);

}
