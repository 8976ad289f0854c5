/*
 * An item card that places itself among the items of a chosen other character and refuses the
 * sheriff. It succeeds only when a non-sheriff target is picked.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.BangRole;
import com.lanvavel.game.bang.Util;

import java.util.List;

public class Jail extends DefaultBangItemCard {

	public Jail(int number, String suit) {
		super(number, suit);
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		List<BangCharacter> characters = Util.getCharacters().getAll(true);
		characters.remove(currentCharacter);

		BangCharacter choosenCharacter = Util.getUI().chooseCharacter("Choose character to put in jail", characters, true);
		// The sheriff can not be put in jail
		if (choosenCharacter != null && !choosenCharacter.getRole().getName().equalsIgnoreCase(BangRole.SHERIFF)) {
			// The card goes into the target's items rather than the player's, and the base item
			// action is not called.
			choosenCharacter.getItems().add(this);
			return true;
		}
		return false;
	}

	@Override
	public String getName() {
		return "Jail";
	}

}
