package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.Decks;
import com.lanvavel.game.bang.Util;

public class LuckyDuke extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Lucky Duke";
	}
	@Override
	public String getText() {
		return "Each time he \"Draws!\", he flips the top two cards and chooses one.";
	}
	
    /**
     * Both cards go to the discard pile, and the first option returns card one. Barrel checks call
     * draw(), so they get this choice too.
     */
    public BangCard draw() {
        Decks decks = Util.getDecks();
        BangCard one = (BangCard)decks.getCard();
        BangCard two = (BangCard)decks.getCard();
        decks.discard(one);
        decks.discard(two);

        boolean cardOne = Util.getUI().chooseOneOfTwo("Choose card to draw",
                "Name: " + one.getName() +
                " Suit: " + one.getSuit() +
                " Number: " + one.getNumber(),
                "Name: " + two.getName() +
                " Suit: " + two.getSuit() +
                " Number: " + two.getNumber());
        
        if (cardOne) {
        	return one;
        } else {
        	return two;
        }
    }
}
