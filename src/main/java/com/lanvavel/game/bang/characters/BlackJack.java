/*
 * Character whose turn draw takes two deck cards, shows the second card's name and suit through
 * the UI, and takes a third card when that suit is Diamonds or Hearts.
 */
package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.Decks;
import com.lanvavel.game.bang.Util;

public class BlackJack extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Black Jack";
	}
	@Override
	public String getText() {
		return "He shows the second card he draws. "+
		"On Heart or Diamonds he draws one more card.";
	}
    public void drawCards() {
        Decks decks = Util.getDecks();
        this.hand.add(decks.getCard());
        // Only the second card is cast to BangCard, because its name and suit are read for the
        // message and the suit check.
        BangCard cardToShow = (BangCard) decks.getCard();
        this.hand.add(cardToShow);
        String suit = cardToShow.getSuit();
        Util.getUI().infoMessage(
                "Showing second card drawn",
                "Black Jack drew a " + cardToShow.getName() +
                " card, " +  suit + ".");
        // For example, a second card of Hearts leaves three new cards in hand this turn, and any
        // other suit leaves two.
        if (suit.equals(BangCard.DIAMONDS) || suit.equals(BangCard.HEARTS)) {
            this.hand.add(decks.getCard());
        }
    }
}
