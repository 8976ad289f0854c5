/*
 * An item card that raises its holder's defence range modifier by one while it is in play, putting
 * them one step further from others, and lowers it by one when it is removed.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCharacter;

public class Mustang extends DefaultBangItemCard {

	public Mustang(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		if (super.doAction(currentCharacter)) {
			currentCharacter.setDefenceRangeModifier(currentCharacter.getDefenceRangeModifier() + 1);
			return true;
		}
		return false;
	}

	@Override
	public void undoAction(BangCharacter currentCharacter) {
		currentCharacter.setDefenceRangeModifier(currentCharacter.getDefenceRangeModifier() - 1);
	}


	@Override
	public String getName() {
		return "Mustang";
	}

}
