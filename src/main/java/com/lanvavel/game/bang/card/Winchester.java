/*
 * A gun item that sets its holder's gun range to 5 while it is in play and sets it back to 1 when
 * it is removed.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCharacter;

public class Winchester extends DefaultBangItemCard {

	public Winchester(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		if (super.doAction(currentCharacter)) {
			currentCharacter.setGunRange(5);
			return true;
		}
		return false;
	}

	@Override
	public void undoAction(BangCharacter currentCharacter) {
		currentCharacter.setGunRange(1);
	}


	@Override
	public boolean isGun() {
		return true;
	}

	@Override
	public String getName() {
		return "Winchester";
	}

}
