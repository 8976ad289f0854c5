/*
 * Character whose turn draw may take the top card of the discard pile first and then one deck
 * card; otherwise he draws two deck cards.
 */
package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.Decks;
import com.lanvavel.game.bang.Util;

public class PedroRamirez extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Pedro Ramirez";
	}
	@Override
	public String getText() {
		return "He may draw his first card from the discard pile.";
	}
	public void drawCards() {
		int cardsToDraw = 2;
        Decks decks = Util.getDecks();
        // The offer is made only when the discard pile holds a card, so peekDiscard is not called
        // on an empty pile.
        if (decks.discardSize() > 0) {
            boolean getFromDiscard =
                Util.getUI().chooseOneOfTwo(
                        "Draw " + ((BangCard)decks.peekDiscard()).getName() +
                        " from the discard pile?","Yes", "No");
            if (getFromDiscard) {
                // A yes gives two cards in total, one from the discard pile and one from the deck,
                // and then the method returns early.
                this.hand.add(decks.getDiscard());
                this.hand.add(decks.getCard());
                return;
            }
        }
        for (int i=0; i < cardsToDraw; i++) {
            this.hand.add(decks.getCard());
        }		
	}
}
