/*
 * An item card that raises its holder's sight range modifier by one while it is in play and lowers
 * it by one again when it is removed.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCharacter;

public class Appaloosa extends DefaultBangItemCard {

	public Appaloosa(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		// The modifier changes only if the base item action accepts the card, and
		// DefaultBangItemCard always does.
		if (super.doAction(currentCharacter)) {
			currentCharacter.setSightRangeModifier(currentCharacter.getSightRangeModifier() + 1);
			return true;
		}
		return false;
	}

	@Override
	public void undoAction(BangCharacter currentCharacter) {
		currentCharacter.setSightRangeModifier(currentCharacter.getSightRangeModifier() - 1);
	}

	@Override
	public String getName() {
		return "Appaloosa";
	}
}
