/*
 * A gun item that lets its holder play any number of Bang! cards per turn while it is in play.
 * Removing it switches unlimited bangs off and leaves gun range untouched.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCharacter;

public class Volcanic extends DefaultBangItemCard {

	public Volcanic(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		if (super.doAction(currentCharacter)) {
			currentCharacter.setUnlimitedBangs(true);
			return true;
		}
		return false;
	}

	@Override
	public void undoAction(BangCharacter currentCharacter) {
		currentCharacter.setUnlimitedBangs(false);
	}

	@Override
	public boolean isGun() {
		return true;
	}

	@Override
	public String getName() {
		return "Volcanic";
	}

}
