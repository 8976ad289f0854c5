/*
 * Bangs every other character at once, each needing one miss, with no distance check and no
 * per-turn Bang! limit.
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
public class GatlingCard extends GenericBangCard implements BangCard {

	public GatlingCard(int number, String suit) {
		super(number, suit);
	}

	@Override
	public String getName() {
		return "Gatling";
	}

	@Override
	public String getText() {
		return "Bang all other players";
	}

	@Override
	public boolean doAction(BangCharacter currentCharacter) {
		List<BangCharacter> characters = Util.getCharacters().getAll(true);
		// Removing the player keeps the Gatling off its own user; each target receives the current
		// character as the shooter.
		characters.remove(currentCharacter);

		for (Iterator iter = characters.iterator(); iter.hasNext();) {
			BangCharacter gatlingedCharacter = (BangCharacter) iter.next();
			gatlingedCharacter.bang(currentCharacter, 1);
		}
		return true;
	}

}
