/*
 * Character whose turn draw takes the top three deck cards, has the player choose one to put back
 * on top of the deck, and adds the other two to his hand in the order they were drawn.
 */
package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.Util;

import java.util.LinkedList;

public class KitCarlson extends DefaultBangCharacter implements BangCharacter {
	@Override
	public String getName() {
		return "Kit Carlson";
	}
	@Override
	public String getText() {
		return "He looks at the top three cards of the deck and chooses the "+
		"2 to draw.";
	}
    public void drawCards() {
    	int cardsToDraw = 3;
        LinkedList cardsToLookAt = new LinkedList();
        for (int i=0; i < cardsToDraw; i++) {
            cardsToLookAt.add(Util.getDecks().getCard());
        }
        BangCard cardToPutBack =
        	Util.getUI().chooseCard("Choose card to put back.",
                		cardsToLookAt,false);
        // remove takes out the chosen card, so the poll loop below moves exactly the other two
        // into the hand.
        cardsToLookAt.remove(cardToPutBack);
        // Because the card goes back on top, the next deck draw gets it again.
        Util.getDecks().putOnTop(cardToPutBack);
        while (cardsToLookAt.size() > 0) {
        	this.hand.add(cardsToLookAt.poll());
        }
    }
}
