/*
 * Character whose turn draw may take the first of two cards from another player's hand. After a
 * yes, the UI lists the hand size of each character from getAll(true) except him and asks for a
 * target. A chosen target gives one random card, or a deck card if their hand is empty, and then
 * one deck card follows. A no, or choosing no one, draws two deck cards.
 */
package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.Decks;
import com.lanvavel.game.bang.Util;

import java.util.List;

public class JesseJones extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Jesse Jones";
	}
	@Override
	public String getText() {
		return "He may draw his first card from the hand of a player.";
	}
	public void drawCards() {
        int cardsToDraw = 2;
        Decks decks = Util.getDecks();
        boolean getFromPlayer =
            Util.getUI().chooseOneOfTwo(
                    "Draw the first card from the hand of a player",
                    "Yes", "No");

        if (getFromPlayer) {
            List characters = Util.getCharacters().getAll(true);
            // Removing himself keeps him out of both the hand-size listing and the target choice,
            // so he cannot draw from his own hand.
            characters.remove(this);
            
            StringBuffer charCards = new StringBuffer();
            for (int i=0; i < characters.size(); i++) {
                BangCharacter currentCharacter = (BangCharacter)characters.get(i);
                charCards.append(currentCharacter.getName() + " hand size: " +
                        currentCharacter.getHand().size() + "\n");
            }
            Util.getUI().infoMessage("Character hand sizes",
                    charCards.toString());

            BangCharacter chosenCharacter = 
                Util.getUI().chooseCharacter(
                        "Choose a player to draw a card from.",
                        characters, false);
            // A null choice skips this branch and falls through to the plain two-card draw below.
            if (chosenCharacter != null) {
                // An empty target hand falls back to the deck, so he still ends with two new
                // cards.
                if (chosenCharacter.getHand().size() > 0) {
                    this.hand.add(chosenCharacter.getRandomCard());
                } else {
                	this.hand.add(decks.getCard());
                }
                this.hand.add(decks.getCard());
                return;
            }
        }
        for (int i=0; i < cardsToDraw; i++) {
            this.hand.add(decks.getCard());
        }		
	}
}
