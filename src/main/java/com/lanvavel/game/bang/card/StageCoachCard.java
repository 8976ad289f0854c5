/*
 * Draws two cards for the player who plays it and always reports success; the drawing itself is
 * handled by BangCharacter.drawCards.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;

/**
 * Bang card.
 * 
 */
public class StageCoachCard extends GenericBangCard implements BangCard {

	public StageCoachCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public String getName() {
		return "Stage Coach";
	}

	@Override
	public String getText() {
		return "Draw 2 cards";
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		currentCharacter.drawCards(2);
		return true;
	}
}
