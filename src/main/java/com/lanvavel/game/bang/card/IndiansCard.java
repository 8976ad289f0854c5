/*
 * Calls indians on every other character, passing the current character as the source; each
 * target's response is decided inside BangCharacter.indians.
 */
package com.lanvavel.game.bang.card;

import com.lanvavel.game.bang.BangCard;
import com.lanvavel.game.bang.BangCharacter;
import com.lanvavel.game.bang.Util;

import java.util.Iterator;
import java.util.List;

/**
 * Bang card.
 * 
 */
public class IndiansCard extends GenericBangCard implements BangCard {

	public IndiansCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public String getName() {
		return "Indians";
	}

	@Override
	public String getText() {
		return null;
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		List<BangCharacter> characters = Util.getCharacters().getAll(true);
		// Removing the player keeps them out of their own Indians.
		characters.remove(currentCharacter);

		for (Iterator iter = characters.iterator(); iter.hasNext();) {
			BangCharacter indianedCharacter = (BangCharacter) iter.next();
			indianedCharacter.indians(currentCharacter);
		}
		return true;
	}

}
