/*
 * Character who draws one deck card whenever her hand is empty after she plays a card, plays a
 * card out of turn, or gives up a random card. Each override calls the base method first and
 * checks the hand afterward.
 */
package com.lanvavel.game.bang.characters;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.Util;

public class SuzyLafayette extends DefaultBangCharacter {
	@Override
	public String getName() {
		return "Suzy Lafayette";
	}
	@Override
	public String getText() {
		return "As soon as she has no cards in hand, she draws a card.";
	}
    public boolean playOutOfTurnCard(Class cardClass, String text) {
        boolean playedCard = super.playOutOfTurnCard(cardClass, text);
        this.drawIfEmptyHand();
        return playedCard;
    }

    public BangCard getRandomCard() {
        // The random card is taken first, so the caller still gets the original card and an empty
        // hand is refilled afterward.
        BangCard toReturn = super.getRandomCard();
        this.drawIfEmptyHand();
        return toReturn;
    }
    public boolean playCard(BangCard card) {
        boolean toReturn = super.playCard(card);
        this.drawIfEmptyHand();
        return toReturn;
    }

    /**
     * Draws at most one card per call, and only when the hand size is exactly zero.
     */
    private void drawIfEmptyHand() {
        if (this.hand.size() == 0) {
            this.hand.add(Util.getDecks().getCard());
        }
    }
}
